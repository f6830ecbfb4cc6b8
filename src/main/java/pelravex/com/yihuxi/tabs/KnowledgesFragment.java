/*
 * Hosts two KnowledgeFragment pages, created with 0 and 1, in a ViewPager and keeps the pager and
 * a segmented button group in step in both directions. Checking a button moves the pager, and
 * swiping the pager checks the matching button. fin closes the host activity.
 */
package pelravex.com.yihuxi.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseFragment;

/**
 * The knowledge library: articles (type 0) and videos (type 1), one KnowledgeFragment each in a
 * pager switched by the segmented buttons; the back area finishes the host.
 */
public class KnowledgesFragment extends MyBaseFragment {
    SegmentedGroup group;
    ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_knowledges, container, false);
        ButterKnife.bind(this, view);
        // Both pages are created once and held in this array, so getItem hands back the same
        // instances rather than new ones.
        final Fragment[] pages = {KnowledgeFragment.newInstance(0), KnowledgeFragment.newInstance(1)};
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup g, int checkedId) {
                // Any checked id other than button21 selects page 1.
                viewPager.setCurrentItem(checkedId == R.id.button21 ? 0 : 1);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the button fires the group listener, which sets the pager to the page
                // it already shows. ViewPager does not report an unchanged page as selected again,
                // so the two listeners do not loop.
                group.check(position == 0 ? R.id.button21 : R.id.button22);
            }
        });
        return view;
    }

    /**
     * Finishes the whole host activity, not only this fragment. getActivity returns null once the
     * fragment is detached.
     */
    void fin() {
        getActivity().finish();
    }
}
