/*
 * Binds RegistActivityForPa's views in ButterKnife's generated style. bind finds each required
 * view by id, casts it into the target's phone, code, title, tips and get-code fields, and wires
 * debounced clicks to Getcode and next. A missing view raises an error that quotes the description
 * string. unbind nulls the five fields it set and leaves the listeners attached to the views.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.easemob.easeui.widget.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class RegistActivityForPa$$ViewBinder<T extends RegistActivityForPa> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edphone'");
    target.edphone = finder.castView(view, R.id.ed_phone, "field 'edphone'");
    view = finder.findRequiredView(source, R.id.ed_checkcode, "field 'edcode'");
    target.edcode = finder.castView(view, R.id.ed_checkcode, "field 'edcode'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.lin_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.lin_tip, "field 'tips'");
    // The get-code button is bound both as a field and as a click target, because the activity
    // later disables it and rewrites its label.
    view = finder.findRequiredView(source, R.id.btn_getcheckcode, "field 'getcode' and method 'Getcode'");
    target.getcode = finder.castView(view, R.id.btn_getcheckcode, "field 'getcode'");
    // Debouncing keeps a quick double tap from starting two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.Getcode();
      }
    });
    // The next button has no field. Only its clicks are routed, to next.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.next();
      }
    });
  }

  /**
   * The next button's listener is left in place, since no field refers to it.
   */
  @Override public void unbind(T target) {
    target.edphone = null;
    target.edcode = null;
    target.titleBar = null;
    target.tips = null;
    target.getcode = null;
  }
}
