/*
 * Binds BaseInfoForPa's views in ButterKnife's generated style. bind looks up each required view
 * by id, casts it into the matching field of the target and adds debounced click listeners that
 * call setAvatar and sure. unbind clears only the three fields it set.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.easemob.easeui.widget.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.R;

public class BaseInfoForPa$$ViewBinder<T extends BaseInfoForPa> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The description string names both the field and the method. It appears in the error raised
    // when this required view is missing.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = finder.castView(view, R.id.profile_image, "field 'headAvatar'");
    // The debouncing listener ignores rapid repeat taps, so one tap leads to a single setAvatar
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.setAvatar();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_nick, "field 'ednick'");
    target.ednick = finder.castView(view, R.id.ed_nick, "field 'ednick'");
    // The confirm button only gets a click listener and no field, because the activity only needs
    // its clicks.
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.sure();
      }
    });
  }

  /**
   * Only fields are nulled. The listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.headAvatar = null;
    target.ednick = null;
  }
}
