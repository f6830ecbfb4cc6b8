/*
 * Shows rows in a single-choice list and remembers one picked position; select changes that
 * position and getChosed turns it back into its row.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;

/**
 * Single choice among TestData rows; getChosed is null until one is selected.
 */
public class EatMedicationAdapter extends MyBaseAdapter<TestData> {
    /**
     * -1 stands for nothing picked, and getChosed returns null for it.
     */
    private int selected = -1;

    public EatMedicationAdapter(Context context, List<TestData> list) {
        super(context, list);
    }

    public void select(int position) {
        selected = position;
        // Redraws the visible rows so the old check mark goes and the new one shows.
        notifyDataSetChanged();
    }

    public TestData getChosed() {
        return selected < 0 ? null : getItem(selected);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        CheckedTextView tv = (CheckedTextView) convertView;
        tv.setText(getItem(position).getData());
        // Set on every bind, since a recycled row may still carry another position's check.
        tv.setChecked(position == selected);
        return convertView;
    }
}
