/*
 * Tracks each drag from its touch-down point. A downward drag that is not mostly horizontal, made
 * while the list cannot scroll further up, calls the registered listener. Every event is still
 * passed on to normal RecyclerView handling afterwards.
 */
package cn.velvilio.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PullRecyclerView extends RecyclerView {

    private float mFirstY;
    private float mFirstX;

    /**
     * Must be set before touches arrive, because the move branch calls the listener directly.
     */
    public void setRvAnimListener(RVAnimListener rvAnimListener) {
        this.rvAnimListener = rvAnimListener;
    }

    private RVAnimListener rvAnimListener;


    public PullRecyclerView(Context context) {
        super(context);
    }

    public PullRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mFirstY = ev.getY();
                mFirstX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = ev.getY() - mFirstY;
                // vertical holds when horizontal travel is larger than vertical travel, e.g. dx 30
                // with dy 10, and such moves skip the listener.
                boolean vertical = Math.abs(distance) < Math.abs(ev.getX() - mFirstX);
                boolean bottom = distance > 0;
                int top = distance == 0 ? 0 : (distance < 0 ? -1 : 1);
                if (vertical) {
                    //水平滑动
                    break;
                }
                //下拉且已到顶部时触发
                if (bottom) {
                    // canScrollVertically(-1) is false once the list is at its top. The listener
                    // then fires on every move event of the downward drag, not once per gesture.
                    if (!canScrollVertically(-1)) {
                        rvAnimListener.onAnimToWebView();
                        break;
                    }
                }


                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface RVAnimListener {
        void onAnimToWebView();
    }
}
