package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks the doctor to confirm, before a resident's archive is created, that the resident agrees
 * and the identity details are at hand; the listener hears true for 确定 and false for 取消.
 */
public class DialogRegForPa {
    public interface DialogListener {
        void onClick(boolean ok);
    }

    public Dialog getDialog(Context context, final DialogListener listener) {
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(which == DialogInterface.BUTTON_POSITIVE);
            }
        };
        return new AlertDialog.Builder(context).setTitle("新建居民档案")
                .setMessage("建档前请确认已征得居民本人同意，并准备好居民的身份证信息。")
                .setPositiveButton("确定", click).setNegativeButton("取消", click).show();
    }
}
