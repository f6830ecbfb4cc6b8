/*
 * Fills the shared list row for each of a child's visits. It shows the visit date and a label made
 * from the month mark plus "随访", and shows the upload icon only for uploaded visits.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_followup.bean.HistoryListBean;

/**
 * Rows of a child's visits: the visit date and the visit named by its month mark.
 */
public class NewChildAdapter extends MyBaseAdapter<HistoryListBean.InfoBean> {
    /**
     * Indexed by the month mark read as a number: "0" is 满月 and "12" is 新生儿家庭访视.
     */
    private static final String[] MARKS = {"满月", "3月龄", "6月龄", "8月龄", "12月龄", "18月龄",
            "24月龄", "30月龄", "3岁", "4岁", "5岁", "6岁", "新生儿家庭访视"};

    public NewChildAdapter(Context context, List<HistoryListBean.InfoBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every view in the row is set again on each call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item, parent, false);
        }
        HistoryListBean.InfoBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_mtime)).setText(bean.getThisVisitDate());
        String label;
        // A mark that isn't a number, or is out of range, throws a RuntimeException and is shown
        // as it stands. For example, "13" gives "13随访", and a null mark gives "null随访".
        try {
            label = MARKS[Integer.parseInt(bean.getMonthMark())];
        } catch (RuntimeException e) {
            label = bean.getMonthMark();
        }
        ((TextView) convertView.findViewById(R.id.tv_mdescribe)).setText(label + "随访");
        // The icon shows only when isUpload is "1". Any other value hides it, which clears a
        // recycled row.
        convertView.findViewById(R.id.img_upload).setVisibility("1".equals(bean.getIsUpload()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
