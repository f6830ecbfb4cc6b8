/*
 * Offers two entries, education and training. Each one checks the cached user info first. When
 * both the ID card number and the name are present, the education row opens HuayiPage page 2 and
 * the training row opens page 1. Otherwise either row opens IdCardAndRealNameActivity, which opens
 * page 1 after a successful update, even when education was tapped.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

public class MedicalTrainActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.rl_train)
    RelativeLayout rlTrain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicaltrain);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.rl_education, R.id.rl_train})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_education:
                // This check reads the cache that IdCardAndRealNameActivity updates. After one
                // successful submission, later taps go straight to HuayiPage.
                if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard) && !TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)) {
                    HuayiPage.Launch(this, 2);
                } else {
                    startActivity(new Intent(this, IdCardAndRealNameActivity.class));
                }
                break;
            case R.id.rl_train:
                if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard) && !TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)) {
                    HuayiPage.Launch(this, 1);
                } else {
                    startActivity(new Intent(this, IdCardAndRealNameActivity.class));
                }
                break;
        }
    }
}
