/*
 * Shared helpers for screens: toasts, one reused progress dialog, two request helpers, and a photo
 * flow. Both request helpers show the dialog, run the call, dismiss it in either callback, and
 * split replies on success "0". The photo flow is startPic, then sysphoto or sysablum, then
 * onActivityResult for code 50 or 51, which records photopath and starts startPhotoZoom. The crop
 * result, code 52, is not handled here, so subclasses override onActivityResult, call super and
 * read zoompath.
 */
package pelravex.com.yihuxi.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoBean;

/**
 * Base of the app's screens: tips, a progress dialog, and picking a photo by camera or album,
 * which is cropped to zoompath and handed to the subclass as requestCode 52.
 */
public class MyBaseActivity extends AppCompatActivity {
    /**
     * Request codes of the photo flow; a subclass must not reuse 50, 51 or 52 for its own requests
     * or onActivityResult here will act on them.
     */
    protected static final int REQUEST_CAMERA = 50;
    protected static final int REQUEST_ALBUM = 51;
    protected static final int REQUEST_CROP = 52;

    /**
     * getClass() yields the runtime subclass, so each screen gets its own simple name.
     */
    protected String TAG = getClass().getSimpleName();
    protected Activity mContext;
    /**
     * Path of the source picture before cropping; zoompath below is where the cropped copy is
     * written.
     */
    protected String photopath = "";
    protected String zoompath = "";
    /**
     * The MediaStore entry the camera writes into; it must survive from sysphoto to
     * onActivityResult because the camera result is read from it, not from the returned intent.
     */
    protected Uri photoUri;
    protected DataBaseHelper dataBaseHelper; // the local ORMLite database (DataBaseHelper.getHelper)
    /**
     * Created on first use and reused, so there is at most one dialog per screen and each call
     * only swaps its message.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showTip(int resId) {
        showTip(getString(resId));
    }

    public void Toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        // The message is still updated when finishing, but the dialog is not shown.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void disProgressDialog() {
        // Does nothing when no dialog was created or it is already hidden, so every callback path
        // can call it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Posts body as JSON to BaseUrl + path behind the progress dialog wait; success "0" runs ok, else its message shows. */
    public void postJson(String path, Object body, String wait, final Runnable ok) {
        // Both callbacks dismiss this dialog first, so it closes whether the call fails or
        // answers.
        showProgressDialog(wait);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + path).content(new Gson().toJson(body)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                // The reply is read as DoctorInfoBean only for its success and message fields; ok
                // receives none of the reply's data.
                DoctorInfoBean reply = new Gson().fromJson(response, DoctorInfoBean.class);
                if ("0".equals(reply.getSuccess())) ok.run();
                else showTip(reply.getMessage());
            }
        });
    }

    /** What a screen does with a reply whose success is "0". */
    public interface JsonReply {
        /**
         * May throw; send catches the exception and shows its failed text.
         */
        void ok(JSONObject reply) throws Exception;
    }

    /** Sends call behind a progress dialog: success "0" goes to ok, else its message shows; no answer shows err, an unreadable reply failed (if any). */
    public void send(RequestCall call, final String err, final String failed, final JsonReply ok) {
        showProgressDialog("请稍后...");
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip(err);
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    // getString throws when success or message is missing, which lands in the
                    // catch below.
                    if (!"0".equals(json.getString("success"))) {
                        showTip(json.getString("message"));
                        return;
                    }
                    ok.ok(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (failed != null) showTip(failed);
                }
            }
        });
    }

    protected void requestBasicPermission() {
        // Both permissions are requested together, under request code 1, as soon as either one is
        // missing.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Returns after the first request so only one system prompt is raised.
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
    }

    public void KeyBoardCancle() {
        // With no focused view the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Offers camera or album. */
    protected void startPic() {
        new AlertDialog.Builder(this).setItems(new String[]{"拍照", "图库"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the first item, the camera; any other index opens the album.
                if (which == 0) {
                    sysphoto();
                } else {
                    sysablum();
                }
            }
        }).show();
    }

    protected void sysphoto() {
        ContentValues values = new ContentValues();
        // The timestamp title makes each capture a separate MediaStore row.
        values.put(MediaStore.Images.Media.TITLE, "photo" + System.currentTimeMillis());
        // Inserts an empty image entry that the camera app fills through EXTRA_OUTPUT.
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    protected void sysablum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** Crops the picture at uri into zoompath; the result comes back as requestCode 52. */
    protected void startPhotoZoom(Uri uri) {
        // A new timestamped file in the external cache for each crop, so earlier crops are not
        // overwritten.
        zoompath = new File(getExternalCacheDir(), "zoom" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        // The crop is done by whichever app handles this action; it is asked for a 1:1 area scaled
        // to a 300 by 300 JPEG written to zoompath.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(zoompath)));
        intent.putExtra("outputFormat", "JPEG");
        startActivityForResult(intent, REQUEST_CROP);
    }

    public String getAbsPath(Uri uri) {
        // File URIs already carry the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Content URIs are resolved through the DATA column; with no cursor or no row the URI's
        // own path is returned instead.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        } finally {
            // Runs on both return paths, so the cursor is always closed.
            cursor.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave photopath and zoompath as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The camera's data intent is not read here; the picture is taken from photoUri, which
        // sysphoto set.
        if (requestCode == REQUEST_CAMERA && photoUri != null) {
            photopath = getAbsPath(photoUri);
            startPhotoZoom(photoUri);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            photopath = getAbsPath(data.getData());
            startPhotoZoom(data.getData());
        }
    }
}
