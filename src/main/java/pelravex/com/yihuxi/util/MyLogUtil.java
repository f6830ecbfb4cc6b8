package pelravex.com.yihuxi.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

/**
 * Logging and small confirm dialogs shared by the screens.
 */
public class MyLogUtil {
    public interface backInfo {
        void back();
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** A confirm dialog: 确定 calls back, 取消 only closes it. */
    public static void showDialog(Context context, String msg, final backInfo info) {
        new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        info.back();
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Opens target for result once GPS is on and location is granted; otherwise asks the user to
     * turn GPS on or requests the permission (the user taps again afterwards).
     */
    public static void getGPSpermis(final Activity activity, int requestCode, Class<?> target) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null || !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showDialog(activity, "系统检测到未开启GPS定位服务,确定要去开启吗？", new backInfo() {
                @Override
                public void back() {
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        } else {
            activity.startActivityForResult(new Intent(activity, target), requestCode);
        }
    }
}
