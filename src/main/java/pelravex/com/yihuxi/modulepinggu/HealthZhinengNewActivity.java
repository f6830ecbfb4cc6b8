/*
 * Screen that holds a fragment container, starting with a CeLiangFragment, and a title bar whose
 * right button opens a drop-down menu. The popup window is built the first time it is opened and
 * reused after that. Opening it dims the activity window, and dismissing it restores full opacity.
 * The only menu entry has id 0 and starts CheckCount, and tapping any item closes the popup. Of
 * the two tab labels, only the tv_jilu click does anything: it shows a tip.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudledoctor.CheckCount;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

public class HealthZhinengNewActivity extends MyBaseActivity {
    /**
     * Entries for the popup's adapter. initMenu fills this once, when the popup is first built,
     * and the item-click listener reads it by position.
     */
    private List<Nim_SessionListFragment.Menu> menus;
    /**
     * Created on first use in showPopupWindow, so null means the menu has not been opened yet.
     */
    private PopupWindow popupWindow;
    private ListView lv_group;
    private View view;
    @BindView(R.id.tv_celiang)
    TextView tvCeliang;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_zhineng_new);
        ButterKnife.bind(this);
        // When the activity is recreated, the fragment manager restores the fragment it already
        // holds, so adding one here as well would stack a second CeLiangFragment in the container.
        if (savedInstanceState == null) {
            initFragment();
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });
    }

    private void initFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, new CeLiangFragment());
        ft.commit();
    }

    private void showPopupWindow(final View parent) {
        // Inflation, menu setup and attaching the adapter happen only on the first open; later
        // opens reuse the same window and list.
        if (popupWindow == null) {
            view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.populayout, null);
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();
            Nim_SessionListFragment.MenuAdapter MenuAdapter = new Nim_SessionListFragment.MenuAdapter(this, menus);
            lv_group.setAdapter(MenuAdapter);
            // The final true makes the window focusable, so it receives key and touch events and
            // back can dismiss it.
            popupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets the outside-touch setting above take effect, so tapping
        // outside the window dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //显示时调暗窗口背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.7 dims the whole activity window behind the popup. The dismiss listener below sets it
        // back to 1, so every way of dismissing, an outside tap or an item tap, restores the
        // screen.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(parent);
        //设置popupWindow关闭监听，当popupWindow关闭，恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //ListView的点击监听
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Dispatches on the entry's id rather than its position, so reordering menus does
                // not change what each entry opens.
                switch (menus.get(position).id) {
                    case 0://异常统计
                        startActivity(new Intent(HealthZhinengNewActivity.this, CheckCount.class));
                        break;
                }
                // Runs for every item, handled or not, and the dismissal fires the listener above,
                // which undims the window.
                if (popupWindow != null) popupWindow.dismiss();
            }
        });
    }
    private void initMenu() {
        menus = new ArrayList<>();
        Nim_SessionListFragment.Menu menu;

        menu = new Nim_SessionListFragment.Menu();
        menu.name = "异常统计";
        menu.icon = R.mipmap.icon_abnorm;
        menu.id = 0;
        menus.add(menu);
    }



    @OnClick({R.id.tv_celiang, R.id.tv_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jilu:
                showTip("正在升级中");
                break;
        }
    }
}
