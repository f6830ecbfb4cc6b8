/*
 * Shows each review record in the platform's two-line list item, reusing the row view the list
 * passes in.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_familydoc.bean.EvaluateListBean;

/**
 * Review rows: resident, score and time, then the comment.
 */
public class EvaluateListAdapter extends MyBaseAdapter<EvaluateListBean.RecordsBean> {
    public EvaluateListAdapter(Context context, List<EvaluateListBean.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView inflates a new row; both texts are set on every call, so a
        // recycled row never keeps old values.
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The name, score and time are joined as given; a null field prints as "null".
        EvaluateListBean.RecordsBean r = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(r.getPatientName() + "  " + r.getScore() + "分  " + r.getCrtTime());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(r.getContent());
        return convertView;
    }
}
