/*
 * A RelativeLayout that, once given a ScrollView, keeps that ScrollView and its own parent from
 * intercepting touches for the length of a gesture, so its children can handle drags that would
 * otherwise scroll the page.
 */
package cn.velvilio.platform.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MapRelativelayout extends RelativeLayout {

    /**
     * When null, interception requests are never sent and the layout behaves like a plain
     * RelativeLayout.
     */
    private ScrollView scrollView;

    public MapRelativelayout(Context context) {
        super(context);
    }

    public MapRelativelayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapRelativelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            // Releasing on finger-up lets the ScrollView scroll again for touches that start
            // outside this layout.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Never intercepts, so touches still go on to the child views.
        return false;
    }

    /**
     * Consumes any touch no child handled, so it does not travel up to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * * 将触摸事件拦截 *
         */
        return true;
    }
}
