/*
 * Connects the views of UserCurrentProfileActivity's layout to its fields and click handlers. bind
 * looks up each view by id in the given source and fails if any is absent. It casts each stored
 * view into the matching field, and for eight of the views it attaches a click listener that
 * forwards to a method on the activity. unbind later clears the eleven stored fields. bind has to
 * run after the layout is set, since every lookup is required.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.easemob.easeui.widget.EaseTitleBar;

import pelravex.com.yihuxi.R;

/**
 * Typed on T so the same binder serves the activity and any subclass of it.
 */
public class UserCurrentProfileActivity$$ViewBinder<T extends UserCurrentProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field or method in that error. A layout without title_bar therefore fails at bind time
    // rather than later on a null field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // One lookup feeds both the headAvatar field and the cheader click, so the avatar image itself
    // is the tap target for cheader.
    view = finder.findRequiredView(source, R.id.user_head_avatar, "field 'headAvatar' and method 'cheader'");
    target.headAvatar = finder.castView(view, R.id.user_head_avatar, "field 'headAvatar'");
    // After one click, the debouncing listener ignores further clicks until it re-enables on a
    // later main-thread pass, so a quick double tap runs cheader once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cheader();
      }
    });
    view = finder.findRequiredView(source, R.id.user_nickname, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.user_nickname, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.user_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.user_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'tvsex'");
    target.tvsex = finder.castView(view, R.id.user_sex, "field 'tvsex'");
    view = finder.findRequiredView(source, R.id.user_doc, "field 'tvauth'");
    target.tvauth = finder.castView(view, R.id.user_doc, "field 'tvauth'");
    view = finder.findRequiredView(source, R.id.user_high, "field 'txhigh'");
    target.txhigh = finder.castView(view, R.id.user_high, "field 'txhigh'");
    view = finder.findRequiredView(source, R.id.user_birth, "field 'txbirth'");
    target.txbirth = finder.castView(view, R.id.user_birth, "field 'txbirth'");
    view = finder.findRequiredView(source, R.id.lin_doc, "field 'lindoc'");
    target.lindoc = finder.castView(view, R.id.lin_doc, "field 'lindoc'");
    // rl_sick is stored as linsick so the activity can toggle its visibility, and its click runs
    // gosick.
    view = finder.findRequiredView(source, R.id.rl_sick, "field 'linsick' and method 'gosick'");
    target.linsick = finder.castView(view, R.id.rl_sick, "field 'linsick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.gosick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy_med, "field 'linbuy' and method 'buy'");
    target.linbuy = finder.castView(view, R.id.rl_buy_med, "field 'linbuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.buy();
      }
    });
    // From here on, the rows are bound only for clicks. No field keeps them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.rl_nickname, "method 'cnick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cnick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_high, "method 'sethigh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sethigh();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_birth, "method 'setbirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setbirth();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "method 'csex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.csex();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_doc_do, "method 'cdoc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cdoc();
      }
    });
  }

  /**
   * Drops the references to the eleven stored views. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.headAvatar = null;
    target.tvNickName = null;
    target.tvUsername = null;
    target.tvsex = null;
    target.tvauth = null;
    target.txhigh = null;
    target.txbirth = null;
    target.lindoc = null;
    target.linsick = null;
    target.linbuy = null;
  }
}
