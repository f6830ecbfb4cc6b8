package pelravex.com.yihuxi;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;

/**
 * App-wide settings: the server address (changeable at run time) and fixed values.
 */
public class SystemConfig {
    public static String BaseUrl = ApiService.startUrl;
    public static String FileUrl = ApiService.fileurl;

    public static final String WX_ID = "YOUR_WX_APP_ID";
    public static final String WX_SEC = "YOUR_WX_APP_SECRET";

    // default avatars, stored on the server as paths under the file address
    public static final String def_doc = "/avatar/default_doctor.png";

    // default avatars of residents, and the focus-group (follow reason) tags
    public static final String def_boy = "/avatar/default_boy.png";
    public static final String def_girl = "/avatar/default_girl.png";
    public static final String def_man = "/avatar/default_man.png";
    public static final String def_women = "/avatar/default_women.png";
    /** Labels of the follow_reason codes, used when no dictionary reply is at hand. */
    public static final String[] FOLLOW_REASONS = {"", "高血压", "糖尿病", "严重精神障碍", "孕产妇", "0-6岁儿童", "老年人", "肺结核", "残疾人", "计生特殊家庭"};

    /** Shows one tag per comma-separated code (label from bean, else FOLLOW_REASONS); show false empties and hides layout. */
    public static void setfollowReason(String codes, ViewGroup layout, ReasonBean bean, Activity activity, int bgRes, int colorRes, boolean show) {
        layout.removeAllViews();
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || TextUtils.isEmpty(codes)) return;
        for (String code : codes.split(",")) {
            String label = followLabel(code, bean);
            if (!TextUtils.isEmpty(label)) layout.addView(tag(activity, label, bgRes, colorRes));
        }
    }

    /** Tags of a list row from comma-separated codes, plus "贫困" when poor. */
    public static void setfollowReasonInList(String codes, LinearLayout layout, Context context, boolean poor) {
        layout.removeAllViews();
        if (!TextUtils.isEmpty(codes)) {
            for (String code : codes.split(",")) {
                String label = followLabel(code, null);
                if (!TextUtils.isEmpty(label)) layout.addView(tag(context, label, R.drawable.shape_import_orange, R.color.import_color));
            }
        }
        if (poor) layout.addView(tag(context, "贫困", R.drawable.shape_import_orange, R.color.import_color));
    }

    /** Tags of a list row from a user's focus groups: types 1, 2, 3, 7 only while status "0"; plus "贫困" when poor. */
    public static void setfocusFollowInList(List<MyUserInfo.FocusFollowBean> follows, LinearLayout layout, Context context, boolean poor) {
        StringBuilder codes = new StringBuilder();
        if (follows != null) {
            for (MyUserInfo.FocusFollowBean f : follows) {
                if (f == null || f.type == null) continue;
                boolean closable = java.util.Arrays.asList("1", "2", "3", "7").contains(f.type);
                if (!closable || "0".equals(f.status)) codes.append(f.type).append(",");
            }
        }
        setfollowReasonInList(codes.toString(), layout, context, poor);
    }

    private static String followLabel(String code, ReasonBean bean) {
        code = code.trim();
        if (bean != null && bean.getData() != null) {
            for (ReasonBean.Data d : bean.getData()) {
                if (code.equals(d.getValue())) return d.getLabel();
            }
        }
        try {
            return FOLLOW_REASONS[Integer.parseInt(code)];
        } catch (RuntimeException e) {
            return code;
        }
    }

    private static TextView tag(Context context, String text, int bgRes, int colorRes) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(12);
        t.setPadding(12, 4, 12, 4);
        t.setBackgroundResource(bgRes);
        t.setTextColor(context.getResources().getColor(colorRes));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 12, 0);
        t.setLayoutParams(lp);
        return t;
    }

    /** Sends the signed-in doctor's text to account as a chat message (a notice to the resident). */
    public static void sentMessageWithAttr(String account, String text) {
        sentMessage(account, text);
    }

    public static void sentMessage(String account, String text) {
        if (TextUtils.isEmpty(account) || NimUIKit.getAccount() == null) return;
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), false);
    }

    /**
     * Predicted peak expiratory flow in L/min for sex (0 male, 1 female), height in cm and age in
     * years (Nunn and Gregg's formulas); -1 when height or age is unknown.
     */
    public static int judge(int sex, int high, int age) {
        if (high <= 0 || age <= 0) return -1;
        double ln = sex == 1 ? 0.376 * Math.log(age) - 0.0120 * age - 58.8 / high + 5.63
                : 0.544 * Math.log(age) - 0.0151 * age - 74.7 / high + 5.48;
        return (int) Math.round(Math.exp(ln));
    }

    /** Picker heights in cm, "30" to "250" (index 140 is 170). */
    public static java.util.List<String> getHigharea() {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (int i = 30; i <= 250; i++) l.add(String.valueOf(i));
        return l;
    }

    /** Picker weights in kg, "1" to "250" (index 59 is 60). */
    public static java.util.List<String> getWarea() {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (int i = 1; i <= 250; i++) l.add(String.valueOf(i));
        return l;
    }

    // icon of a weather code (100 clear, 101-213 cloudy/wind, 300-399 rain, 400-499 snow, else haze)
    public static int getWeatherIcon(String code) {
        int c;
        try {
            c = Integer.parseInt(code);
        } catch (RuntimeException e) {
            return R.drawable.weather_fog;
        }
        if (c == 100) return R.drawable.weather_sunny;
        if (c > 100 && c < 300) return R.drawable.weather_cloudy;
        if (c >= 300 && c < 400) return R.drawable.weather_rain;
        if (c >= 400 && c < 500) return R.drawable.weather_snow;
        return R.drawable.weather_fog;
    }
}
