/*
 * Wraps the support DrawerLayout to change when a drag is taken from child views. Once a drag has
 * moved past the touch slop, the drag is intercepted only when horizontal travel is more than four
 * times vertical travel; before that, the superclass decides. IllegalArgumentException from the
 * superclass touch handling is caught and reported as not intercepted or not handled.
 */
package cn.velvilio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class DrawerLayout extends android.support.v4.widget.DrawerLayout {

    private int mTouchSlop;
    private float mLastMotionX;
    private float mLastMotionY;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The slop is scaled to screen density, and it is squared below so distances compare
        // without a square root.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            final float x = ev.getX();
            final float y = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Only the down point is stored, so each move is measured from where the
                    // gesture started, not from the previous move.
                    mLastMotionX = x;
                    mLastMotionY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final int xDiff = (int) Math.abs(x - mLastMotionX);
                    final int yDiff = (int) Math.abs(y - mLastMotionY);
                    final boolean moved = (xDiff * xDiff + yDiff * yDiff) > (mTouchSlop * mTouchSlop);
                    if (moved) {
                        // Example with slop 16: xDiff 40 and yDiff 8 give 1664 > 256, so the drag
                        // has moved, and 40 > 32 intercepts. A more diagonal drag returns false
                        // without consulting the superclass.
                        return xDiff > yDiff * 4;
                    }
                    break;
                default:
                    break;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
