/*
 * A list adapter that shows one name per address entry and marks at most one row as chosen with a
 * visible icon. select stores the chosen position and asks the list to redraw. getView compares
 * each row against that position, and getselect hands it back to callers.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.response.res_user_address;

public class AddRessAdapter extends MyBaseAdapter<res_user_address.InfoBean> {
    /**
     * Position of the marked row. The start value, -1, matches no row, so nothing is marked until
     * select is called.
     */
    int chosed = -1;

    public AddRessAdapter(Context mcontext, List<res_user_address.InfoBean> mList) {
        super(mcontext, mList);
    }

    /**
     * There is no bounds check: a position past the end of the list simply marks no row.
     */
    public void select(int position) {
        chosed = position;
        notifyDataSetChanged();
    }

    public int getselect() {
        return chosed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder viewHolder = null;
        // Rows are recycled. A new view gets a holder stored in its tag, and a reused view reads
        // that holder back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.eat_medication_listivew_item, null);
            viewHolder = new viewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (viewHolder) convertView.getTag();
        }
        viewHolder.eat_eatication_sort.setText(mList.get(position).getName());
        // Both branches are needed because a recycled view may still show the icon from its
        // earlier row. After select(2), only row 2 is VISIBLE and all the others are GONE.
        if (position == chosed) {
            viewHolder.choose.setVisibility(View.VISIBLE);
        } else {
            viewHolder.choose.setVisibility(View.GONE);
        }
        return convertView;
    }

    class viewHolder {
        @BindView(R.id.eat_eatication_sort)
        TextView eat_eatication_sort;
        @BindView(R.id.choose)
        ImageView choose;

        public viewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
