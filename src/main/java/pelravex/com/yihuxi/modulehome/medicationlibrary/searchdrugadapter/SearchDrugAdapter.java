/*
 * Turns SearchDrugModel entries into two-text rows for the drug search list, using the inflater
 * and items held by MyBaseAdapter.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.SearchDrugModel;

/**
 * Rows of found drugs: name, then specification and code.
 */
public class SearchDrugAdapter extends MyBaseAdapter<SearchDrugModel.DataBean> {
    public SearchDrugAdapter(List<SearchDrugModel.DataBean> list, Context context) {
        // The base constructor takes the context first, so the arguments are swapped here.
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused; a new one is inflated only when the list offers none.
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_two_text, parent, false);
        // The drug name goes left, and the specification and code go right, joined by two spaces;
        // a null field prints as "null".
        SearchDrugModel.DataBean d = getItem(position);
        ((TextView) convertView.findViewById(R.id.tx_left)).setText(d.getDrugName());
        ((TextView) convertView.findViewById(R.id.tx_right)).setText(d.getSpec() + "  " + d.getBwm());
        return convertView;
    }
}
