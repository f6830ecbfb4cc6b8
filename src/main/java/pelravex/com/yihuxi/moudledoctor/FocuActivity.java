/*
 * Plugs focus-follow filtering into PatientStatActivity: the base screen loads the residents and
 * calls counts, row and open for each one, and a resident counts only with a non-null, non-empty
 * focusFollow list.
 */
package pelravex.com.yihuxi.moudledoctor;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * 重点人群统计: the doctor's residents with focus follow-ups; a row opens the resident.
 */
public class FocuActivity extends PatientStatActivity {
    @Override
    protected String title() {
        return "重点人群统计";
    }

    @Override
    protected boolean counts(MyUserInfo u) {
        // The null check comes first, so row can call focusFollow.size() safely for every resident
        // kept; an empty list leaves the resident out.
        return u.focusFollow != null && !u.focusFollow.isEmpty();
    }

    @Override
    protected String row(MyUserInfo u) {
        // E.g. a resident named A with three focus entries shows as "A  重点关注3项".
        return u.name + "  重点关注" + u.focusFollow.size() + "项";
    }

    @Override
    protected void open(MyUserInfo u) {
        UserOtherProfileActivity.Launch(this, u.id, false);
    }
}
