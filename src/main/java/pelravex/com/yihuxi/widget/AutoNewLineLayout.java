/*
 * A ViewGroup that places visible children in rows with a 6 dp gap, wrapping when the next child
 * would pass the right edge. onMeasure and onLayout apply the same wrap rule, so the height
 * measured matches the rows laid out. GONE children take no space in either pass.
 */
package pelravex.com.yihuxi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child no longer fits.
 */
public class AutoNewLineLayout extends ViewGroup {
    /**
     * The spacing between children, both across a row and between rows, in pixels.
     */
    private final int gap;

    public AutoNewLineLayout(Context context) {
        this(context, null);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For density 2.75 the gap is (int) 16.5 = 16 px.
        gap = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, max becomes unbounded, so everything stays on one line.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) max = Integer.MAX_VALUE;
        int x = 0, y = 0, lineH = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a child wider than max on its own line instead of leaving an
            // empty line before it. For max 100, gap 6 and widths 40, 40, 40: x goes 46, then 92,
            // and 92 + 40 > 100 wraps the third child.
            if (x > 0 && x + c.getMeasuredWidth() > max) {
                x = 0;
                y += lineH + gap;
                lineH = 0;
            }
            // x carries a trailing gap after each child, so width subtracts it again.
            x += c.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            lineH = Math.max(lineH, c.getMeasuredHeight());
        }
        // The height is the rows above plus the last row's height; no gap is added after the last
        // row.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This pass works in the view's own coordinates, with padding already added to x and y. So
        // its limit equals the padded width used in onMeasure.
        int max = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
                x = getPaddingLeft();
                y += lineH + gap;
                lineH = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            lineH = Math.max(lineH, c.getMeasuredHeight());
        }
    }
}
