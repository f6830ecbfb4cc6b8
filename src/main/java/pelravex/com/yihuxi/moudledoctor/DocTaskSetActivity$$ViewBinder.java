/*
 * Wires DocTaskSetActivity: bind stores the reminder text field and the date, time, nickname and
 * type labels. It then attaches click handlers that call setDate, setTime, setremind and addremind
 * on the target, and unbind clears the five view fields.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pelravex.com.yihuxi.R;

public class DocTaskSetActivity$$ViewBinder<T extends pelravex.com.yihuxi.moudledoctor.DocTaskSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_remind, "field 'edremind'");
    target.edremind = finder.castView(view, R.id.ed_remind, "field 'edremind'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'tdate'");
    target.tdate = finder.castView(view, R.id.text_date, "field 'tdate'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'ttime'");
    target.ttime = finder.castView(view, R.id.text_time, "field 'ttime'");
    view = finder.findRequiredView(source, R.id.text_user_nick, "field 'tnick'");
    target.tnick = finder.castView(view, R.id.text_user_nick, "field 'tnick'");
    view = finder.findRequiredView(source, R.id.text_remind_type, "field 'ttype'");
    target.ttype = finder.castView(view, R.id.text_remind_type, "field 'ttype'");
    view = finder.findRequiredView(source, R.id.lin_date, "method 'setDate'");
    // DebouncingOnClickListener ignores further debounced clicks until the main thread re-enables
    // them after the current one, so a quick double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setDate();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_time, "method 'setTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setTime();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_remind, "method 'setremind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setremind();
      }
    });
    // Saving goes through addremind, so the debounce keeps a quick double tap from saving twice.
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'addremind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addremind();
      }
    });
  }

  /**
   * The click listeners set in bind stay attached to the views; only the field references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.edremind = null;
    target.tdate = null;
    target.ttime = null;
    target.tnick = null;
    target.ttype = null;
  }
}
