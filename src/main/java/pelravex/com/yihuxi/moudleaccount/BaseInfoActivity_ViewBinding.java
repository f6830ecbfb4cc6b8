/*
 * Connects BaseInfoActivity's views to its fields and click handlers, and undoes this in unbind.
 * The one-argument constructor searches the whole window through its decor view. Each required
 * view is looked up by id, and the two clickable views are routed through debouncing listeners to
 * setAvatar and sure. The views are kept so that unbind can detach their listeners.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  /**
   * Held so unbind can remove its listener.
   */
  private View view2131298975;

  private View view2131297100;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    // One lookup serves both the headAvatar field and the setAvatar click.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131298975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    target.ednick = Utils.findRequiredViewAsType(source, R.id.ed_nick, "field 'ednick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // Unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.headAvatar = null;
    target.ednick = null;

    // Removing the listeners drops their reference to the activity.
    view2131298975.setOnClickListener(null);
    view2131298975 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
