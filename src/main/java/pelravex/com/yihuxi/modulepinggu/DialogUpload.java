/*
 * Builds and shows a two-button confirm dialog from a layout, reports the choice to a
 * DialogListener as true or false, then dismisses the dialog. getDialog inflates the view,
 * optionally replaces the message, wires both buttons and sizes the window before showing it.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.util.DensityUtil;

public class DialogUpload {
    /**
     * Stored on each getDialog call; the click handlers use the listener parameter captured by
     * that call.
     */
    DialogListener listener;
    /**
     * Holds the dialog from the latest getDialog call; the button handlers read this field when
     * they dismiss.
     */
    Dialog contentDialog;
    /**
     * Delegates with an empty message, which keeps the layout's own text.
     */
    public void getDialog(Context context, DialogListener listener){
        getDialog("",context,listener);
    }


    public void getDialog(String msg,Context context, final DialogUpload.DialogListener listener){
        this.listener=listener;
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_upload, null);

         contentDialog = new Dialog(context, R.style.Dialog_bot);
        contentDialog.setContentView(layout);


        TextView txmsg = (TextView) layout.findViewById(R.id.tx_msg);
        // A null or empty message keeps the default text from the layout.
        if(!TextUtils.isEmpty(msg)){
            txmsg.setText(msg);
        }


        TextView txyes = (TextView) layout.findViewById(R.id.tx_yes);
        TextView txno = (TextView) layout.findViewById(R.id.tx_no);

        txyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), while the dialog is still showing.
                listener.onClick(true);
                contentDialog.dismiss();
            }
        });
        txno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false);
                contentDialog.dismiss();
            }
        });
        // Sized before show(); a count of 0 selects a wrap-content height.
        setDialogSize(contentDialog, context,0);
        contentDialog.show();

    }


    /**
     * Only a count above 3 gives a fixed height of 392 dp; any other count lets the content
     * decide. Both calls in this class pass 0.
     */
    private void setDialogSize(Dialog dialog, Context context, int count) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;      //x坐标为dialog这layout的左部
        lp.y = windowManager.getDefaultDisplay().getHeight();  //y坐标为dialog在屏幕中的下边缘
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if(count>3){
            int height=DensityUtil.dip2px(context,392);
            lp.height = height;
        }else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        dialog.onWindowAttributesChanged(lp);
    }


    public interface DialogListener{
        void onClick(boolean yesornot);
    }
}
