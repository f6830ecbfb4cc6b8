/*
 * Shows the station tab. It inflates the layout, makes the title bar's left button finish the host
 * activity, puts a KnowledgeFragment in the content frame, and opens KnoActivity when the
 * knowledge row is tapped.
 */
package pelravex.com.yihuxi.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.moudleknowledge.KnoActivity;

public class StationFragment extends MyBaseFragment {
	View view;
	@BindView(R.id.lin_kno) LinearLayout linkno;
	@BindView(R.id.title_bar) EaseTitleBar titleBar;
	@BindView(R.id.content) FrameLayout content;
	KnowledgeFragment fragment;


	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_station, null);
		ButterKnife.bind(this, view);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				getActivity().finish();
			}
		});
		// The child is built only while the field is null. When the view is rebuilt on the same
		// fragment instance, no second KnowledgeFragment is added to the content frame.
		if (fragment == null) {
			fragment = KnowledgeFragment.newInstance(2);
			getChildFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
		} else {
			getChildFragmentManager().beginTransaction().show(fragment);
		}

		return view;
	}

	@OnClick(R.id.lin_kno) void kno() {
		startActivity(new Intent(getActivity(), KnoActivity.class));
	}
}
