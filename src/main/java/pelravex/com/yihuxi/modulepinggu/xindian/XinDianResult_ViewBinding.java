/*
 * Binds the XinDianResult screen's views to its fields and wires its re-upload button, and undoes
 * this on unbind. The one-argument constructor passes the activity's decor view as the search
 * root. The two-argument constructor looks up each required view by id and assigns it to the
 * target. It also keeps the button view so that unbind can detach the button's listener. unbind
 * must run once, after binding.
 */
package pelravex.com.yihuxi.modulepinggu.xindian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;

public class XinDianResult_ViewBinding implements Unbinder {
  private XinDianResult target;

  /**
   * Held apart from target.btn_reup so the listener can still be removed after the target's fields
   * are nulled.
   */
  private View btnReupView;

  @UiThread
  public XinDianResult_ViewBinding(XinDianResult target) {
    // Searching from the decor view covers the whole window, so every id below must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinDianResult_ViewBinding(final XinDianResult target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.imageViewhub1 = Utils.findRequiredViewAsType(source, R.id.img_type_1, "field 'imageViewhub1'", ImageView.class);
    target.imageViewhub2 = Utils.findRequiredViewAsType(source, R.id.img_type_2, "field 'imageViewhub2'", ImageView.class);
    target.imageViewhub3 = Utils.findRequiredViewAsType(source, R.id.img_type_3, "field 'imageViewhub3'", ImageView.class);
    target.imageViewhub4 = Utils.findRequiredViewAsType(source, R.id.img_type_4, "field 'imageViewhub4'", ImageView.class);
    target.xinlv1 = Utils.findRequiredViewAsType(source, R.id.tx_xinlv1, "field 'xinlv1'", TextView.class);
    target.xinlv2 = Utils.findRequiredViewAsType(source, R.id.tx_xinlv2, "field 'xinlv2'", TextView.class);
    target.xinlv3 = Utils.findRequiredViewAsType(source, R.id.tx_xinlv3, "field 'xinlv3'", TextView.class);
    target.txresult = Utils.findRequiredViewAsType(source, R.id.tx_result, "field 'txresult'", TextView.class);
    target.btn_play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btn_play'", ImageButton.class);
    target.ecgView = Utils.findRequiredViewAsType(source, R.id.id_ec, "field 'ecgView'", ECGView.class);
    target.speedhub = Utils.findRequiredViewAsType(source, R.id.tx_xindianhub, "field 'speedhub'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_reup, "field 'btn_reup' and method 'reUp'");
    target.btn_reup = Utils.castView(view, R.id.btn_reup, "field 'btn_reup'", Button.class);
    btnReupView = view;
    // The debouncing listener drops clicks that follow right after one another, so a quick double
    // tap calls reUp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XinDianResult target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imageViewhub1 = null;
    target.imageViewhub2 = null;
    target.imageViewhub3 = null;
    target.imageViewhub4 = null;
    target.xinlv1 = null;
    target.xinlv2 = null;
    target.xinlv3 = null;
    target.txresult = null;
    target.btn_play = null;
    target.ecgView = null;
    target.speedhub = null;
    target.btn_reup = null;

    // Clearing the listener drops the anonymous class's reference to the target activity.
    btnReupView.setOnClickListener(null);
    btnReupView = null;
  }
}
