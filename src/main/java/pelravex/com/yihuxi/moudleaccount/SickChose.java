/*
 * Lets the user tick any of a fixed set of disease names for one resident and save the choice. The
 * incoming comma-joined disease extra seeds the chosen set, keeping only names found in SICKS.
 * Each row's click toggles one name and redraws every tick mark. The title bar's right action
 * joins the set with commas and posts it with the resident's id. The callback then updates the
 * cached user, posts SickChoseEvent and closes.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SickChoseEvent;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;

/**
 * Picks a resident's diseases; 保存 stores them (comma-joined names) through
 * /phms/acc/patient/update, in the cache, and posts SickChoseEvent.
 */
public class SickChose extends MyBaseActivity {
    /**
     * Index i pairs with hub(i+1) in show and with the toggle(i) click handler below, so the order
     * has to stay aligned with both.
     */
    static final String[] SICKS = {"高血压", "慢阻肺", "哮喘", "糖尿病", "心脏病", "睡眠呼吸暂停", "其他"};
    @BindView(R.id.dise_hub1)
    ImageView hub1;
    @BindView(R.id.dise_hub2)
    ImageView hub2;
    @BindView(R.id.dise_hub3)
    ImageView hub3;
    @BindView(R.id.dise_hub4)
    ImageView hub4;
    @BindView(R.id.dise_hub5)
    ImageView hub5;
    @BindView(R.id.dise_hub6)
    ImageView hub6;
    @BindView(R.id.dise_hub7)
    ImageView hub7;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * A LinkedHashSet keeps names unique and in insertion order, which is the order that is saved.
     */
    private final Set<String> chosen = new LinkedHashSet<>();
    private String username;

    public static void Launch(Activity from, String disease, String username) {
        from.startActivity(new Intent(from, SickChose.class).putExtra("disease", disease).putExtra("username", username));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_chose);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
        String disease = getIntent().getStringExtra("disease");
        if (!TextUtils.isEmpty(disease)) {
            for (String s : disease.split(",")) {
                // Names not in SICKS are dropped, so saving removes them from the record; spaces
                // around names are trimmed.
                if (Arrays.asList(SICKS).contains(s.trim())) chosen.add(s.trim());
            }
        }
        titleBar.setLeftLayoutClickListener(v -> finish());
        titleBar.setRightLayoutClickListener(v -> save());
        show();
    }

    private void toggle(int i) {
        // remove returns false when the name is absent, so this one call either unticks or ticks.
        if (!chosen.remove(SICKS[i])) chosen.add(SICKS[i]);
        show();
    }

    private void show() {
        ImageView[] hubs = {hub1, hub2, hub3, hub4, hub5, hub6, hub7};
        // INVISIBLE keeps the tick's space, so rows don't shift when marks change.
        for (int i = 0; i < hubs.length; i++) hubs[i].setVisibility(chosen.contains(SICKS[i]) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.lin_gaoxueya)
    void gaoxueya() {
        toggle(0);
    }

    @OnClick(R.id.lin_manzufei)
    void manzufei() {
        toggle(1);
    }

    @OnClick(R.id.lin_xiaochuan)
    void xiaochuan() {
        toggle(2);
    }

    @OnClick(R.id.lin_tangniao)
    void tangniao() {
        toggle(3);
    }

    @OnClick(R.id.lin_heart)
    void heart() {
        toggle(4);
    }

    @OnClick(R.id.lin_huxizanting)
    void zanting() {
        toggle(5);
    }

    @OnClick(R.id.lin_other)
    void other() {
        toggle(6);
    }

    private void save() {
        // With nothing ticked this is an empty string.
        final String disease = TextUtils.join(",", chosen);
        PatientInfoPostBean bean = new PatientInfoPostBean();
        bean.setId(username);
        bean.setDisease(disease);
        // The callback keeps the cached user in step with the new list and notifies listeners
        // before closing.
        postJson("/phms/acc/patient/update", bean, "正在保存...", () -> {
            MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(username);
            // A user missing from the cache is left alone, but the event is still posted.
            if (user != null) user.disease = disease;
            EventBus.getDefault().post(new SickChoseEvent());
            finish();
        });
    }
}
