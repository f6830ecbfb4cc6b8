package pelravex.com.yihuxi.modulepinggu.xindian.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the 12 ECG leads one under another as running traces: each call of addData appends a
 * block of samples per lead (as ECGProgress delivers them) and the last WIDTH samples are shown.
 */
public class ECGView extends View {
    public static final String[] LEADS = {"I", "II", "III", "aVR", "aVL", "aVF", "V1", "V2", "V3", "V4", "V5", "V6"};
    static final int WIDTH = 1000;
    /** A sample of this size fills half a lead's row. */
    static final float SCALE = 2000f;
    private final int[][] points = new int[12][WIDTH];
    private int count;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ECGView(Context context) {
        this(context, null);
    }

    public ECGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        line.setStrokeWidth(2);
        text.setColor(Color.GRAY);
        text.setTextSize(24);
    }

    /** Appends samples: data[lead][i]. Safe to call from any thread. */
    public void addData(int[][] data) {
        synchronized (points) {
            for (int i = 0; i < data[0].length; i++) {
                for (int k = 0; k < 12; k++) points[k][count % WIDTH] = data[k][i];
                count++;
            }
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (points) {
            count = 0;
        }
        postInvalidate();
    }

    /** Samples received since the last clear. */
    public int getCount() {
        synchronized (points) {
            return count;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowH = getHeight() / 12f, dx = getWidth() / (float) WIDTH;
        synchronized (points) {
            int n = Math.min(count, WIDTH), first = count - n;
            for (int k = 0; k < 12; k++) {
                float mid = rowH * k + rowH / 2;
                canvas.drawText(LEADS[k], 4, rowH * k + text.getTextSize(), text);
                for (int i = 1; i < n; i++) {
                    canvas.drawLine((i - 1) * dx, mid - points[k][(first + i - 1) % WIDTH] * rowH / 2 / SCALE,
                            i * dx, mid - points[k][(first + i) % WIDTH] * rowH / 2 / SCALE, line);
                }
            }
        }
    }
}
