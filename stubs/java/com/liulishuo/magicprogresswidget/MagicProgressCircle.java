// Stand-in for the MagicProgressWidget library's MagicProgressCircle (not served here): a plain ring
// that fills clockwise to the percent (0..1) set on it.
package com.liulishuo.magicprogresswidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagicProgressCircle extends View {
    private float percent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public MagicProgressCircle(Context context) {
        this(context, null);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public void setSmoothPercent(float percent) {
        setPercent(percent);
    }

    /**
     * The duration is ignored and the ring jumps at once, while the library animates to the new
     * percent.
     */
    public void setSmoothPercent(float percent, long durationMillis) {
        setPercent(percent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(w);
        oval.set(w, w, getWidth() - w, getHeight() - w);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawArc(oval, -90, 360 * percent, false, paint);
    }
}
