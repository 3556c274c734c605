// Stand-in for CircleProgressBar (com.dinuscxj.progressbar): a determinate ProgressBar (horizontal
// style, so it keeps its progress) drawn as a ring: the done part as an arc over a faint track.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {

    /**
     * A fixed colour and a 2 dp stroke; the library reads its colours, line width and style from
     * XML attributes, which this stub ignores.
     */
    private static final int COLOR = 0xFF3D7CF7;

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        ring.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        int max = Math.max(getMax(), 1);
        ring.setColor(COLOR & 0x33FFFFFF);
        canvas.drawOval(bounds, ring);
        ring.setColor(COLOR);
        canvas.drawArc(bounds, -90, 360f * getProgress() / max, false, ring);
    }
}
