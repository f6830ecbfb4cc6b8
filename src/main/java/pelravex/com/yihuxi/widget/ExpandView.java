/*
 * Builds a collapsible section in code. A grey header RelativeLayout holds a left image, a title
 * and a text arrow, and a FrameLayout below holds one content view. Open or closed state is simply
 * the content's visibility: isExpand reads it and onoroff flips it along with the arrow. The
 * header has no click handling of its own, so the caller must attach a listener to getBaseRL().
 */
package pelravex.com.yihuxi.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A collapsible form section: a header row (left mark, title, arrow) over a content view.
 * Callers listen on getBaseRL() and call onoroff() to open or close it; it starts open.
 */
public class ExpandView extends LinearLayout {
    /**
     * The header row, exposed so that callers can attach the click that toggles the section.
     */
    private final RelativeLayout baseRL;
    private final ImageView left;
    private final TextView title, arrow;
    private final FrameLayout content;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This is one dp rounded down to whole pixels, then multiplied. At density 2.75, dp is 2,
        // so the 12 dp padding becomes 24 px, not 33.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        baseRL = new RelativeLayout(context);
        baseRL.setPadding(12 * dp, 10 * dp, 12 * dp, 10 * dp);
        baseRL.setBackgroundColor(Color.parseColor("#F2F2F2"));
        left = new ImageView(context);
        // The image needs an id so the title can be placed with RIGHT_OF.
        left.setId(View.generateViewId());
        // The left mark is 4 dp wide and 16 dp tall, centred vertically in the header.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(4 * dp, 16 * dp);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        baseRL.addView(left, lp);
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // -2 is WRAP_CONTENT; -1, used below, is MATCH_PARENT.
        lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.RIGHT_OF, left.getId());
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.leftMargin = 8 * dp;
        baseRL.addView(title, lp);
        arrow = new TextView(context);
        // The section starts open, so the arrow starts as ▲.
        arrow.setText("▲");
        lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        baseRL.addView(arrow, lp);
        // The header is added first so that it sits above the content in this vertical layout.
        addView(baseRL, new LayoutParams(-1, -2));
        content = new FrameLayout(context);
        addView(content, new LayoutParams(-1, -2));
        baseRL.setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setContentView(View view) {
        // The content area holds at most one view; setting a new one removes the old.
        content.removeAllViews();
        content.addView(view, new FrameLayout.LayoutParams(-1, -2));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setViewLeft(Drawable drawable) {
        left.setImageDrawable(drawable);
    }

    public RelativeLayout getBaseRL() {
        return baseRL;
    }

    /**
     * Open means the content is VISIBLE. Any other visibility, including one set directly on the
     * content, reads as closed.
     */
    public boolean isExpand() {
        return content.getVisibility() == VISIBLE;
    }

    /** Opens a closed section and closes an open one. */
    public void onoroff() {
        boolean open = !isExpand();
        // GONE rather than INVISIBLE, so a closed section shrinks to the header's height.
        content.setVisibility(open ? VISIBLE : GONE);
        arrow.setText(open ? "▲" : "▼");
    }
}
