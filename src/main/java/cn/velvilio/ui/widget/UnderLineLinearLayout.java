/*
 * Draws a timeline behind vertically stacked children. onDraw reads each child's top after layout,
 * places a dot there and joins the dots with one line. The children are drawn afterwards, on top
 * of the line and the dots.
 */
package cn.velvilio.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical timeline: a line down the left edge with a dot beside the top of each child. The
 * newest (last) dot is highlighted. Children leave room on the left with their own padding.
 */
public class UnderLineLinearLayout extends LinearLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineX;
    private final float dotRadius;
    private final float dotTop;

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // LinearLayout normally skips onDraw when it has no background; this turns it back on.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The line sits 12 dp from the left, dots have a 5 dp radius, and dot centres are 16 dp
        // below each child's top: at density 3 that is x 36 px, radius 15 px and 48 px down.
        lineX = 12 * density;
        dotRadius = 5 * density;
        dotTop = 16 * density;
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float firstY = getChildAt(0).getTop() + dotTop;
        // With a single child, firstY equals lastY and the line has zero length, so only the dot
        // shows.
        float lastY = getChildAt(count - 1).getTop() + dotTop;
        canvas.drawLine(lineX, firstY, lineX, lastY, linePaint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Only the last child's dot gets the highlight colour.
            dotPaint.setColor(i == count - 1 ? Color.parseColor("#1E88E5") : Color.parseColor("#bbbbbb"));
            canvas.drawCircle(lineX, child.getTop() + dotTop, dotRadius, dotPaint);
        }
    }
}
