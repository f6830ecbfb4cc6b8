/*
 * Shows a dialog that lists contract packages and reports the one the user confirms. showDialog
 * inflates the layout, hands a PackageAdapter the list and the starting packageid, and sizes the
 * window from the item count before showing it. Tapping a row only passes that row's id to
 * adapter.chose; the confirm button dismisses the dialog and sends adapter.getId() to the
 * listener, while cancel just dismisses. The adapter, list and listener fields are overwritten on
 * every showDialog call, so they belong to the last dialog shown.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.module_familydoc.bean.ContractPackageBean;
import pelravex.com.yihuxi.util.DensityUtil;

public class Package_Dialog {
    Dialog   contentDialog;
    TextView tx_sure, tx_cancle;

    /**
     * Assigned in showDialog before the dialog is shown, so the confirm and row click handlers
     * always find it set.
     */
    PackageAdapter adapter;
    List<ContractPackageBean> data;
    private PackChoseListener paclistener;

    public void showDialog(final Context context, List<ContractPackageBean> list, String packageid, PackChoseListener packlistener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_package, null);
        contentDialog = new Dialog(context, R.style.Dialog);
        contentDialog.setContentView(contentView);
        this.data = list;
        ListView listView = (ListView) contentView.findViewById(R.id.list);
        tx_sure = (TextView) contentView.findViewById(R.id.chose);
        tx_cancle = (TextView) contentView.findViewById(R.id.unchose);

        paclistener = packlistener;

        tx_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closed.
                contentDialog.dismiss();
                if (paclistener != null) {
                    paclistener.chosePackage(adapter.getId());
                }
            }
        });
        tx_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDialog.dismiss();
            }
        });

        adapter = new PackageAdapter(context, data, packageid);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContractPackageBean bean = adapter.getItem(position);
                adapter.chose(bean.getId());
            }
        });

        // The item count decides the height: with more than three packages the window gets a fixed
        // height and the list scrolls.
        setDialogSize(contentDialog, context, adapter.getCount());
        contentDialog.show();
    }

    /**
     * 根据屏幕大小产生dialog的宽,高
     */
    private void setDialogSize(Dialog dg, Context context, int size) {
        // 屏幕大小
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = dg.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置位置
        wl.x = 0;
        // The y offset is set to the full display height in pixels (older Display API); where the
        // window lands depends on the gravity in the Dialog style.
        wl.y = wm.getDefaultDisplay().getHeight();
        // 设置宽高
        wl.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;  // 长度满屏幕
        // Example: 4 packages give a height of 220dp converted to pixels by DensityUtil.dip2px; 3
        // or fewer wrap their content.
        if (size > 3) {
            int x = DensityUtil.dip2px(context, 220);
            wl.height = x;
        } else {
            wl.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // Applies the edited params to the window; this runs before show(), so the first frame
        // already has this size.
        dg.onWindowAttributesChanged(wl);
    }

    public interface PackChoseListener {
        void chosePackage(String id);
    }
}
