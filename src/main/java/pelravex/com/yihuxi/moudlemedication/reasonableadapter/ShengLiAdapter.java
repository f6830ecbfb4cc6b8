package pelravex.com.yihuxi.moudlemedication.reasonableadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;

/**
 * Multiple choice of physiological states; getChosed gives the chosen positions in list order.
 */
public class ShengLiAdapter extends MyBaseAdapter<String> {
    private final List<Integer> chosen = new ArrayList<>();

    public ShengLiAdapter(List<String> list, Context context) {
        super(context, list);
    }

    public void toggleItem(int position) {
        if (!chosen.remove((Integer) position)) chosen.add(position);
        Collections.sort(chosen);
    }

    public List<Integer> getChosed() {
        return chosen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = mInflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        CheckedTextView tv = (CheckedTextView) convertView;
        tv.setText(getItem(position));
        tv.setChecked(chosen.contains(position));
        return convertView;
    }
}
