/*
 * Turns elderly TCM health-management records into list rows for a ListView. getView reuses a
 * recycled row view when one is passed in. It keeps that row's Holder in the view tag, so the view
 * lookups happen once per row view. It then writes the name, avatar, age, sex icon, follow-up
 * reasons and update time of the record at that position. The records live in mList from the base
 * adapter, which the list screen updates by calling refresh.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.text.SimpleDateFormat;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moduleask.bean.TCMPeopleBean;

public class TCMPeopleAdapter extends MyBaseAdapter<TCMPeopleBean.DataBean.RecordsBean>
{

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public TCMPeopleAdapter(Context context, List<TCMPeopleBean.DataBean.RecordsBean> list)
    {
        super(context, list);
        // Sets ten rows per page, the same page size the list screen requests from the server.
        setPagesize(10);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder;

        // A null convertView means there is no row to recycle. The code inflates one, binds a
        // Holder to it and stores the holder as the tag, so a later reuse can fetch it with
        // getTag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_tcm_people, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (Holder) convertView.getTag();
        }

        holder.txname.setText(mList.get(position).getUserName());

        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getUserHeadPicture(), holder.avatar);

        try
        {
            // The age is shown with 岁 appended, so 68 becomes "68岁". Any exception here is
            // swallowed, so the rest of the row is still filled.
            holder.txage.setText(mList.get(position).getUserAge() + "岁");
        } catch (Exception e)
        {
        }

        // Sex code "0" selects the male icon; every other value selects the female icon.
        if (mList.get(position).getUserSex().equals("0"))
            holder.imgsex.setImageResource(R.mipmap.icon_men);
        else
            holder.imgsex.setImageResource(R.mipmap.icon_women);

        //随访的设置
        SystemConfig.setfollowReasonInList(mList.get(position).getFollowReason(), holder.linfollowreason, mcontext, false);
        // The date field shows the record's update-time string exactly as returned, without
        // reformatting.
        holder.txcreatedate.setText(mList.get(position).getUpdTime());


        return convertView;
    }

    class Holder
    {


        /**
         * Each annotated field is filled with the view of the given id when the Holder is
         * constructed.
         */
        @BindView(R.id.img_avatar)
        ImageView avatar;
        @BindView(R.id.tx_name)
        TextView txname;
        @BindView(R.id.img_sex)
        ImageView imgsex;

        @BindView(R.id.tx_age)
        TextView txage;

        @BindView(R.id.lin_follow_reason)
        LinearLayout linfollowreason;

        @BindView(R.id.tx_create_date)
        TextView txcreatedate;

        public Holder(View view)
        {
            // Binds this holder's annotated fields to views found inside the given row view.
            ButterKnife.bind(this, view);
        }
    }
}
