/*
 * Binds LookBangDingActivity's views by id and sends clicks on the change button to changeNUm and
 * on left_layout to back, through debouncing listeners. unbind nulls the target first, so a second
 * call throws, then clears the four view fields and detaches both listeners.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class LookBangDingActivity_ViewBinding implements Unbinder {
    private LookBangDingActivity target;

    /**
     * Clicked views are kept only so unbind can detach their listeners.
     */
    private View view2131297306;
    private View view2131298229;

    @UiThread
    public LookBangDingActivity_ViewBinding(LookBangDingActivity target) {
        // Binds against the decor view, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookBangDingActivity_ViewBinding(final LookBangDingActivity target, View source) {
        this.target = target;

        View view;
        // change_num is both a field and a click target, so one lookup serves both the cast and
        // the listener.
        view = Utils.findRequiredView(source, R.id.change_num, "field 'change_num_btn' and method 'changeNUm'");
        target.change_num_btn = Utils.castView(view, R.id.change_num, "field 'change_num_btn'", TextView.class);
        view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNUm();
            }
        });
        target.num_te = Utils.findRequiredViewAsType(source, R.id.num_te, "field 'num_te'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.discus_img, "field 'img'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
        // left_layout has no field; it is looked up only to attach the back listener.
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
        view2131298229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LookBangDingActivity target = this.target;
        // A second unbind fails here because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.change_num_btn = null;
        target.num_te = null;
        target.img = null;
        target.titleBar = null;

        view2131297306.setOnClickListener(null);
        view2131297306 = null;
        view2131298229.setOnClickListener(null);
        view2131298229 = null;
    }
}
