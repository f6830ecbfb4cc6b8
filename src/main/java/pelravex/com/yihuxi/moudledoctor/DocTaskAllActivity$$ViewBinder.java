/*
 * Wires DocTaskAllActivity's title bar and list: bind finds each required view in source by id,
 * casts it and stores it on the target, and unbind nulls both fields.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.view.View;

import butterknife.ButterKnife;

import pelravex.com.yihuxi.R;

public class DocTaskAllActivity$$ViewBinder<T extends pelravex.com.yihuxi.moudledoctor.DocTaskAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  /**
   * Only the two field references are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
  }
}
