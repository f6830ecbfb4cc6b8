// Stand-in for com.baoyz.swipemenulistview (SwipeMenuListView 1.3), a plain ListView: instead of
// being swiped open, each row shows its menu (from the creator, by the row's view type) as buttons
// at its right end; tapping one calls OnMenuItemClickListener(position, menu, index).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuListener;
    private OnSwipeListener swipeListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuListener = listener;
    }

    /** Kept for the app's calls; rows are not swiped here, so it is not called. */
    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /** Wraps each row of the app's adapter in a horizontal layout: the row, then its menu buttons. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row = convertView instanceof LinearLayout && convertView.getTag(R_TAG) != null ? (LinearLayout) convertView : null;
            View content = inner.getView(position, row == null ? null : row.getChildAt(0), parent);
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setTag(R_TAG, Boolean.TRUE);
                row.setOrientation(LinearLayout.HORIZONTAL);
            }
            row.removeAllViews();
            row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // A fresh menu is built on every getView, so the creator runs each time a row is
            // bound; the library builds it only when it makes a new row view.
            final SwipeMenu menu = new SwipeMenu(getContext());
            menu.setViewType(inner.getItemViewType(position));
            if (menuCreator != null) menuCreator.create(menu);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setText(item.title);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                button.setTextColor(item.titleColor);
                button.setGravity(Gravity.CENTER);
                if (item.background != null) button.setBackground(item.background);
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener's result is ignored, and the buttons stay shown either way;
                        // the library closes the swiped menu when the listener returns false.
                        if (menuListener != null) menuListener.onMenuItemClick(position, menu, index);
                    }
                });
                // A width of 0 or less falls back to wrapping the title here, where the library
                // uses the width as given.
                row.addView(button, new LinearLayout.LayoutParams(item.width > 0 ? item.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return inner;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return inner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            inner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return inner.isEmpty();
        }
    }

    /** Tag key marking the row layouts this list made (any id-like constant in the app's range). */
    private static final int R_TAG = 0x7f7f0001;
}
