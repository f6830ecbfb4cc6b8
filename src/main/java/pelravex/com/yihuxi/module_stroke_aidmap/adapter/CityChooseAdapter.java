/*
 * Shows each city of the list as one grid cell holding its name.
 */
package pelravex.com.yihuxi.module_stroke_aidmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.response.res_user_address;

/**
 * One grid cell per city name.
 */
public class CityChooseAdapter extends MyBaseAdapter<res_user_address.InfoBean> {

    public CityChooseAdapter(Context context, List<res_user_address.InfoBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_city, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getName());
        return convertView;
    }
}
