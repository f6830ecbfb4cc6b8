/*
 * Renders one row per team in the list handed to the constructor, showing the team icon, name,
 * introduction and a grade label. Rows are recycled. The first inflation of a view creates a
 * viewHolder and stores it in the view's tag, and later calls reuse it.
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
import pelravex.com.yihuxi.moduledoctorteam.bean.ChangeTeamBean;

public class ChangeTeamAdapter extends MyBaseAdapter<ChangeTeamBean.ResultBean> {
    public ChangeTeamAdapter(Context context, List<ChangeTeamBean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        viewHolder holer;
        // A new row is inflated only when no recycled view is offered. The holder goes into the
        // tag so that reuse skips the view lookups.
        if (convertView==null){
            convertView = mInflater.inflate(R.layout.item_change_team, null);
            holer = new viewHolder(convertView);
            convertView.setTag(holer);
        }else {
            holer= (viewHolder) convertView.getTag();
        }
        // Every shown field is written on each call, because a recycled view still carries the
        // previous row's icon and text.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).getTeamIcon(),holer.img_team_icon);
        holer.tx_docteam_hos.setText(mList.get(position).getTeamName());
        holer.tx_docteam_name.setText(mList.get(position).getTeamIntroduce());
        // Grade "0" hides the label, "1" shows it as "三甲" and "2" shows it as "二甲". Any other
        // grade, including null, leaves the label with whatever visibility and text the view had
        // from the row it last displayed.
        if ("0".equals(mList.get(position).getTeamGrade())){
            holer.tx_docteam_hub2.setVisibility(View.GONE);
        }else if("1".equals(mList.get(position).getTeamGrade())){
            holer.tx_docteam_hub2.setVisibility(View.VISIBLE);
            holer.tx_docteam_hub2.setText("三甲");
        }else if("2".equals(mList.get(position).getTeamGrade())){
            holer.tx_docteam_hub2.setVisibility(View.VISIBLE);
            holer.tx_docteam_hub2.setText("二甲");
        }
        return convertView;
    }

    /**
     * Holds one row's views. Binding in the constructor fills all five fields, or throws if the
     * row layout lacks one of them.
     */
    class viewHolder{
        @BindView(R.id.img_team_icon)
        ImageView img_team_icon;
        @BindView(R.id.tx_docteam_hos)
        TextView tx_docteam_hos;
        @BindView(R.id.tx_docteam_hub1)
        TextView tx_docteam_hub1;
        @BindView(R.id.tx_docteam_name)
        TextView tx_docteam_name;
        @BindView(R.id.tx_docteam_hub2)
        TextView tx_docteam_hub2;
        public viewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
