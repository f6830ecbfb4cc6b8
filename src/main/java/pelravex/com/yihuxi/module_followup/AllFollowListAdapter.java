/*
 * Builds one list row per follow-up record: name, avatar, age, sex icon, follow-up reason chips,
 * and the next visit date. The date turns red when it falls before the moment the adapter was
 * created. visitStatus picks between the right-hand panel (status "1") and a plain state text
 * (statuses "2" and "3"). The category code given to the constructor decides how the date is
 * shown: codes 1, 2, 3 and 7 show the whole string, the other codes show only its first ten
 * characters.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.text.TextUtils;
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
import java.util.Calendar;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_followup.bean.FollowuplistBean;

public class AllFollowListAdapter extends MyBaseAdapter<FollowuplistBean.InfoBean> {


    /**
     * Captured once when the adapter is built; every row is compared against this instant, not
     * against the time the row is drawn.
     */
    Calendar             timenow    = Calendar.getInstance();
    /**
     * Matches the first ten characters of the server's date strings; parsing one gives local
     * midnight of that day.
     */
    SimpleDateFormat     dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String type;

    public AllFollowListAdapter(Context context, List<FollowuplistBean.InfoBean> list, String followUptype) {
        super(context, list);
        // The follow-up category code; it is compared with equals below, so it must not be null.
        type=followUptype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated and its Holder stored as the tag, or an old
        // row's Holder is reused, so each field below overwrites what the old row showed.
        Holder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_followuplist, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.txname.setText(mList.get(position).getUserName());

        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getUserHeadPicture(), holder.avatar);

        try {
            // Any exception while setting the age is ignored and the rest of the row still
            // renders.
            holder.txage.setText(mList.get(position).getUserAge() + "岁");

        } catch (Exception e) {

        }

        // Only "0" gets the men icon; every other value, including an empty string, gets the women
        // icon.
        if (mList.get(position).getUserSex().equals("0")) {
            holder.imgsex.setImageResource(R.mipmap.icon_men);
        } else {
            holder.imgsex.setImageResource(R.mipmap.icon_women);
        }


        SystemConfig.setfollowReasonInList(mList.get(position).getFollowReason(), holder.linfollowreason, mcontext, false);


        Calendar time = Calendar.getInstance();
        // No date means default color; the date text itself is set in the status branches below.
        if (TextUtils.isEmpty(mList.get(position).getNextVisitDate())) {
            holder.txfollowtime.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
        } else {
            try {
                // Example: a visit dated the day the adapter was built parses to that day's
                // midnight, which is before timenow, so it shows red as well as past dates. A
                // string shorter than ten characters throws, and the catch below only logs it, so
                // the color stays as it was.
                time.setTime(dateFormat.parse(mList.get(position).getNextVisitDate().substring(0, 10)));
                if (time.before(timenow)) {
                    holder.txfollowtime.setTextColor(mcontext.getResources().getColor(R.color.tx_red));

                } else {
                    holder.txfollowtime.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Codes 1, 2, 3 and 7 show the full date string; the else branch trims it to ten
        // characters.
        if(type.equals("1")||type.equals("2")||type.equals("3")||type.equals("7")) {  //高血压/糖尿病/严重精神障碍/肺结核

            // Status values other than "1", "2" and "3" change neither view, so the row keeps the
            // visibility it had before.
            if (mList.get(position).getVisitStatus().equals("1")) {
                holder.linright.setVisibility(View.VISIBLE);
                holder.txstate.setVisibility(View.GONE);
                // Untrimmed here, so a date with a time part shows the time too.
                holder.txfollowtime.setText(mList.get(position).getNextVisitDate());
                // Each of the four codes sets the same label.
                if(type.equals("1")) {
                    holder.txfollowtype.setText("正在随访");
                }
                if(type.equals("2")) {
                    holder.txfollowtype.setText("正在随访");
                }
                if(type.equals("3")) {
                    holder.txfollowtype.setText("正在随访");
                }
                if(type.equals("7")) {
                    holder.txfollowtype.setText("正在随访");
                }
            } else if (mList.get(position).getVisitStatus().equals("2")) {
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("尚无随访");
            } else if (mList.get(position).getVisitStatus().equals("3")) {//结束
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("已结束");
            }

        }else {
            if (mList.get(position).getVisitStatus().equals("1")) {
                holder.linright.setVisibility(View.VISIBLE);
                holder.txstate.setVisibility(View.GONE);
                // Without the empty check, substring would throw on a blank date; clearing the
                // text keeps a recycled row from showing an older date.
                if(!TextUtils.isEmpty(mList.get(position).getNextVisitDate())){
                holder.txfollowtime.setText(mList.get(position).getNextVisitDate().substring(0,10));
                }else{
                    holder.txfollowtime.setText("");
                }
                // Only codes 4, 5 and 6 set the label here; any other code leaves the text as the
                // recycled row had it.
                if(type.equals("6")) {
                    holder.txfollowtype.setText("正在随访");
                }
                if(type.equals("5")) {
                    holder.txfollowtype.setText("正在随访");
                }
                if(type.equals("4")) {
                    holder.txfollowtype.setText("正在随访");
                }

            } else if (mList.get(position).getVisitStatus().equals("2")) {
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("尚无随访");
            } else if (mList.get(position).getVisitStatus().equals("3")) {//结束
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("已结束");
            }

        }
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife through AllFollowListAdapter$Holder_ViewBinding when the
     * constructor runs, so they are ready once new Holder(v) returns.
     */
    class Holder {
        @BindView(R.id.img_avatar)
        ImageView  avatar;
        @BindView(R.id.tx_name)
        TextView   txname;
        @BindView(R.id.img_sex)
        ImageView  imgsex;
        @BindView(R.id.tx_age)
        TextView   txage;
        @BindView(R.id.lin_follow_reason)
        LinearLayout linfollowreason;


        @BindView(R.id.lin_right_layout)
        LinearLayout linright;
        @BindView(R.id.tx_follow_time)
        TextView txfollowtime;
        @BindView(R.id.tx_follow_type)
        TextView txfollowtype;
        @BindView(R.id.tx_state)
        TextView txstate;

        public Holder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
