/*
 * A vertical picker built on ScrollView. setItems fills an inner LinearLayout with fixed-height
 * rows, padded by offset blank rows above and below so any item can sit in the middle, and
 * onMeasure sizes the view to 2*offset+1 rows. select clamps the index, scrolls that row to the
 * middle, recolours the rows and may notify the listener. The settle runnable snaps a finished
 * scroll to the nearest row. setOffset and setCustompadding only take effect at the next setItems.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling picker: the row in the middle is the choice. offset blank rows pad the top and
 * bottom, so the listener gets the choice's index plus offset (the first item with offset 2 is 2).
 * A scroll settles on the nearest row; a tap on a row chooses it.
 */
public class WheelView extends ScrollView {
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout box;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int padding = 5;
    private int selected;
    private int itemHeight;
    private OnWheelViewListener listener;
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // Rounds to the nearest row: with 80-pixel rows, a scroll of 130 gives 1.625, which
            // selects item 2.
            if (itemHeight > 0) select(Math.round(getScrollY() / (float) itemHeight), true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        addView(box);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCustompadding(int padding) {
        this.padding = padding;
    }

    public void setOnWheelViewListener(OnWheelViewListener l) {
        listener = l;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        box.removeAllViews();
        float d = getResources().getDisplayMetrics().density;
        // Rows are 40 dp tall, e.g. 80 pixels at density 2.
        itemHeight = (int) (40 * d);
        // Runs from -offset to size+offset-1, so offset 1 with three items adds five rows, the
        // first and last blank.
        for (int i = -offset; i < items.size() + offset; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, (int) (padding * d), 0, (int) (padding * d));
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            if (i >= 0 && i < items.size()) {
                tv.setText(items.get(i));
                final int n = i;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(n, true);
                    }
                });
            }
            box.addView(tv);
        }
        // Reapplies the earlier choice to the new rows, clamped to the new item count.
        select(selected, false);
        requestLayout();
    }

    /** Chooses an item (0-based) without telling the listener. */
    public void setSeletion(int position) {
        select(position, false);
    }

    public String getSeletedItem() {
        return items.isEmpty() ? null : items.get(selected);
    }

    private void select(int position, boolean notify) {
        // Clamped to the item range; with no items this gives 0.
        selected = Math.max(0, Math.min(position, items.size() - 1));
        // Scrolling down by selected rows puts that item in the middle, because the offset padding
        // rows come first.
        smoothScrollTo(0, selected * itemHeight);
        // Child indices include the padding rows, so the chosen item's row is at selected +
        // offset.
        for (int i = 0; i < box.getChildCount(); i++) {
            ((TextView) box.getChildAt(i)).setTextColor(i == selected + offset ? 0xFF1E88E5 : 0xFF999999);
        }
        if (notify && listener != null && !items.isEmpty()) listener.onSelected(selected + offset, items.get(selected));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        removeCallbacks(settle);
        // Each scroll step restarts a 150 ms wait, so settling happens once scrolling pauses; a
        // scroll already resting on the chosen row schedules nothing, which keeps the snap from
        // repeating.
        if (t != selected * itemHeight) postDelayed(settle, 150);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before any items are set, itemHeight is 0 and the parent's height spec is kept; after
        // that, offset 1 with 80-pixel rows makes the view exactly 240 pixels tall.
        if (itemHeight > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
