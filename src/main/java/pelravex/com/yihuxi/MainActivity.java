/*
 * After login, builds a bottom bar of three text tabs at runtime and swaps three fragments in
 * main_content. Each switch hides the previous fragment, and a fragment is added, tagged "tab"
 * plus its index, only the first time it is shown. On recreation, the activity reuses and hides
 * the fragments the FragmentManager restored under those tags, so the first showTab does not stack
 * duplicates. It also starts loading the doctor's patients into MyUserInfoCache. logout is static
 * and can be called from any context.
 */
package pelravex.com.yihuxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudleaccount.LoginActivityMy;
import pelravex.com.yihuxi.tabs.HomeFragment;
import pelravex.com.yihuxi.tabs.MyFragment;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

/**
 * The main screen after login: a bottom bar of tabs, each showing one fragment.
 */
public class MainActivity extends MyBaseActivity {
    private static final String[] TAB_TITLES = {"首页", "消息", "我的"};
    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, so the first showTab call hides nothing.
     */
    private int current = -1;

    public static void start(Activity from, Intent extras) {
        Intent intent = new Intent(from, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, closing the screens above it
        // instead of creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivity(intent);
    }

    /** Ends the doctor's session and opens the login screen in place of every open screen. */
    public static void logout(Context context, boolean kickOut) {
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.token = null;
        DemoCache.clear();
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_TOKEN, "");
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_TOKEN2, "");
        Intent intent = new Intent(context, LoginActivityMy.class);
        // NEW_TASK allows starting from a non-activity context. Together with CLEAR_TASK, it
        // removes every existing activity of the task before the login screen opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments = new Fragment[]{new HomeFragment(), new Nim_SessionListFragment(), new MyFragment()};
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                // For each tab the system restored, the fresh fragment created above is dropped,
                // so each tab keeps exactly one instance.
                Fragment found = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (found != null) {
                    fragments[i] = found;
                    // Hidden so the restored tabs do not all show at once. Since current is still
                    // -1, showTab(0) then shows tab 0.
                    restored.hide(found);
                }
            }
            restored.commit();
        }
        // the doctor's residents, which the contact lists and chat read from the cache
        MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
        LinearLayout tabBar = (LinearLayout) findViewById(R.id.main_tabs);
        tabs = new TextView[TAB_TITLES.length];
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int index = i;
            tabs[i] = new TextView(this);
            tabs[i].setText(TAB_TITLES[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            // A width of 0 with weight 1 gives each tab an equal share of the bar.
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(getResources().getColor(R.color.tab_normal));
        }
        // Adding a fragment that is already added would throw, so restored or previously shown
        // fragments are only shown.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        }
        transaction.commit();
        tabs[index].setTextColor(getResources().getColor(R.color.tab_selected));
        current = index;
    }
}
