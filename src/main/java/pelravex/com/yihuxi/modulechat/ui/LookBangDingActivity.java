/*
 * Shows either the bound ID card number (type "0") or phone number (type "1") passed in the
 * intent. Its change button opens ChangeIdCardActivity or ChangePhoneNumActivity with the same
 * username and isdoc, then closes this screen. Launch and Launchnew both build the intent, but
 * only Launchnew sets isdoc, so screens opened through Launch read it as false.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class LookBangDingActivity extends AppCompatActivity {
    @BindView(R.id.num_te)
    TextView num_te;
    @BindView(R.id.discus_img)
    ImageView img;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.change_num)
    TextView change_num_btn;

    /**
     * Holds the ID card number or the phone number, depending on type.
     */
    private String str;
    private String type;
    private Boolean isdoc;
    String username;

    /**
     * Leaves out isdoc, so onCreate falls back to false.
     */
    public static void Launch(Activity context, String id_card, String username, String type) {
        Intent intent = new Intent(context, LookBangDingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("str", id_card);
        bundle.putString("type", type);
        bundle.putString("username", username);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void Launchnew(Activity context, String id_card, String username, String type, boolean isdoc) {
        Intent intent = new Intent(context, LookBangDingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("str", id_card);
        bundle.putString("type", type);
        bundle.putString("username", username);
        bundle.putBoolean("isdoc", isdoc);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_bang_ding);

        ButterKnife.bind(this);
        str = getIntent().getStringExtra("str");
        type = getIntent().getStringExtra("type");
        username = getIntent().getStringExtra("username");
        isdoc = getIntent().getBooleanExtra("isdoc", false);
        // The layout defaults serve type "0". Type "1" swaps the title, image and button text only
        // when a number is present, so an empty phone keeps the ID card look, though the button
        // still opens the phone screen.
        if ("0".equals(type)) {
            if (!TextUtils.isEmpty(str)) {
                num_te.setText("你的身份证号：" + str);
            }
        } else if ("1".equals(type)) {
            if (!TextUtils.isEmpty(str)) {
                titleBar.setTitle("手机号");
                img.setImageResource(R.mipmap.discus_img1);
                num_te.setText("你的手机号：" + str);
                change_num_btn.setText("更换手机号");
            }
        }


    }

    /**
     * Any type other than "0" or "1" opens nothing but still finishes this screen.
     */
    @OnClick(R.id.change_num)
    void changeNUm() {
        if ("0".equals(type)) {
            startActivity(new Intent(LookBangDingActivity.this, ChangeIdCardActivity.class).putExtra("idcard", str).putExtra("username", username).putExtra("isdoc", isdoc));
        } else if ("1".equals(type)) {
            // The phone screen reads only username and isdoc, so the current number is not passed
            // on.
            startActivity(new Intent(LookBangDingActivity.this, ChangePhoneNumActivity.class).putExtra("username", username).putExtra("isdoc", isdoc).putExtra("isdoc", isdoc));
        }
        finish();
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }
}
