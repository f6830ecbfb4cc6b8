/*
 * Single-field editor whose mode comes from the "type" extra. That mode sets the title, the hint
 * and which DoctorInfoPostBean field is filled, and the "text" extra pre-fills the box. Saving
 * trims the input and rejects it if empty. It then posts the bean for the signed-in account and,
 * in the completion callback, writes the same text into the cached profile object before closing.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;

/**
 * Edits the signed-in doctor's speciality (type 0) or introduction (type 1) and saves it through
 * /phms/acc/doctor/update.
 */
public class DocShanchangOrIntro extends MyBaseActivity {
    /**
     * 0 selects speciality and any other value selects introduction, both here and in save().
     */
    private int type;
    private EditText edContent;

    public static void Launch(Activity from, int type, String text) {
        from.startActivity(new Intent(from, DocShanchangOrIntro.class).putExtra("type", type).putExtra("text", text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_shanchang);
        // A missing extra gives 0, so the screen opens in speciality mode.
        type = getIntent().getIntExtra("type", 0);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(type == 0 ? "擅长" : "简介");
        titleBar.setLeftLayoutClickListener(v -> finish());
        titleBar.setRightText("保存");
        titleBar.setRightLayoutClickListener(v -> save());
        edContent = (EditText) findViewById(R.id.ed_content);
        edContent.setHint(type == 0 ? "请输入您擅长的疾病和领域" : "请输入您的个人简介");
        String text = getIntent().getStringExtra("text");
        // Empty or null text leaves the box blank so the hint shows.
        if (!TextUtils.isEmpty(text)) edContent.setText(text);
    }

    private void save() {
        // Input is trimmed first, so whitespace-only content counts as empty and is rejected.
        final String content = edContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showTip("内容不能为空！");
            return;
        }
        DoctorInfoPostBean bean = new DoctorInfoPostBean();
        // The doctor id sent is the IM account of the signed-in user.
        bean.setId(NimUIKit.getAccount());
        // Only one of the two fields is set, the one matching the mode.
        if (type == 0) bean.setDocSkilled(content);
        else bean.setDocIntroduce(content);
        // The callback runs the cache update, the tip and finish() together, after postJson
        // reports completion.
        postJson("/phms/acc/doctor/update", bean, "正在保存...", () -> {
            // The new text is written into the object the cache returns; if there is no cached
            // profile, that step is skipped but the screen still reports success and closes.
            MyUserInfo me = MyUserInfoCache.getMyinfoBycache();
            if (me != null) {
                if (type == 0) me.docSkilled = content;
                else me.docIntroduce = content;
            }
            showTip("保存成功");
            finish();
        });
    }
}
