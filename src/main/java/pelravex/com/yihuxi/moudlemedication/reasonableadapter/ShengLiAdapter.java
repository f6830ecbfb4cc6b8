/*
 * Keeps the chosen positions in its own sorted list instead of in the ListView, and getView reads
 * that list to set each row's check mark. toggleItem updates only the list, so the caller must
 * redraw, e.g. with notifyDataSetChanged, for the marks to change.
 */
package pelravex.com.yihuxi.moudlemedication.reasonableadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Multiple choice of physiological states; getChosed gives the chosen positions in list order.
 * Made before its screen is created, so it takes nothing from the context until it draws.
 */
public class ShengLiAdapter extends BaseAdapter {
    private final List<String> list;
    /**
     * Holds positions, not texts, kept in ascending order without duplicates.
     */
    private final List<Integer> chosen = new ArrayList<>();

    public ShengLiAdapter(List<String> list, Context context) {
        this.list = list;
    }

    public void toggleItem(int position) {
        // The cast selects remove(Object), which removes the value instead of the element at that
        // index; if the value was absent it is added. E.g. toggling 3 on [1, 3] gives [1], and
        // toggling 2 on [1, 3] gives [1, 2, 3].
        if (!chosen.remove((Integer) position)) chosen.add(position);
        Collections.sort(chosen);
    }

    public List<Integer> getChosed() {
        // Returns the live list, so later toggles show through to a caller that kept it.
        return chosen;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent's context, since the constructor does not store its
            // context.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        CheckedTextView tv = (CheckedTextView) convertView;
        tv.setText(getItem(position));
        tv.setChecked(chosen.contains(position));
        return convertView;
    }
}
