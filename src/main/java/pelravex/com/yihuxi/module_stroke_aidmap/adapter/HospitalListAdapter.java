/*
 * Binds hospital rows for a city and measures each hospital's distance from the point passed in at
 * construction.
 */
package pelravex.com.yihuxi.module_stroke_aidmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_stroke_aidmap.bean.CityBean;

/**
 * One row per hospital: name, star level, address and the straight-line distance from the given
 * point in km.
 */
public class HospitalListAdapter extends MyBaseAdapter<CityBean.Data> {
    /**
     * from is final, so the distances always refer to the point given when the adapter was made.
     */
    private final LatLng from;

    public HospitalListAdapter(Context context, List<CityBean.Data> list, LatLng from) {
        super(context, list);
        this.from = from;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_hospital, parent, false);
        }
        CityBean.Data d = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(d.getName());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(d.getAddress());
        // A missing or non-numeric starLevel makes parseFloat throw, and the rating falls back to
        // 0 instead of failing the row.
        try {
            ((RatingBar) convertView.findViewById(R.id.rating_evaluate)).setRating(Float.parseFloat(d.getStarLevel()));
        } catch (RuntimeException e) {
            ((RatingBar) convertView.findViewById(R.id.rating_evaluate)).setRating(0f);
        }
        // calculateLineDistance gives metres, which are divided by 1000 and printed with one
        // decimal, so 1234.5 m becomes "1.2km". A missing or non-numeric latitude or longitude
        // leaves the distance blank.
        try {
            LatLng at = new LatLng(Double.valueOf(d.getLatitude()), Double.valueOf(d.getLongitude()));
            ((TextView) convertView.findViewById(R.id.tv_distance)).setText(new DecimalFormat("0.0").format(AMapUtils.calculateLineDistance(at, from) / 1000) + "km");
        } catch (RuntimeException e) {
            ((TextView) convertView.findViewById(R.id.tv_distance)).setText("");
        }
        return convertView;
    }
}
