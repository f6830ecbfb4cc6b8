/*
 * Adapter that draws a weekly timetable grid from DocTime entries, one row per list element, with
 * morning, afternoon and evening columns. Row 0 is a header with the three column labels and the
 * top line shown. Every other row shows a weekday name and an icon in each slot whose flag is 1.
 * Row views are inflated once and recycled through the Holder stored in the view tag.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;

public class TeamWorkAdapter extends MyBaseAdapter<DocTime> {


    public TeamWorkAdapter(Context context, List<DocTime> mList) {
        super(context, mList);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Set from a new Holder on first inflation, or read back from the tag of a recycled view.
        Holder h = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_teamwork, null);
            h = new Holder(convertView);
            convertView.setTag(h);
        } else {
            h = (Holder) convertView.getTag();
        }
        // The header branch ignores the data of element 0, so the list's first entry only holds
        // the header's place. Both branches set the visibility of every label, icon and the line,
        // so a recycled view that last showed a header can show a data row and the other way
        // round.
        if (position == 0) {
            h.index.setText("");
            h.mor.setVisibility(View.VISIBLE);
            // Header labels for the three columns: morning, afternoon, evening.
            h.mor.setText("上午");
            h.iconn.setVisibility(View.GONE);

            h.noon.setVisibility(View.VISIBLE);
            h.noon.setText("下午");
            h.iconm.setVisibility(View.GONE);

            h.night.setVisibility(View.VISIBLE);
            h.night.setText("晚上");
            h.iconnight.setVisibility(View.GONE);

            h.line.setVisibility(View.VISIBLE);
        } else {
            h.line.setVisibility(View.GONE);
            // week indexes DocTime.weeks directly, so it must be a valid index into that array or
            // this throws; for example week 2 shows weeks[2].
            h.index.setText(DocTime.weeks[mList.get(position).week]);

            // A slot flag of exactly 1 shows its icon; 0 or any other value hides it.
            if (mList.get(position).mor == 1) {
                h.iconm.setVisibility(View.VISIBLE);
            } else {
                h.iconm.setVisibility(View.GONE);
            }
            // In data rows the text labels are hidden and only the icons mark the working slots.
            h.mor.setVisibility(View.GONE);
            h.noon.setCompoundDrawables(null, null, null, null);
            if (mList.get(position).noon == 1) {
                h.iconn.setVisibility(View.VISIBLE);
            } else {
                h.iconn.setVisibility(View.GONE);
            }
            h.noon.setVisibility(View.GONE);
            h.night.setCompoundDrawables(null, null, null, null);
            if (mList.get(position).night == 1) {
                h.iconnight.setVisibility(View.VISIBLE);
            } else {
                h.iconnight.setVisibility(View.GONE);
            }
            h.night.setVisibility(View.GONE);
        }
        return convertView;
    }

  /**
   * Row view cache; ButterKnife.bind fills every annotated field from the row view in the
   * constructor, so the fields are ready before getView uses them.
   */
  class Holder {
        @BindView(R.id.tx_index)
        TextView index;
        @BindView(R.id.tx_mor)
        TextView mor;
        @BindView(R.id.tx_noon)
        TextView noon;
        @BindView(R.id.tx_night)
        TextView night;
        @BindView(R.id.icon_mor)
        ImageView iconm;
        @BindView(R.id.icon_noon)
        ImageView iconn;
        @BindView(R.id.icon_night)
        ImageView iconnight;
        @BindView(R.id.re_mor)
        LinearLayout remor;
        @BindView(R.id.re_noon)
        LinearLayout renoon;
        @BindView(R.id.re_night)
        LinearLayout renight;
        @BindView(R.id.top_line)
        View line;

        public Holder(View v) {
            ButterKnife.bind(this, v);
        }

    }

}
