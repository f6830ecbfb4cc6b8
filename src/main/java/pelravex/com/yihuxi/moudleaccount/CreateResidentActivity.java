/*
 * Hosts two resident forms in one container and shows one at a time. The radio group swaps them by
 * hide/show, so each keeps its typed input. current always points at the visible form, and it
 * alone receives the cropped avatar when the picture flow returns.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * 新建居民: the householder's archive form, or (second tab) a family member's, one shown at a time.
 */
public class CreateResidentActivity extends MyBaseActivity {
    /**
     * current must always equal whichever of the two is not hidden, because both the tab switch
     * and the avatar result act on it.
     */
    private ResidentFormFragment householder, member, current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_resident);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the FragmentManager restores both fragments itself. Adding new ones
        // would stack duplicates, so the existing ones are looked up by the same tags used when
        // adding.
        if (savedInstanceState == null) {
            householder = new HouseholderFragment();
            member = new SubaccountFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.resident_content, householder, "householder")
                    .add(R.id.resident_content, member, "member").hide(member).commit();
            current = householder;
        } else {
            householder = (ResidentFormFragment) getSupportFragmentManager().findFragmentByTag("householder");
            member = (ResidentFormFragment) getSupportFragmentManager().findFragmentByTag("member");
            // Restores which form was shown from the member fragment's hidden state, since current
            // is not saved.
            current = member.isHidden() ? householder : member;
        }
        ((RadioGroup) findViewById(R.id.rg_resident)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ResidentFormFragment show = checkedId == R.id.rb_householder ? householder : member;
                FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                // Picking the already shown tab hides and reshows the same fragment, which leaves
                // it visible.
                t.hide(current).show(show).commit();
                current = show;
            }
        });
    }

    /** Camera or album for the avatar of the form shown; the crop comes back as requestCode 52. */
    void pickAvatar() {
        // startPic is inherited from MyBaseActivity.
        startPic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar goes only to the form visible when the crop returns. Switching tabs mid-pick
        // gives the image to the other form.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
            current.setAvatarFile(zoompath);
        }
    }
}
