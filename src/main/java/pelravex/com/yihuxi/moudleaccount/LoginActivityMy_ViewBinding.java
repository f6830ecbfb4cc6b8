/*
 * Connects a login layout's views to a login activity, using Butter Knife's helper calls. The
 * constructor looks up four views and stores them in the activity's fields. It also finds six
 * clickable views and gives each a listener that calls one handler method on the activity. The
 * binding keeps its own references to those six views so that unbind can remove their listeners.
 * unbind can succeed only once, and a second call throws.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.R;

public class LoginActivityMy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats a null value as the sign that
   * bindings are already gone.
   */
  private LoginActivityMy target;

  /**
   * These views have no field in the activity, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View btnIp;
  private View btnLogin;
  private View txFind;
  private View txReg;
  private View wxLogin;
  private View imLogo;

  @UiThread
  public LoginActivityMy_ViewBinding(LoginActivityMy target) {
    // Searches the whole window's decor view, so every id below must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityMy_ViewBinding(final LoginActivityMy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.edpass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edpass'", EditText.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'avatar'", CircleImageView.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    // Only a click handler is bound here, so the view is kept locally and not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_ip, "method 'changeIp'");
    btnIp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_find, "method 'findpass'");
    txFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findpass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_reg, "method 'reg'");
    txReg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'wx'");
    wxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_logo, "method 'onViewClicked'");
    imLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivityMy target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edphone = null;
    target.edpass = null;
    target.avatar = null;
    target.llWeixin = null;

    // Removing the listener drops the anonymous listener's hold on the old target activity.
    btnIp.setOnClickListener(null);
    btnIp = null;
    btnLogin.setOnClickListener(null);
    btnLogin = null;
    txFind.setOnClickListener(null);
    txFind = null;
    txReg.setOnClickListener(null);
    txReg = null;
    wxLogin.setOnClickListener(null);
    wxLogin = null;
    imLogo.setOnClickListener(null);
    imLogo = null;
  }
}
