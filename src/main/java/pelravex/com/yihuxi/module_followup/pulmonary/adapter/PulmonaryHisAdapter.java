/*
 * Fills the shared list row for each tuberculosis visit with the visit date and the visit number.
 * A visit whose stopVisit is "1" gets a stop mark.
 */
package pelravex.com.yihuxi.module_followup.pulmonary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_followup.pulmonary.bean.PulmonaryHistoryByPatientBean;

/**
 * Rows of the later TB visits: visit date and visit number, marked when the visit stopped care.
 */
public class PulmonaryHisAdapter extends MyBaseAdapter<PulmonaryHistoryByPatientBean.DataBean> {

    public PulmonaryHisAdapter(Context context, List<PulmonaryHistoryByPatientBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so each view is set again on every call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item, parent, false);
        }
        PulmonaryHistoryByPatientBean.DataBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_mtime)).setText(bean.getThisVisitDate());
        ((TextView) convertView.findViewById(R.id.tv_mdescribe)).setText("第 " + bean.getVisitName() + " 次随访"
                + ("1".equals(bean.getStopVisit()) ? "（停访）" : ""));
        // The shared row layout has an upload icon, but this list never shows it.
        convertView.findViewById(R.id.img_upload).setVisibility(View.GONE);
        return convertView;
    }
}
