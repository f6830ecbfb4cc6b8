/*
 * Connects a KnowledgesFragment to its inflated layout. The constructor looks up the segmented
 * group and the view pager into the fragment's fields, and sends clicks on the left layout to fin.
 * It keeps that clicked view so unbind can detach its listener. Unbind works once and leaves the
 * fragment's view fields null.
 */
package pelravex.com.yihuxi.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.R;

public class KnowledgesFragment_ViewBinding implements Unbinder {
	private KnowledgesFragment target;

	private View view2131298229;

	@UiThread
	public KnowledgesFragment_ViewBinding(final KnowledgesFragment target, View source) {
		this.target = target;

		View view;
		target.group = Utils.findRequiredViewAsType(source,
				R.id.segmented2, "field 'group'", SegmentedGroup.class);
		target.viewPager = Utils.findRequiredViewAsType(source,
				R.id.viewpager, "field 'viewPager'", ViewPager.class);
		view = Utils.findRequiredView(source, R.id.left_layout, "method 'fin'");
		view2131298229 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.fin();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		KnowledgesFragment target = this.target;
		// A second unbind finds target already cleared and fails here, before it touches any stale
		// view.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.group = null;
		target.viewPager = null;

		view2131298229.setOnClickListener(null);
		view2131298229 = null;
	}
}
