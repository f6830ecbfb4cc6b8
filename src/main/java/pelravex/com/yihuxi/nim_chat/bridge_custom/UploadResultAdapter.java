/*
 * Binds one row per UserInfo into item_upload_result, reusing recycled row views, and colours the
 * result text by comparing each row's position with an index fixed at construction.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moudleaccount.UserInfo;

/**
 * Upload results, one row per resident: name and result text. Rows up to lastFailIndex (the
 * sorted failures) are red.
 */
public class UploadResultAdapter extends MyBaseAdapter<UserInfo> {
    /**
     * Inclusive bound: with lastFailIndex 2, positions 0, 1 and 2 are red and position 3 onward is
     * green; a value of -1 turns every row green.
     */
    private final int lastFailIndex;

    public UploadResultAdapter(Activity context, List<UserInfo> list, int lastFailIndex) {
        super(context, list);
        this.lastFailIndex = lastFailIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_upload_result, parent, false);
        }
        // A recycled row keeps its old text and colour, so every field is set again for the new
        // position.
        UserInfo u = mList.get(position);
        ((TextView) convertView.findViewById(R.id.nick)).setText(TextUtils.isEmpty(u.name) ? u.id : u.name);
        TextView result = (TextView) convertView.findViewById(R.id.tx_result);
        result.setText(u.result);
        result.setTextColor(position <= lastFailIndex ? Color.RED : Color.parseColor("#4CAF50"));
        return convertView;
    }
}
