/*
 * A list adapter for search result beans. It uses the same chat history row layout and the same
 * recycled holder pattern as SearchHuanZheAdapter. The name comes straight from getUsername with
 * no fallback, and MyUserInfoCache again fills the avatar and the doctor label.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.response.res_serarch_personbean;

public class SearchPersonAdapter extends MyBaseAdapter<res_serarch_personbean.ResultBean> {
    public SearchPersonAdapter(Context context, List<res_serarch_personbean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A fresh row is inflated without a parent and a holder is bound and stored in its tag;
        // recycled rows read that holder back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ease_row_chat_history, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The badge is hidden on every bind, so a reused view never shows an earlier badge state.
        holder.tip.setVisibility(View.GONE);
        // Unlike SearchHuanZheAdapter there is no fallback here, so whatever getUsername returns
        // is shown unchanged, including an empty value.
        holder.nickname.setText(mList.get(position).getUsername());
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getImage(), holder.avatar);
        // getIsDoctor's value is passed on unchanged; MyUserInfoCache decides how the doctor label
        // shows it.
        MyUserInfoCache.getInstance().setUserDoctorTemp(mList.get(position).getIsDoctor(), holder.isdoc);
        return convertView;
    }

    class Holder {
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.unread_msg_number)
        TextView tip;
        @BindView(R.id.name)
        TextView nickname;
        @BindView(R.id.tx_isdoc)
        TextView isdoc;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
