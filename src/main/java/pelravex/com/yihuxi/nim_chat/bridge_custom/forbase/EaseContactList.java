/*
 * Creates a ListView in code that fills this layout. init binds a list the caller owns, by
 * reference, to the single adapter, and refresh only redraws it, so callers change the list first
 * and then call refresh. setChosen switches on check-box mode: rows are ticked for the ids in the
 * set, and this view only reads the set and never changes it.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;
import java.util.Set;

import pelravex.com.yihuxi.R;

/**
 * A plain list of users (avatar and name); with a chosen set, each row shows a check box.
 */
public class EaseContactList extends LinearLayout {
    private final ListView listView;
    private List<MyUserInfo> list;
    private Set<String> chosen;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Before init the list is null, so the adapter reports zero rows instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public MyUserInfo getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so they shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_contact, parent, false);
            }
            MyUserInfo u = list.get(position);
            MyUserInfoCache.getInstance().setUserAvatarTemp(getContext(), u.getAvatar(), (ImageView) view.findViewById(R.id.avatar));
            ((TextView) view.findViewById(R.id.name)).setText(TextUtils.isEmpty(u.name) ? u.id : u.name);
            CheckBox check = (CheckBox) view.findViewById(R.id.check);
            // A null set hides the box, so passing null to setChosen returns the list to plain
            // rows.
            check.setVisibility(chosen == null ? GONE : VISIBLE);
            // Ticks are keyed by user id, so two rows with the same id are both ticked.
            check.setChecked(chosen != null && chosen.contains(u.id));
            return view;
        }
    };

    public EaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(List<MyUserInfo> list) {
        this.list = list;
        listView.setAdapter(adapter);
    }

    public void setChosen(Set<String> chosen) {
        this.chosen = chosen;
        refresh();
    }

    public ListView getListView() {
        return listView;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
