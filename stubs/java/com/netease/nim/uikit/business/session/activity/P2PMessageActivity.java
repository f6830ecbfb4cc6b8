// Stand-in for the NIM UI kit's P2PMessageActivity (not rebuilt): a plain chat screen built in code. It lists the
// session's messages from the stand-in MsgService, sends text, and shows the registered input actions.
// members/title: set by the app before startP2PSession for a group send (each message is copied to members).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    /**
     * These static fields are not in the kit: onCreate reads them once and then clears them, so
     * they apply only to the next chat screen opened. With members set, sendMessage also forwards
     * a copy of each message to every listed account.
     */
    public static List<String> members;
    public static String title;
    private String account;
    private List<String> groupMembers;
    private final List<BaseAction> actions = new ArrayList<>();
    private BaseMultiItemFetchLoadAdapter adapter;
    private ListView list;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        groupMembers = members;
        String head = title != null ? title : account;
        members = null;
        title = null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(head);
        titleView.setTextSize(18);
        titleView.setPadding(24, 24, 24, 24);
        root.addView(titleView);
        list = new ListView(this);
        adapter = new BaseMultiItemFetchLoadAdapter(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        SessionCustomization c = NimUIKit.getCommonP2PSessionCustomization();
        if (c != null) actions.addAll(c.actions);
        for (final BaseAction a : actions) {
            Button b = new Button(this);
            b.setText(a.getTitleId());
            b.setOnClickListener(v -> a.onClick());
            bar.addView(b);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.addView(bar);
        root.addView(scroll);
        LinearLayout inputRow = new LinearLayout(this);
        input = new EditText(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String s = input.getText().toString().trim();
            if (s.isEmpty()) return;
            sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, s));
            input.setText("");
        });
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (int i = 0; i < actions.size(); i++) actions.get(i).setContainer(this, account, SessionTypeEnum.P2P, i);
        // The list reloads only here and after this screen sends, so incoming messages appear only
        // on resume. The kit's chat screen instead observes new messages as they arrive.
        refresh();
    }

    public String getAccount() { return account; }

    public void sendMessage(IMMessage message) {
        MsgService service = NIMClient.getService(MsgService.class);
        service.sendMessage(message, false);
        if (groupMembers != null) {
            for (String to : groupMembers) service.sendMessage(MessageBuilder.createForwardMessage(message, to, SessionTypeEnum.P2P), false);
        }
        refresh();
    }

    private void refresh() {
        adapter.setMessages(NIMClient.getService(MsgService.class).queryMessages(account));
        list.setSelection(adapter.getCount() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }
}
