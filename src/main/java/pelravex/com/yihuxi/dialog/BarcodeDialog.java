/*
 * Dialog that shows the signed-in account's QR code with the cached nickname and hospital details.
 * onCreate builds a link from SystemConfig.BaseUrl and the NIM account, encodes it with ZXing, and
 * renders the whole card layout to a bitmap. That bitmap is written as a PNG under external
 * storage. The share button then hands that same file path to OnekeyShare, so sharing depends on
 * the save in onCreate having succeeded.
 */
package pelravex.com.yihuxi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.util.DensityUtil;

public class BarcodeDialog extends Dialog {

    Bitmap bitmap = null;//保存生成的二维码
    /**
     * Static, so it holds the last rendered card across dialog instances and stays reachable after
     * the dialog is dismissed.
     */
    public static Bitmap   sharebmp=null;
    String url = "";//需要展示的跳转链接
    RelativeLayout contentLayout=null;//需要转成bitmap的layout
    /**
     * Appended directly to getSavePath(), so it keeps its leading slash.
     */
    private String filename="/temp.png";//文件名字

    public BarcodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_barcode);
        ImageView barimg = (ImageView) findViewById(R.id.img_myqr);
        Button share= (Button) findViewById(R.id.btn_share);
        contentLayout= (RelativeLayout) findViewById(R.id.view_bar);
        TextView   txnick= (TextView) findViewById(R.id.tx_nick);
        TextView txdes= (TextView) findViewById(R.id.tx_des);
        // Each of the three lookups calls getMyinfoBycache() separately and reads one field from
        // it.
        String   hos=  MyUserInfoCache.getMyinfoBycache().userHospitall;
        String room = MyUserInfoCache.getMyinfoBycache().userDept;
        String level = MyUserInfoCache.getMyinfoBycache().userProfessionalTitle;
        // The description line is shown only when hospital, department and title are all
        // non-empty; otherwise it keeps its layout visibility.
        if (!TextUtils.isEmpty(hos)&&!TextUtils.isEmpty(room)&&!TextUtils.isEmpty(level)){
            txdes.setVisibility(View.VISIBLE);
            txdes.setText(hos+"\n"+room+"|"+level);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SDK is initialised on each click, right before the share panel opens; the
                // dialog is dismissed afterwards.
                ShareSDK.initSDK(getContext());
                ShareSDK.getPlatformList();
                showShare(getContext(),null,false);
                dismiss();
            }
        });
        //生成二维码图片
         int w= getContext().getResources().getDimensionPixelSize(R.dimen.qr_img_wh);
        Log.e("WIDTH","w="+w);
        String username=  NimUIKit.getAccount();
         url = SystemConfig.BaseUrl + "/yihuxi/index?userDocExtId=" + username;
        String doc = MyUserInfoCache.getMyinfoBycache().userNickName;
        txnick.setText(doc);
        try {
            // If encoding throws, bitmap stays null and the ImageView is given null.
            bitmap = BarcodeDialog.createQRCode(url, w,w);
        } catch (WriterException e1) {
            e1.printStackTrace();
        }
        barimg.setImageBitmap(bitmap);
        // Runs after the QR image is set, so the rendered card contains the code.
        saveBmp();
    }

    /**
     * 保存布局为图片
     */
    private  void saveBmp(){
        contentLayout.setDrawingCacheEnabled(true);
        // UNSPECIFIED measure specs let the layout take its own natural size, because it is
        // rendered off-screen before any real layout pass.
        contentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentLayout.layout(0, 0, contentLayout.getMeasuredWidth(), contentLayout.getMeasuredHeight());
        contentLayout.buildDrawingCache();
        // The drawing cache belongs to the view, and saveBitmap compresses it straight away.
        sharebmp =contentLayout.getDrawingCache();
        saveBitmap( sharebmp);
    }

    public String getSavePath(){
        String path="";
        // When external storage is not mounted this returns an empty string, which callers use as
        // a "cannot save" signal.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path=Environment.getExternalStorageDirectory()+ "/bmp";
        }
        return path;
    }
    /**
     * 保存bitmap 到文件
     */
    public  void saveBitmap(Bitmap bmp) {
        Log.e("BarDialog","保存图片");

        // Without storage, nothing is written, and showShare will still point at a path beginning
        // with "/temp.png".
        if(getSavePath().equals("")){
            return;
        }
        File dir=new File(getSavePath());
        // The result of mkdirs is ignored; an existing directory returns false, which is harmless
        // here.
        dir.mkdirs();
        File f = new File(getSavePath()+filename);
        try {
            // A creation failure is only logged; the stream below still tries to open the file.
            f.createNewFile();
        } catch (IOException e) {
            Log.e("BarDialog","保存图片失败！");
            e.printStackTrace();
        }
        Log.e("BarDialog","file exit?"+f.exists());
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            Log.e("BarDialog","已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 
     * @param content  字符串内容
     * @param width   二维码宽度
     * @param height  二维码高度
     * @return
     * @throws WriterException
     */
    public static Bitmap createQRCode(String content, int width,int height) throws WriterException {
        Bitmap qrcode = null;
        // Empty or null content yields a null bitmap rather than an exception.
        if (TextUtils.isEmpty(content)) {
            qrcode = null;
        } else {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();
            // The height argument is never read; both the matrix and the bitmap are width by
            // width.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE,width, width, hst); //宽高要一致。
            // The new array is all zeros, meaning fully transparent pixels, so only dark modules
            // need to be written.
            int[] mPoint = new int[width * width];
            for (int j = 0; j < width; j++) {
                for (int k = 0; k < width; k++) {
                    if (matrix.get(k, j)){
                        // The index is row times width plus column; with width 3, row 1 and column
                        // 2 give index 5.
                        mPoint[j * width + k] = 0xff000000;
                    }
                }
            }
            qrcode = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            qrcode.setPixels(mPoint, 0, width, 0, 0, width, width);
        }
        return qrcode;
    }

    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        // Silent mode is on whenever content editing is not requested.
        oks.setSilent(!showContentEdit);

        // A null platform leaves OnekeyShare to show its own platform list.
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }

        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        // 禁用SSO方式的分享
        oks.disableSSOWhenAuthorize();
        oks.setTitle("下载宜嘉呼吸，跟我线上沟通哮喘、慢阻肺、睡眠呼吸暂停等相关问题");
        oks.setText("下载宜嘉呼吸，跟我线上沟通哮喘、慢阻肺、睡眠呼吸暂停等相关问题");
        // The image path is rebuilt the same way saveBitmap builds it, so both stay in step only
        // while filename and getSavePath agree.
        oks.setImagePath(getSavePath()+filename);
        oks.show(context);
    }
}
