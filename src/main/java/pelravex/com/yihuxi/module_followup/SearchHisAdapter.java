/*
 * Lists saved search texts behind one header row. getCount adds one for the header, getView shifts
 * every other row by one, and getItem reads the list unshifted.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;

/**
 * Saved search texts under a "搜索历史" header: row 0 is the header, row n shows entry n-1 (callers
 * read getItem(position - 1)).
 */
public class SearchHisAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public SearchHisAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // An empty history still yields one row, the header.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_his, parent, false);
        }
        TextView tx = (TextView) convertView.findViewById(R.id.tx_his);
        // Position 3 shows list.get(2).
        tx.setText(position == 0 ? "搜索历史" : list.get(position - 1));
        // The colour is set on every bind because rows are recycled; a reused header view would
        // otherwise carry its colour into a text row.
        tx.setTextColor(context.getResources().getColor(position == 0 ? R.color.tx_sub1 : R.color.tx_main));
        return convertView;
    }
}
