/*
 * Fills each row of a follow-up history list from HistoryBean items. getView reuses a recycled
 * row's Holder through its tag, or inflates and binds a new one. It then sets the row's date, a
 * label chosen by the type string fixed at construction, and the visibility of the upload icon.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_followup.bean.DmsmiBean;

public class UserHisAdapter extends MyBaseAdapter<DmsmiBean.InfoBean.HistoryBean> {
    String type;

    public UserHisAdapter(Context context, List<DmsmiBean.InfoBean.HistoryBean> list,String type ) {
        super(context, list);
        this.type=type;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // The Holder is stored as the view tag, so recycled rows skip both inflation and view
        // lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_user_follow_chronichis_adapter, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else holder = (Holder) convertView.getTag();
        if (!TextUtils.isEmpty(mList.get(position).getThisFollowupVisitDate())){
            // Keeps the first ten characters, so the value must be at least that long; a
            // 19-character value shows only its leading 10.
            String time=mList.get(position).getThisFollowupVisitDate().substring(0,10);
            holder.tx_date.setText(time);
        } else {
            // Clearing matters because a recycled row may still show an earlier item's date.
            holder.tx_date.setText("");
        }
        if(type.equals("1")){  holder.tx_type.setText("高血压随访");}
        if(type.equals("2")){  holder.tx_type.setText("二型糖尿病随访");}
        if(type.equals("3")){  holder.tx_type.setText("严重精神障碍随访");}

        // Only the exact string "1" shows the icon; any other string hides it and frees its space.
        if(mList.get(position).getIsUpload().equals("1")){
            holder.has_upload.setVisibility(View.VISIBLE);
        }else {
            holder.has_upload.setVisibility(View.GONE);
        }

        return convertView;
    }


    class Holder {
        @BindView(R.id.tx_his_date)
        TextView tx_date;
        @BindView(R.id.tx_his_type)
        TextView tx_type;
        @BindView(R.id.img_upload)
        ImageView has_upload;

        public Holder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
