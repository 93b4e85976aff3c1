package cn.velvilio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bottom sheet. Closed, it is slid down so that only its first two children (the handle and the
 * summary card) stay in view; go() slides it fully up, back() down again. openFlag tells which
 * state it is in. It starts closed.
 */
public class VDHLinearLayout extends LinearLayout {

    private static final int COLLAPSED_CHILDREN = 2;
    private static final long ANIM_DURATION = 300;

    public boolean openFlag = false;

    public VDHLinearLayout(Context context) {
        this(context, null);
    }

    public VDHLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private float closedOffset() {
        int count = Math.min(COLLAPSED_CHILDREN, getChildCount());
        int visible = count == 0 ? 0 : getChildAt(count - 1).getBottom();
        return getHeight() - visible;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!openFlag) {
            setTranslationY(closedOffset());
        }
    }

    public void go() {
        openFlag = true;
        animate().translationY(0).setDuration(ANIM_DURATION).start();
    }

    public void back() {
        openFlag = false;
        animate().translationY(closedOffset()).setDuration(ANIM_DURATION).start();
    }
}
