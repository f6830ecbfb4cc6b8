/*
 * Reuses the patient list's loading and refresh but changes a tap into toggling an id in a set.
 * EaseContactList holds the same set by reference, so the ticks redraw from the set that the
 * confirm button reads.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient.ContactListFragmentPatient;

/**
 * MyCntacts' multiple choice ("formuchose"): taps tick residents; 确定 returns their ids as
 * RESULT_DATA (RESULT_OK) and closes.
 */
public class ContactListFragmentNewChose extends ContactListFragmentPatient {
    /**
     * Insertion order is kept, so RESULT_DATA lists the ids in the order they were last ticked,
     * and no id appears twice.
     */
    private final Set<String> chosen = new LinkedHashSet<>();

    @Override
    protected String title() {
        return "选择居民";
    }

    @Override
    protected void onUserClicked(MyUserInfo user) {
        // remove returns false when the id was absent, so this one line toggles: the first tap
        // adds the id and the second removes it.
        if (!chosen.remove(user.id)) chosen.add(user.id);
        contactListLayout.refresh();
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        contactListLayout.setChosen(chosen);
        Button sure = (Button) getView().findViewById(R.id.btn_sure);
        sure.setVisibility(View.VISIBLE);
        sure.setOnClickListener(v -> {
            if (chosen.isEmpty()) {
                showTip("请选择居民");
                return;
            }
            getActivity().setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("RESULT_DATA", new ArrayList<>(chosen)));
            getActivity().finish();
        });
    }
}
