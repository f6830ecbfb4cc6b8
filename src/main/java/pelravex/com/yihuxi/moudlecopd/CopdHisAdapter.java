/*
 * List adapter for questionnaire history that shows each QtnHisBean.Data as a two-text row: the
 * creation time on the left, and the score with its result on the right.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;

/**
 * Rows of filled questionnaires: time, and score with its result.
 */
public class CopdHisAdapter extends MyBaseAdapter<QtnHisBean.Data> {
    public CopdHisAdapter(Context context, List<QtnHisBean.Data> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_two_text, parent, false);
        QtnHisBean.Data d = getItem(position);
        ((TextView) convertView.findViewById(R.id.tx_left)).setText(d.createTime);
        ((TextView) convertView.findViewById(R.id.tx_right)).setText(d.score + "分 " + (d.result == null ? "" : d.result));
        return convertView;
    }
}
