/*
 * Filters a fixed user list by a query. The constructor keeps the caller's list in all and hands
 * the base adapter a new empty list. Query clears the shown list, adds each user with a matching
 * field and redraws. getView draws the avatar, the name (or the nickname if the name is empty) and
 * the phone.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;

/**
 * Residents whose name, phone or ID card contains the query; an empty query shows none.
 */
public class SearchAdapter extends MyBaseAdapter<MyUserInfo> {
    private final List<MyUserInfo> all;

    public SearchAdapter(Context context, List<MyUserInfo> list) {
        super(context, new ArrayList<MyUserInfo>());
        // The caller's list is kept by reference, so users added to it later are searched by the
        // next Query.
        all = list;
    }

    public void Query(String text) {
        mList.clear();
        if (!TextUtils.isEmpty(text)) {
            for (MyUserInfo u : all) {
                // A plain case-sensitive substring test over four fields. The || stops at the
                // first hit, so a user is added at most once; for example, query "138" matches
                // phone "13812345678".
                if (has(u.name, text) || has(u.userNickName, text) || has(u.phone, text) || has(u.idcard, text)) mList.add(u);
            }
        }
        notifyDataSetChanged();
    }

    private static boolean has(String field, String text) {
        return field != null && field.contains(text);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_search_user, parent, false);
        MyUserInfo u = mList.get(position);
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, u.avatar, (ImageView) convertView.findViewById(R.id.img_avatar));
        ((TextView) convertView.findViewById(R.id.tx_name)).setText(TextUtils.isEmpty(u.name) ? u.userNickName : u.name);
        ((TextView) convertView.findViewById(R.id.tx_phone)).setText(u.phone);
        return convertView;
    }
}
