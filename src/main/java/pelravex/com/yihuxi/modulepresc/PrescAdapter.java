/*
 * Shows a single prescription from one PrecDetailsBean.DataBean as one list row. getView inflates
 * item_presc once, keeps its views in a Holder bound by ButterKnife and reused through the view
 * tag, then fills in drug, dosage, form and date-range text. It also passes the doctor id to the
 * shared user-info cache for the prescriber's name and shows the day count to the end date.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.text.SimpleDateFormat;
import java.util.Date;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.PrecDetailsBean;

/**
 * 处方适配器
 */
public class PrescAdapter extends BaseAdapter {
    private Context context;
    /**
     * The only prescription shown; every getView call reads from it.
     */
    private PrecDetailsBean.DataBean datas;
    public PrescAdapter(Context context, PrecDetailsBean.DataBean datas) {
        this.context=context;
        this.datas=datas;
    }
    @Override
    public int getCount() {
        // Always exactly one row, whatever datas holds; getItem and getItemId return no real data.
        return 1;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder=null;
        if (convertView==null){
            // Inflated with a null parent, so the root's XML layout params are not applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_presc,null);
            holder=new Holder(convertView);
            // The holder is kept in the tag so a recycled row skips the view lookups.
            convertView.setTag(holder);
        }else {
            holder= (Holder) convertView.getTag();
        }

            // With drugName "A", dosage "2", units "mg" and drugTime "T", the row reads
            // "A,2mg/次,T".
            holder.txmed.setText(datas.getDrugName()+","+datas.getDosage()+datas.getUnits()+"/次,"+datas.getDrugTime());
            holder.txdate.setText(datas.getDrugForm()+","+datas.getStartDate()+"-"+datas.getEndDate());

            // The doctor id and this row's TextView go to the shared user-info cache for the
            // prescriber's nickname.
            MyUserInfoCache.getInstance().setUserNick(datas.getDocId(),holder.txfrom);

        SimpleDateFormat    sdf=   new SimpleDateFormat("yyyy-MM-dd");
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        // Stays null when the end date is missing, unparseable or equal to curDate, and
        // setText(null) then shows an empty field.
        String datedata=null;
        try {
            // Parsed as yyyy-MM-dd, so an end date such as "2020-05-01" becomes midnight of that
            // day.
            Date d1=sdf.parse(datas.getEndDate());
            if (!d1.equals(curDate)){
             datedata= String.valueOf(DateCalculationUtils.daysBetween(curDate,d1));
            }
        }catch (Exception e){

        }

            holder.txday.setText(datedata);

        return convertView;
    }

    /**
     * Holds one row's views; the ButterKnife call fills the annotated fields from the given view.
     */
    class Holder{
        @BindView(R.id.img_hub)
        ImageView hub;
        @BindView(R.id.tx_med)
        TextView txmed;
        @BindView(R.id.tx_date)
        TextView txdate;
        @BindView(R.id.tx_from)
        TextView txfrom;
        @BindView(R.id.tx_day)
        TextView txday;
        @BindView(R.id.lin_day_area)
        LinearLayout lin_days;

        public Holder(View v){
            // Fails at construction if item_presc lacks any annotated id.
            ButterKnife.bind(this,v);
        }
    }
}
