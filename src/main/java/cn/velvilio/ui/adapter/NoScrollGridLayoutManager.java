/*
 * A GridLayoutManager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled.
 */
package cn.velvilio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * 不可滑动的recyclerview(gridlayout)
 *
 */
public class NoScrollGridLayoutManager  extends GridLayoutManager {
    /**
     * Starts true, so the manager scrolls like a plain GridLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;


    public NoScrollGridLayoutManager(Context context,int spanCount) {
        super(context,spanCount);
    }

    public NoScrollGridLayoutManager(Context context,int spanCount,int orientation,boolean reverseLayout) {
       super(context,spanCount,orientation,reverseLayout);
    }

    public NoScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context,attrs,defStyleAttr,defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    /**
     * Vertical scrolling is allowed only when it is enabled here and the base manager, which
     * depends on the orientation, allows it too.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }
}
