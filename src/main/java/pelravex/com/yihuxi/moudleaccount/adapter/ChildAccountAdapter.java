/*
 * Binds each switchable account to one row, reusing recycled row views. Each row is filled with
 * the name, organisation label and avatar of the item at that position.
 */
package pelravex.com.yihuxi.moudleaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moudleaccount.bean.ChildAccountBean;

/**
 * Rows of the accounts one can switch to: avatar, name and organisation.
 */
public class ChildAccountAdapter extends MyBaseAdapter<ChildAccountBean.Data> {
    public ChildAccountAdapter(Context context, List<ChildAccountBean.Data> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is supplied; the view lookups below run on every
        // bind because no holder is kept.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_child_account, parent, false);
        }
        ChildAccountBean.Data d = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tx_name)).setText(d.getName());
        ((TextView) convertView.findViewById(R.id.tx_org)).setText(d.getOrgLabel());
        // The avatar is loaded through the shared user cache into the row's image view.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, d.getAvatar(), (ImageView) convertView.findViewById(R.id.img_avator));
        return convertView;
    }
}
