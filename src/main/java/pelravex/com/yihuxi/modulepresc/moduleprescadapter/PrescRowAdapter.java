/*
 * Binds prescription records to a two-text row layout, filling the left text with the resident's
 * nick through MyUserInfoCache and the right text with a summary built from the record's getters.
 * It is generic over PrecDetailsBean.DataBean, so each reply subtype shares one row format.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.PrecDetailsBean;

/**
 * Rows of prescriptions: the resident, then drug, dose and frequency, then the last time taken.
 * preview shows at most the first three rows.
 */
public class PrescRowAdapter<T extends PrecDetailsBean.DataBean> extends MyBaseAdapter<T> {
    /**
     * Set once in the constructor, so a preview adapter stays capped for its whole life.
     */
    private final boolean preview;

    public PrescRowAdapter(List<T> list, Context context, boolean preview) {
        super(context, list);
        this.preview = preview;
    }

    @Override
    public int getCount() {
        // With five records a preview reports 3 rows and a full list 5; with two records both
        // report 2.
        return preview ? Math.min(3, mList.size()) : mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given. Passing false for attaching lets the list
        // add the row itself.
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_two_text, parent, false);
        T d = getItem(position);
        // For dosage "2", units "mg" and drugTime "tid", the right text reads "<drug> 2mg/次 tid".
        // A second line with the last time is added only when lastTakeTime is not null.
        MyUserInfoCache.getInstance().setUserNick(d.getPrescriptionUser(), (TextView) convertView.findViewById(R.id.tx_left));
        ((TextView) convertView.findViewById(R.id.tx_right)).setText(d.getDrugName() + " " + d.getDosage() + d.getUnits() + "/次 "
                + d.getDrugTime() + (d.getLastTakeTime() == null ? "" : "\n上次服药：" + d.getLastTakeTime()));
        return convertView;
    }
}
