/*
 * List adapter that shows each BorgBean as a two-text row, with the score on the left and the
 * description on the right.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;

/**
 * Rows of the Borg scale: score and description.
 */
public class BorgAdapter extends MyBaseAdapter<BorgBean> {
    public BorgAdapter(Context context, List<BorgBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row layout is inflated only when the list passes no recycled view; a reused row just
        // has both texts overwritten below.
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_two_text, parent, false);
        ((TextView) convertView.findViewById(R.id.tx_left)).setText(getItem(position).score);
        ((TextView) convertView.findViewById(R.id.tx_right)).setText(getItem(position).text);
        return convertView;
    }
}
