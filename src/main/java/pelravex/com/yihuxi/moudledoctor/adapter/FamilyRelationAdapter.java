/*
 * Draws relation rows from MyBaseAdapter's mList and marks one chosen row; select records the
 * position and redraws the list, so only that one position shows the tick at a time.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;

/**
 * Family relations to pick from; the selected row shows the famile_relation_choose tick.
 */
public class FamilyRelationAdapter extends MyBaseAdapter<AddRelation> {
    /**
     * -1 means nothing is chosen yet, so no row shows the tick until select is called.
     */
    private int selected = -1;

    public FamilyRelationAdapter(Context context, List<AddRelation> list) {
        super(context, list);
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled views are reused as they are; the text and the tick visibility are both set
            // on every call, so a reused view never keeps another row's tick.
            convertView = mInflater.inflate(R.layout.item_family_relation, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.famile_relation_name)).setText(mList.get(position).getData());
        convertView.findViewById(R.id.famile_relation_choose).setVisibility(position == selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
