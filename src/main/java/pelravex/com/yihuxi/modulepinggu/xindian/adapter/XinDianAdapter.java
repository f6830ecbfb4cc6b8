/*
 * Fills one two-text row per ECG report: the left text is the report date, and the right text
 * joins the average heart rate with the result tip, which is left empty when null.
 */
package pelravex.com.yihuxi.modulepinggu.xindian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.modeldb.XindianReport;

/**
 * Rows of ECG reports: date, then average heart rate and the result text.
 */
public class XinDianAdapter extends MyBaseAdapter<XindianReport> {
    public XinDianAdapter(Context context, List<XindianReport> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and a row is only inflated when the list has none to hand back,
        // so both texts are set again on every call.
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_two_text, parent, false);
        XindianReport r = getItem(position);
        ((TextView) convertView.findViewById(R.id.tx_left)).setText(r.date);
        ((TextView) convertView.findViewById(R.id.tx_right)).setText("平均心率" + r.avg + "次/分 " + (r.resulttip == null ? "" : r.resulttip));
        return convertView;
    }
}
