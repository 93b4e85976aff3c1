/*
 * Holds one selection index and places every step with stepX, the same function nearestPosition
 * uses, so drawn positions and touched positions agree. Height is fixed by thumb and text size;
 * width comes from the parent. Touches move the selection live, but the listener hears only the
 * step under the finger on release, and setPosition never notifies it.
 */
package cn.velvilio.utils.gbslide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A stepped slider: the adapter's items sit at even steps along a line, each with its text below.
 * The selected step shows its drawable in the selected state; a tap or drag picks the nearest step.
 */
public class GBSlideBar extends View {

    private static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    private static final int[] STATE_NORMAL = new int[]{};

    private GBSlideBarAdapter mAdapter;
    private GBSlideBarListener mListener;
    private int mCurrentPosition;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb diameter in pixels, 24 dp: 72 px at density 3. Unselected steps are drawn at half this
     * size.
     */
    private final int thumbSize;

    public GBSlideBar(Context context) {
        this(context, null);
    }

    public GBSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbSize = (int) (24 * density);
        linePaint.setColor(Color.parseColor("#d6d6d6"));
        linePaint.setStrokeWidth(3 * density);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(GBSlideBarAdapter adapter) {
        mAdapter = adapter;
        invalidate();
    }

    /**
     * Any int is accepted; one outside 0..count-1 draws every step unselected.
     */
    public void setPosition(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    public void setOnGbSlideBarListener(GBSlideBarListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density and scaledDensity 3 with no padding: 72 * 1.5 + 36 = 144 px, kept unless the
        // parent's spec is exact or a smaller limit.
        int height = (int) (thumbSize * 1.5f + textPaint.getTextSize() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Steps span the centres of the end thumbs, so those stay inside the padding. For width 1000,
     * no padding, thumb 72 and five items: left is 36, right is 964, and step 2 sits at 36 + 928 *
     * 2 / 4 = 500. A single item sits centred.
     */
    private float stepX(int index) {
        int count = mAdapter.getCount();
        float left = getPaddingLeft() + thumbSize / 2f;
        float right = getWidth() - getPaddingRight() - thumbSize / 2f;
        return count > 1 ? left + (right - left) * index / (count - 1) : (left + right) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        int count = mAdapter.getCount();
        float lineY = getPaddingTop() + thumbSize / 2f;
        canvas.drawLine(stepX(0), lineY, stepX(count - 1), lineY, linePaint);
        for (int i = 0; i < count; i++) {
            float x = stepX(i);
            StateListDrawable drawable = mAdapter.getItem(i);
            // State is set for every step on each draw, since a drawable keeps whatever state it
            // last received.
            drawable.setState(i == mCurrentPosition ? STATE_SELECTED : STATE_NORMAL);
            int size = i == mCurrentPosition ? thumbSize : thumbSize / 2;
            drawable.setBounds((int) (x - size / 2f), (int) (lineY - size / 2f), (int) (x + size / 2f), (int) (lineY + size / 2f));
            drawable.draw(canvas);
            textPaint.setColor(mAdapter.getTextColor(i));
            // The baseline sits below the line by one thumb plus half the text size: 36 + 72 + 18
            // = 126 px from the top, using the numbers above.
            canvas.drawText(mAdapter.getText(i), x, lineY + thumbSize + textPaint.getTextSize() / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setPosition(nearestPosition(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setPosition(nearestPosition(event.getX()));
                if (mListener != null) {
                    mListener.onPositionSelected(mCurrentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Strict less-than keeps the earlier step on a tie, so a touch exactly midway picks the left
     * one; a touch past either end picks that end.
     */
    private int nearestPosition(float x) {
        int nearest = 0;
        for (int i = 1; i < mAdapter.getCount(); i++) {
            if (Math.abs(stepX(i) - x) < Math.abs(stepX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }
}
