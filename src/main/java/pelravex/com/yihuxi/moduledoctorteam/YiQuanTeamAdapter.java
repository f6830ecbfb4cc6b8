/*
 * Adapter that lists team doctors from res_yiquan_bean.ResultBean entries. For each row it loads
 * the avatar through MyUserInfoCache, fills the name, hospital and office/title texts, shows the
 * on-duty mark by the zb value, and wires a chat button that opens a one-to-one session with that
 * doctor. Rows are recycled through the viewHolder kept in the view tag.
 */
package pelravex.com.yihuxi.moduledoctorteam;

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
import pelravex.com.yihuxi.moduledoctorteam.bean.res_yiquan_bean;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;

public class YiQuanTeamAdapter extends MyBaseAdapter<res_yiquan_bean.ResultBean> {

    public YiQuanTeamAdapter(Context context, List<res_yiquan_bean.ResultBean> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Taken from a new holder when the row is inflated, otherwise from the tag of the recycled
        // view.
        viewHolder viewholder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.yiquan_item, null);

            viewholder = new viewHolder(convertView);

            convertView.setTag(viewholder);
        } else {
            viewholder = (viewHolder) convertView.getTag();
        }

        // The avatar is loaded into the recycled ImageView for every bind, so a reused row gets
        // the current doctor's image.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).getImage(),viewholder.img_team_icon);

        // getName goes into tx_docteam_hos and getHospital into tx_docteam_name.
        viewholder.tx_docteam_hos.setText(mList.get(position).getName());
        viewholder.tx_docteam_name.setText(mList.get(position).getHospital());
        // Office and title are joined by one space, e.g. office "A" and title "B" give "A B"; a
        // null part is written as the text "null" by string concatenation.
        viewholder.keshi_msg.setText(mList.get(position).getOffice() + " " + mList.get(position).getTitle());

        // The duty mark shows only when zb is exactly "0"; null or any other value hides it.
        if ("0".equals(mList.get(position).getZb())){
            viewholder.tx_zhiban.setVisibility(View.VISIBLE);
        } else {
            viewholder.tx_zhiban.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // always opens chat for its current position.
        viewholder.tx_docteam_hub2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * 跳转聊天
                 * */
                SessionHelper.startP2PSession(mcontext, mList.get(position).getDoctorId());
            }
        });

        return convertView;
    }

    /**
     * Row view cache whose annotated fields are filled by ButterKnife.bind in the constructor.
     */
    class viewHolder {

        @BindView(R.id.tx_docteam_hos)
        TextView tx_docteam_hos;
        @BindView(R.id.keshi_msg)
        TextView keshi_msg;
        @BindView(R.id.tx_docteam_name)
        TextView tx_docteam_name;
        @BindView(R.id.zhi_ban)
        TextView zhi_ban;
        @BindView(R.id.tx_zhiban)
        TextView tx_zhiban;
        @BindView(R.id.tx_docteam_hub2)
        TextView tx_docteam_hub2;
        @BindView(R.id.img_team_icon)
        ImageView img_team_icon;

        public viewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

}
