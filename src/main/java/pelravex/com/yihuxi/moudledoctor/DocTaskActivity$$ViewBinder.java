/*
 * Wires DocTaskActivity's title bar and task list: bind finds each required view in source by id,
 * casts it and stores it on the target, and unbind sets both fields back to null.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.view.View;

import butterknife.ButterKnife;

import pelravex.com.yihuxi.R;

public class DocTaskActivity$$ViewBinder<T extends pelravex.com.yihuxi.moudledoctor.DocTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview_task, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview_task, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
  }
}
