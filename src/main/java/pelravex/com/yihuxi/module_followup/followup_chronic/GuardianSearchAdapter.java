/*
 * Feeds a list widget with guardian rows from a list the caller owns, ticking at most one row. The
 * constructor keeps the caller's list object itself, so the caller can change it and redraw.
 * select stores a row index and asks for a redraw, and getView then shows the tick view only on
 * that index. DataBean is the row type it renders.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pelravex.com.yihuxi.R;

/**
 * Guardian candidates (name, address, phone); the selected row shows a tick.
 */
public class GuardianSearchAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<DataBean> list;
    /**
     * -1 means no row is ticked; the index is not adjusted when the list changes, so after the
     * list shrinks below it no row shows the tick.
     */
    private int selected = -1;

    public GuardianSearchAdapter(Context context, ArrayList<DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        // Recycled rows are reused as they are; every text and the tick's visibility are set again
        // below, so nothing from an earlier row remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guardian_search, parent, false);
        }
        DataBean b = list.get(position);
        ((TextView) convertView.findViewById(R.id.tx_name)).setText(b.getName());
        ((TextView) convertView.findViewById(R.id.tx_address)).setText(b.getUserAddress());
        ((TextView) convertView.findViewById(R.id.tx_phone)).setText(b.getPhone());
        // Both branches are needed: a recycled row that was ticked must be hidden again.
        convertView.findViewById(R.id.famile_relation_choose).setVisibility(position == selected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public static class DataBean {
        private String name;
        private String userAddress;
        private String phone;

        public DataBean() {
        }

        public DataBean(String name, String userAddress, String phone) {
            this.name = name;
            this.userAddress = userAddress;
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
