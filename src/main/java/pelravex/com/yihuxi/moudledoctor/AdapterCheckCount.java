/*
 * List adapter for patients with abnormal measurements. It uses the platform's two-line item
 * layout, putting the name on the first line and the abnormal count on the second, so abnormalNum
 * 3 shows "异常3次".
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsErrorBean;

/**
 * Patients with abnormal measurements in CheckCount: name and how many results were abnormal.
 */
public class AdapterCheckCount extends MyBaseAdapter<StatisticsErrorBean.PatientsBean> {
    public AdapterCheckCount(Activity context, List<StatisticsErrorBean.PatientsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform layout simple_list_item_2 supplies the android.R.id text1/text2 views
            // that are filled below; items are read from mList directly rather than through
            // getItem.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mList.get(position).getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("异常" + mList.get(position).getAbnormalNum() + "次");
        return convertView;
    }
}
