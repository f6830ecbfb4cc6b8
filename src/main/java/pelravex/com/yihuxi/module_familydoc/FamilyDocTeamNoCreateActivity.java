package pelravex.com.yihuxi.module_familydoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Shown from the family-doctor tile when the doctor is in no team yet: offers to create one.
 */
public class FamilyDocTeamNoCreateActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_team_nocreate);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create screen opens the new team's card after saving, so this one closes.
                startActivity(new Intent(mContext, FamilyDocTeamCreateActivity.class));
                finish();
            }
        });
    }
}
