/*
 * Draws a row of small square dots, one per page, where selectTo darkens the dot at the given
 * index and lightens the rest. init rebuilds the dots for a new count and marks the first one.
 * updateIndicator hides the row when the count is below two.
 */
package pelravex.com.yihuxi.modulechat.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dots under MenuPageView, one per page; the shown page's dot is dark. Hidden with one page.
 */
public class MenuIndicatorView extends LinearLayout {

    public MenuIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void init(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // The size and margins are raw pixels, not dp, so the dots look smaller on denser
            // screens.
            LayoutParams lp = new LayoutParams(16, 16);
            lp.setMargins(6, 6, 6, 6);
            addView(dot, lp);
        }
        selectTo(0);
    }

    public void updateIndicator(int count) {
        setVisibility(count > 1 ? VISIBLE : GONE);
    }

    /**
     * A position outside 0 to count - 1 leaves every dot light.
     */
    public void selectTo(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? Color.DKGRAY : Color.LTGRAY);
        }
    }
}
