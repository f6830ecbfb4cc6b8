/*
 * The caller owns source and may change it. refresh posts a task that copies source, keeps the
 * entries matching query in shown and redraws the list. The adapter reads only shown, and only
 * that main-thread task changes shown.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.R;

/**
 * The residents list: one row per family head (with its expanded members below it). A family with
 * members has an expand button (ItemChoseEvent 1); the sign button posts ItemChoseEvent 2 (not
 * signed) or 3 (signed). The shown rows are a copy taken on the main thread, filtered by the
 * search text (name or account).
 */
public class EaseContactListNew extends LinearLayout {
    private final ListView listView;
    /**
     * Kept by reference from init and never copied here, so changes the caller makes appear on the
     * next refresh.
     */
    private List<MyUserInfo> source;
    private final List<MyUserInfo> shown = new ArrayList<>();
    /**
     * An empty query means no filtering.
     */
    private String query = "";

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public MyUserInfo getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_contact_new, parent, false);
            }
            final MyUserInfo u = shown.get(position);
            // A row is a member when its fid names another user. An empty fid, or one equal to its
            // own id, marks a family head, drawn without indent, while members are indented 60 px.
            boolean member = !TextUtils.isEmpty(u.fid) && !u.fid.equals(u.id);
            view.setPadding(member ? 60 : 0, 0, 0, 0);
            MyUserInfoCache.getInstance().setUserAvatarTemp(getContext(), u.getAvatar(), (ImageView) view.findViewById(R.id.avatar));
            ((TextView) view.findViewById(R.id.name)).setText(TextUtils.isEmpty(u.name) ? u.id : u.name);
            ((TextView) view.findViewById(R.id.tx_relation)).setText(TextUtils.isEmpty(u.familyName) ? "" : "(" + u.familyName + ")");
            TextView exp = (TextView) view.findViewById(R.id.tx_exp);
            exp.setVisibility(u.childUsers != null && !u.childUsers.isEmpty() ? VISIBLE : GONE);
            // For example, a head with three childUsers reads 家庭成员(3) while collapsed and 收起 once
            // exp is true.
            exp.setText(u.exp ? "收起" : "家庭成员(" + (u.childUsers == null ? 0 : u.childUsers.size()) + ")");
            // The event carries u's index in source, not its row in shown, so with a filter active
            // the two can differ; the index is -1 if u has since left source.
            exp.setOnClickListener(v -> EventBus.getDefault().post(new ItemChoseEvent(ItemChoseEvent.TYPE_EXPLAN, source.indexOf(u), u.id)));
            // Signed means doctorId is non-empty. The flag is captured at each bind, so a tap
            // reports the state from when the row was last drawn.
            final boolean signed = !TextUtils.isEmpty(u.doctorId);
            Button sign = (Button) view.findViewById(R.id.btn_qianyue);
            sign.setText(signed ? "已签约" : "签约");
            sign.setOnClickListener(v -> EventBus.getDefault().post(new ItemChoseEvent(signed ? ItemChoseEvent.TYPE_signed : ItemChoseEvent.TYPE_sign, source.indexOf(u), u.id)));
            return view;
        }
    };

    public EaseContactListNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(List<MyUserInfo> list) {
        source = list;
        listView.setAdapter(adapter);
    }

    public ListView getListView() {
        return listView;
    }

    public void filter(CharSequence s) {
        // Null clears the filter, and surrounding spaces are dropped, so " ab " matches like "ab".
        query = s == null ? "" : s.toString().trim();
        refresh(true);
    }

    /** May be called from a worker thread: the rows are copied and shown on the main thread. */
    public void refresh(boolean showall) {
        post(new Runnable() {
            @Override
            public void run() {
                shown.clear();
                // shown is built from one snapshot of source taken on the main thread.
                for (MyUserInfo u : new ArrayList<>(source)) {
                    // Case-sensitive substring match on name or id; for example, the query "13"
                    // keeps every user whose id contains 13.
                    if (query.isEmpty() || (u.name != null && u.name.contains(query)) || (u.id != null && u.id.contains(query))) {
                        shown.add(u);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
