package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

/**
 * 贫困统计: the doctor's residents from poor households; a row looks the household up by its
 * poverty card (BangfuActivity).
 */
public class CheckPinKunActivity extends PatientStatActivity {
    @Override
    protected String title() {
        return "贫困统计";
    }

    @Override
    protected boolean counts(MyUserInfo u) {
        return "1".equals(u.poor) || "1".equals(u.isPoor);
    }

    @Override
    protected String row(MyUserInfo u) {
        return u.name + "  " + (TextUtils.isEmpty(u.poorCardNo) ? "未登记贫困证号" : u.poorCardNo);
    }

    @Override
    protected void open(MyUserInfo u) {
        if (TextUtils.isEmpty(u.poorCardNo)) {
            showTip("未登记贫困证号");
        } else {
            startActivity(new Intent(this, BangfuActivity.class).putExtra("id", u.poorCardNo));
        }
    }
}
