/*
 * Supplies the rows for a list of follow-up records. Each row shows the visit date, a label chosen
 * by the adapter's type, and an upload marker. getView reuses row views through a ViewHolder
 * stored in the view's tag, and setData fills that holder from the record at the given position.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;

public class Maternal_recordAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty initial list is replaced by the constructor argument, so getCount and getItem read
     * whatever the caller's list holds.
     */
    private List<Maternal_recordBean.InfoBean.gravidaBean> lists = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime and used as the label selector: 1 is the first antenatal
     * visit, 2 a numbered antenatal visit, 3 the postpartum visit, 4 the 42-day postpartum visit.
     */
    private int type;

    public Maternal_recordAdapter(Context context, List<Maternal_recordBean.InfoBean.gravidaBean> lists, int type) {
        this.context = context;
        this.lists = lists;
        this.type = type;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and gets a holder in its tag; a recycled row reuses the tagged
        // holder, so view lookups happen once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setData(position, viewHolder);
        return convertView;
    }

    private void setData(int position, ViewHolder viewHolder) {
        // Skips filling when the list is empty; a null record at the position leaves the row as it
        // was.
        if (lists.size() > 0) {
            Maternal_recordBean.InfoBean.gravidaBean gravidaListbean = lists.get(position);
            if (gravidaListbean != null) {
                viewHolder.tvTime.setText(gravidaListbean.getThisFollowupVisitDate());
                switch (type) {
                    case 1:
                        viewHolder.tvDescribe.setText("第 1 次产前随访");
                        break;
                    case 2:
                        // Builds the label from the record's number, e.g. number 3 gives "第 3
                        // 次产前随访".
                        viewHolder.tvDescribe.setText("第 " + gravidaListbean.getNumber() + " 次产前随访");
                        break;
                    case 3:
                        viewHolder.tvDescribe.setText("产后访视");
                        break;
                    case 4:
                        viewHolder.tvDescribe.setText("产后42天访视");
                        break;
                }
                // TextUtils.equals handles null, so a missing flag hides the marker and only the
                // exact string "1" shows it; both branches set visibility because recycled rows
                // keep the previous state.
                if (TextUtils.equals(gravidaListbean.getIsUpload(), "1")) {
                    viewHolder.has_upload.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.has_upload.setVisibility(View.GONE);
                }
            }
        }
    }


    static class ViewHolder {
        @BindView(R.id.rl_mroot)
        LinearLayout rlroot;
        @BindView(R.id.tv_mtime)
        TextView tvTime;
        @BindView(R.id.tv_mdescribe)
        TextView tvDescribe;
        @BindView(R.id.img_upload)
        ImageView has_upload;

        ViewHolder(View view) {
            // Fills the annotated fields below from the row view, throwing if any id is missing.
            ButterKnife.bind(this, view);
        }
    }
}
