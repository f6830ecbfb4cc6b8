/*
 * Looks up the views of the family-doctor team creation screen and stores them in the activity's
 * fields. It sends clicks from four row layouts and the save button to the activity's single
 * onViewClicked handler. The constructor must run after the activity's layout is in place. unbind
 * reverses every assignment and may be called only once.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class FamilyDocTeamCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FamilyDocTeamCreateActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; for the save button
   * this is the only reference.
   */
  private View llFamilydocTeamOrgView;

  private View llFamilydocTeamNameView;

  private View llFamilydocTeamContentView;

  private View llFamilydocTeamMemberView;

  private View btnSaveView;

  @UiThread
  public FamilyDocTeamCreateActivity_ViewBinding(FamilyDocTeamCreateActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDocTeamCreateActivity_ViewBinding(final FamilyDocTeamCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception that cites the quoted field description if the id is absent or the view
    // has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tvFamilydocTeamOrg = Utils.findRequiredViewAsType(source, R.id.tv_familydoc_team_org, "field 'tvFamilydocTeamOrg'", TextView.class);
    // The view is found once and then cast, so the field and the listener refer to the same
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_familydoc_team_org, "field 'llFamilydocTeamOrg' and method 'onViewClicked'");
    target.llFamilydocTeamOrg = Utils.castView(view, R.id.ll_familydoc_team_org, "field 'llFamilydocTeamOrg'", LinearLayout.class);
    llFamilydocTeamOrgView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one. A fast double tap, even across different bound views, therefore
    // produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same handler.
        target.onViewClicked(p0);
      }
    });
    target.tvFamilydocTeamName = Utils.findRequiredViewAsType(source, R.id.tv_familydoc_team_name, "field 'tvFamilydocTeamName'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_familydoc_team_name, "field 'llFamilydocTeamName' and method 'onViewClicked'");
    target.llFamilydocTeamName = Utils.castView(view, R.id.ll_familydoc_team_name, "field 'llFamilydocTeamName'", LinearLayout.class);
    llFamilydocTeamNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFamilydocTeamContent = Utils.findRequiredViewAsType(source, R.id.tv_familydoc_team_content, "field 'tvFamilydocTeamContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_familydoc_team_content, "field 'llFamilydocTeamContent' and method 'onViewClicked'");
    target.llFamilydocTeamContent = Utils.castView(view, R.id.ll_familydoc_team_content, "field 'llFamilydocTeamContent'", LinearLayout.class);
    llFamilydocTeamContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFamilydocTeamMember = Utils.findRequiredViewAsType(source, R.id.tv_familydoc_team_member, "field 'tvFamilydocTeamMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_familydoc_team_member, "field 'llFamilydocTeamMember' and method 'onViewClicked'");
    target.llFamilydocTeamMember = Utils.castView(view, R.id.ll_familydoc_team_member, "field 'llFamilydocTeamMember'", LinearLayout.class);
    llFamilydocTeamMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button gets only a listener and no activity field, so the description string names
    // just the method.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDocTeamCreateActivity target = this.target;
    // The target is checked and cleared before any other work, so a repeated unbind fails
    // immediately with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after its layout is gone.
    target.titleBar = null;
    target.tvFamilydocTeamOrg = null;
    target.llFamilydocTeamOrg = null;
    target.tvFamilydocTeamName = null;
    target.tvJianjie = null;
    target.llFamilydocTeamName = null;
    target.tvFamilydocTeamContent = null;
    target.llFamilydocTeamContent = null;
    target.tvFamilydocTeamMember = null;
    target.llFamilydocTeamMember = null;

    // The anonymous listeners capture the target, so they are removed before the view references
    // are dropped.
    llFamilydocTeamOrgView.setOnClickListener(null);
    llFamilydocTeamOrgView = null;
    llFamilydocTeamNameView.setOnClickListener(null);
    llFamilydocTeamNameView = null;
    llFamilydocTeamContentView.setOnClickListener(null);
    llFamilydocTeamContentView = null;
    llFamilydocTeamMemberView.setOnClickListener(null);
    llFamilydocTeamMemberView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
