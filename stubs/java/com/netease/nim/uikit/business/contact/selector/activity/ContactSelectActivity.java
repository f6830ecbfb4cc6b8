// Stand-in for the NIM UI kit's ContactSelectActivity: a plain multi-choice list of the contacts from
// NimUIKit's ContactProvider; "确定" returns the chosen accounts as RESULT_DATA.
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactSelectActivity extends Activity {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType { BUDDY, FRIEND_PA }

    public static class Option implements Serializable {
        public String title = "选择联系人";
        public ContactSelectType type = ContactSelectType.BUDDY;
        public int maxSelectNum = Integer.MAX_VALUE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Option o = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        final Option option = o == null ? new Option() : o;
        final List<String> accounts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // option.type is never read here, so every type lists the ContactProvider's contacts,
        // while the kit picks the contact source by type.
        NimUIKit.ContactProvider p = NimUIKit.getContactProvider();
        if (p != null && p.getUserInfoOfMyFriends() != null) {
            for (UserInfo u : p.getUserInfoOfMyFriends()) {
                accounts.add(u.getAccount());
                names.add(u.getName() == null || u.getName().isEmpty() ? u.getAccount() : u.getName());
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView head = new TextView(this);
        head.setText(option.title);
        head.setTextSize(18);
        head.setPadding(24, 24, 24, 24);
        root.addView(head);
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            ArrayList<String> chosen = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < accounts.size(); i++) if (checked != null && checked.get(i)) chosen.add(accounts.get(i));
            if (chosen.isEmpty()) {
                Toast.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
            } else if (chosen.size() > option.maxSelectNum) {
                Toast.makeText(this, "最多选择" + option.maxSelectNum + "人", Toast.LENGTH_SHORT).show();
            } else {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, chosen));
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
