/*
 * Shows the services of a signed package, one per row, in the platform's two-line item, with the
 * service name above its content.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_familydoc.bean.MyContractBean;

/**
 * The services of a signed package: name, then what it includes.
 */
public class FamilyDocPackageAdapter extends MyBaseAdapter<MyContractBean.PackageItemsBean> {
    public FamilyDocPackageAdapter(Activity context, List<MyContractBean.PackageItemsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both texts are overwritten for the current position, so
        // any view can serve any row.
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mList.get(position).getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(mList.get(position).getContent());
        return convertView;
    }
}
