/*
 * Connects ChangePhoneNumActivity's annotated fields and click methods to its layout. The
 * constructor looks up the two text fields and the send button by id and attaches debouncing click
 * listeners that call getSMS, back and sub. unbind reverses this by clearing the fields and
 * detaching the listeners; it nulls the target first, so a second call throws.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
    private ChangePhoneNumActivity target;

    /**
     * Each clicked view is kept so unbind can remove its listener.
     */
    private View view2131297975;
    private View view2131298229;
    private View view2131296979;

    @UiThread
    public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
        // Binds against the decor view, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
        this.target = target;

        View view;
        target.idcard_ed = Utils.findRequiredViewAsType(source, R.id.idcard_ed, "field 'idcard_ed'", EditText.class);
        target.yan_zheng_ma = Utils.findRequiredViewAsType(source, R.id.yan_zheng_ma, "field 'yan_zheng_ma'", EditText.class);
        // get_yan is both a field and a click target, so it is found once, cast to Button, and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.get_yan, "field 'get_yan' and method 'getSMS'");
        target.get_yan = Utils.castView(view, R.id.get_yan, "field 'get_yan'", Button.class);
        view2131297975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getSMS();
            }
        });
        // left_layout is only a click target, so it is found without a cast or field assignment.
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
        view2131298229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.bang_ding_card, "method 'sub'");
        view2131296979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sub();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneNumActivity target = this.target;
        // Guards against unbinding twice, since the target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idcard_ed = null;
        target.yan_zheng_ma = null;
        target.get_yan = null;

        view2131297975.setOnClickListener(null);
        view2131297975 = null;
        view2131298229.setOnClickListener(null);
        view2131298229 = null;
        view2131296979.setOnClickListener(null);
        view2131296979 = null;
    }
}
