/*
 * Expresses open or closed only as a vertical translation, so layout always measures the full
 * panel. setOpen stores the flag, moves the panel, then tells the listener. The handle's click,
 * wired in onFinishInflate, calls setOpen with animation.
 */
package cn.velvilio.utils.lister;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical bottom panel. Its first child is the handle and stays visible; tapping it opens or
 * closes the panel. Closed, the panel slides down until only the handle shows.
 */
public class DrawerView extends LinearLayout {

    private static final long ANIM_DURATION = 250;

    /**
     * Starts open with no translation, matching the inflated layout.
     */
    private boolean isOpen = true;
    private OnDrawerListener mListener;

    public interface OnDrawerListener {
        void onDrawerOpened(DrawerView drawerView);

        void onDrawerClosed(DrawerView drawerView);
    }

    public DrawerView(Context context) {
        this(context, null);
    }

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOpen(!isOpen, true);
                }
            });
        }
    }

    public void setOnPanelListener(OnDrawerListener listener) {
        mListener = listener;
    }

    public void setOpen(boolean open, boolean animate) {
        isOpen = open;
        if (getHeight() == 0) {
            // Not laid out yet: apply once the height is known.
            post(new Runnable() {
                @Override
                public void run() {
                    // Reads isOpen when it runs, so a later setOpen made before layout wins; this
                    // first placement is never animated.
                    slide(false);
                }
            });
        } else {
            slide(animate);
        }
        // Called on every setOpen, even when the state did not change, and before any animation
        // finishes.
        if (mListener != null) {
            if (open) {
                mListener.onDrawerOpened(this);
            } else {
                mListener.onDrawerClosed(this);
            }
        }
    }

    private void slide(boolean animate) {
        // A 400 px panel with a 60 px handle closes to 340 px down; with no children it stays in
        // place.
        float target = isOpen || getChildCount() == 0 ? 0 : getHeight() - getChildAt(0).getHeight();
        if (animate) {
            animate().translationY(target).setDuration(ANIM_DURATION).start();
        } else {
            setTranslationY(target);
        }
    }
}
