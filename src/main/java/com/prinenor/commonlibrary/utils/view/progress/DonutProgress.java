/*
 * Draws a ring progress view: a full gray circle stroke, then a red arc clockwise from the top
 * whose sweep is progress divided by max. Each setter stores its value and calls invalidate so
 * that onDraw repaints with it.
 */
package com.prinenor.commonlibrary.utils.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度：灰色底环上按progress/max画出进度弧
 */
public class DonutProgress extends View {

    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 10dp in pixels, e.g. 30px at density 3; both paints share it so the arc
        // lies exactly on the ring.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(stroke);
        unfinishedPaint.setColor(Color.rgb(204, 204, 204));
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(stroke);
        finishedPaint.setColor(Color.rgb(229, 57, 53));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = unfinishedPaint.getStrokeWidth() / 2;
        // Inset by half the stroke because a stroke is centered on the oval's edge; without it the
        // ring would be clipped at the view bounds.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, unfinishedPaint);
        if (max > 0) {
            // Progress above max is clamped, e.g. 50 of 200 sweeps 90 degrees; a max of zero or
            // less skips the arc so nothing divides by zero.
            canvas.drawArc(rect, -90, 360f * Math.min(progress, max) / max, false, finishedPaint);
        }
    }
}
