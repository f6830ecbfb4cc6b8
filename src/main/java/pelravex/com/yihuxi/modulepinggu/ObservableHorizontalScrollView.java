package pelravex.com.yihuxi.modulepinggu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroller that reports where it came to rest: after startScrollerTask it checks every
 * 100 ms and calls the listener once the position stops changing.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {
    public interface OnScrollStopListner {
        void onScrollChange(int x);
    }

    private OnScrollStopListner listener;
    private int last;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (last == getScrollX()) {
                if (listener != null) listener.onScrollChange(last);
            } else {
                last = getScrollX();
                postDelayed(this, 100);
            }
        }
    };

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStopListner(OnScrollStopListner l) {
        listener = l;
    }

    public void startScrollerTask() {
        last = getScrollX();
        removeCallbacks(check);
        postDelayed(check, 100);
    }
}
