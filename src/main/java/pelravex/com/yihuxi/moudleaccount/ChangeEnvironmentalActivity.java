/*
 * Lets the user view and replace the server base address at runtime. On start it shows whether the
 * app is debuggable, using FLAG_DEBUGGABLE, and fills both the label and the input with
 * ApiService.startUrl. Confirming a non-empty address saves it under ADRESS_URL and assigns it to
 * both ApiService.startUrl and SystemConfig.BaseUrl. Requests built from SystemConfig.BaseUrl
 * after that, such as the token request in BaseInfoActivity, use the new address.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class ChangeEnvironmentalActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_moshi)
    TextView tvMoshi;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.et_adress)
    EditText etAdress;
    @BindView(R.id.bt_sure)
    Button btSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_environmental);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checks this app's own package, so the label reflects the running build.
        if (isApkDebugable(this, getPackageName())){
            tvMoshi.setText("当前模式：调试模式");
        }else {
            tvMoshi.setText("当前模式：发布模式");
        }
        tvAdress.setText( ApiService.startUrl);
        etAdress.setText( ApiService.startUrl);
    }



    @OnClick(R.id.bt_sure)
    public void onViewClicked() {
        // The input is not trimmed, so an address containing only spaces passes the emptiness
        // check.
        String adress=etAdress.getText().toString();
        if (!TextUtils.isEmpty(adress)){
            showTip("修改成功");
            // Saved under ADRESS_URL so the choice can be read again later, and also applied
            // immediately through the two static fields.
            MyPreferenceManager.getInstance().setStringCache("ADRESS_URL", adress);
            ApiService.startUrl= adress;
            // Copies the new value so both static fields hold the same address.
            SystemConfig.BaseUrl=ApiService.startUrl;
            tvAdress.setText( ApiService.startUrl);
        }else {
            showTip("请输入配置环境地址");
        }
    }

    /**
     * 判断是否为调试模式
     * @param context
     * @param packageName
     * @return true表示是调试版本，false表示是发布版本
     */
    public static boolean isApkDebugable(Context context, String packageName) {
        // Any exception, such as an unknown package name, falls through to false, so a failed
        // lookup reads as a release build.
        try {
            PackageInfo pkginfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            if (pkginfo != null) {
                ApplicationInfo info = pkginfo.applicationInfo;
                // Example: if the flags include FLAG_DEBUGGABLE, the bitwise AND is non-zero and
                // the method returns true; without that bit it returns false.
                return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
