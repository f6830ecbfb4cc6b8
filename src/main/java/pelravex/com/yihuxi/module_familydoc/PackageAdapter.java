/*
 * Single-choice package list that tracks the chosen package by id rather than by position, so the
 * check mark follows the package itself.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_familydoc.bean.ContractPackageBean;

/**
 * Rows of Package_Dialog: name, price and own share; the chosen package is checked.
 */
public class PackageAdapter extends MyBaseAdapter<ContractPackageBean> {
    /**
     * Id of the checked package; when it is null, no row is checked.
     */
    private String id;

    public PackageAdapter(Context context, List<ContractPackageBean> list, String id) {
        super(context, list);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces the choice and redraws the visible rows, so the previous mark is cleared.
     */
    public void chose(String id) {
        this.id = id;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        ContractPackageBean p = mList.get(position);
        CheckedTextView text = (CheckedTextView) convertView;
        text.setText(p.getName() + "  " + p.getPrice() + "元（自付" + p.getActualPrice() + "元）");
        // Compared by id; a package whose id is null is never checked, even when the chosen id is
        // also null.
        text.setChecked(p.getId() != null && p.getId().equals(id));
        return convertView;
    }
}
