/*
 * Splits a list of menu entries into grid pages of PAGE_SIZE, four columns each, and shows them in
 * a ViewPager. init builds every page up front and reports the page count to the listener. Page
 * changes and entry taps go to the same listener. The listener must be set before init for the
 * count to reach it, because init only notifies a listener that is already set.
 */
package pelravex.com.yihuxi.modulechat.menu;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;

/**
 * Pages of menu entries, four columns and two rows a page; tells its listener the page count, the
 * page shown and the entry tapped.
 */
public class MenuPageView extends ViewPager {
    /**
     * With four columns, eight entries make two rows per page.
     */
    private static final int PAGE_SIZE = 8;
    private MenuPagerViewListener listener;

    public interface MenuPagerViewListener {
        void onPagerViewInited(int pagecount);

        void onPagePostionChanged(int newPosition);

        void onMenuClicked(Menu_patient menu);
    }

    public MenuPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, and the listener is checked at each change, so page
        // changes are reported even if the listener is set later.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null) listener.onPagePostionChanged(position);
            }
        });
    }

    public void setPagerViewListener(MenuPagerViewListener listener) {
        this.listener = listener;
    }

    public void init(List<Menu_patient> menus) {
        final List<GridView> pages = new ArrayList<>();
        // For example, 8 entries make one page, and 10 entries make two pages, the second holding
        // entries 8 and 9.
        for (int start = 0; start < menus.size(); start += PAGE_SIZE) {
            // subList returns a view of the given list, so that list must not change size after
            // init while the pages are in use.
            pages.add(page(menus.subList(start, Math.min(start + PAGE_SIZE, menus.size()))));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page GridView itself is the key object returned by instantiateItem, hence
                // the identity check.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pages are built once and kept. destroyItem only detaches a page, so
                // scrolling back attaches the same GridView again.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (listener != null) listener.onPagerViewInited(pages.size());
    }

    private GridView page(final List<Menu_patient> menus) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(4);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return menus.size();
            }

            @Override
            public Menu_patient getItem(int position) {
                return menus.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The entry's MenuID doubles as the item id.
                return menus.get(position).MenuID;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_menu, parent, false);
                }
                ((ImageView) view.findViewById(R.id.menu_icon)).setImageResource(menus.get(position).icon);
                ((TextView) view.findViewById(R.id.menu_name)).setText(menus.get(position).name);
                return view;
            }
        });
        // position counts within this page's sublist, so the entry comes from that sublist rather
        // than the full menu list.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onMenuClicked(menus.get(position));
        });
        return grid;
    }
}
