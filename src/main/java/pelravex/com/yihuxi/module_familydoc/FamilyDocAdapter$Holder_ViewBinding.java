/*
 * Looks up each view of one family-member row inside the row view it is given and stores it in the
 * matching field of FamilyDocAdapter.Holder. unbind() then clears those fields. The constructor
 * fills every field in one pass. unbind() can run only once per instance, because a second call
 * throws.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.R;

public class FamilyDocAdapter$Holder_ViewBinding implements Unbinder {
  private FamilyDocAdapter.Holder target;

  @UiThread
  public FamilyDocAdapter$Holder_ViewBinding(FamilyDocAdapter.Holder target, View source) {
    // The holder is kept so that unbind() knows which fields to clear.
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row layout or is not the
    // named type. The quoted field text only appears in that error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.txusername = Utils.findRequiredViewAsType(source, R.id.tx_user_name, "field 'txusername'", TextView.class);
    target.txreleation = Utils.findRequiredViewAsType(source, R.id.tx_user_releation, "field 'txreleation'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.tvage = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvage'", TextView.class);
    target.followlayout = Utils.findRequiredViewAsType(source, R.id.lin_follow, "field 'followlayout'", LinearLayout.class);
    target.txidcard = Utils.findRequiredViewAsType(source, R.id.tx_idcard, "field 'txidcard'", TextView.class);
    target.txpackage = Utils.findRequiredViewAsType(source, R.id.tx_package, "field 'txpackage'", TextView.class);
    target.txallpay = Utils.findRequiredViewAsType(source, R.id.tx_all_pay, "field 'txallpay'", TextView.class);
    target.txselfpay = Utils.findRequiredViewAsType(source, R.id.tx_self_pay, "field 'txselfpay'", TextView.class);
    target.imgwhy = Utils.findRequiredViewAsType(source, R.id.img_why, "field 'imgwhy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDocAdapter.Holder target = this.target;
    // The check runs before the reference is dropped, so a second unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop holding views once the row is no longer in use.
    target.avatar = null;
    target.txusername = null;
    target.txreleation = null;
    target.imgsex = null;
    target.tvage = null;
    target.followlayout = null;
    target.txidcard = null;
    target.txpackage = null;
    target.txallpay = null;
    target.txselfpay = null;
    target.imgwhy = null;
  }
}
