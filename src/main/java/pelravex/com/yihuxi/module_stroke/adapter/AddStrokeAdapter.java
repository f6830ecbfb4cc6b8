/*
 * Binds each resident row of a high-risk list page: the name, plus one line with sex and age.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_stroke.bean.HighRiskBean;

/**
 * One row per resident: name, sex and age.
 */
public class AddStrokeAdapter extends MyBaseAdapter<HighRiskBean.DataBean.RecordsBean> {

    public AddStrokeAdapter(Context context, List<HighRiskBean.DataBean.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_add_stroke, parent, false);
        }
        HighRiskBean.DataBean.RecordsBean r = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tx_name)).setText(r.name);
        // sex "0" shows 男 and "1" shows 女; any other value, null included, shows nothing. Sex "1"
        // with age "62" reads "女 62岁", and a null age leaves only the sex.
        String sex = "0".equals(r.sex) ? "男" : "1".equals(r.sex) ? "女" : "";
        ((TextView) convertView.findViewById(R.id.tx_age)).setText(sex + (r.age == null ? "" : " " + r.age + "岁"));
        return convertView;
    }
}
