/*
 * Fills one list row per TCM visit record, reading the result, creation time and doctor name of
 * the record at each position from the list held by MyBaseAdapter.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moduleask.bean.TCMHisBean;

/**
 * One row per TCM visit: its result, date and doctor.
 */
public class TCMHisAdapter extends MyBaseAdapter<TCMHisBean.DataBean> {

    public TCMHisAdapter(Context context, List<TCMHisBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only inflated when none is passed in. All three texts are
        // set on every call, so a reused row never shows the values of the record it held before.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_tcm_his, parent, false);
        }
        TCMHisBean.DataBean d = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tx_result)).setText(d.getResult());
        ((TextView) convertView.findViewById(R.id.tx_create_date)).setText(d.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tx_doctor)).setText(d.getDoctorName());
        return convertView;
    }
}
