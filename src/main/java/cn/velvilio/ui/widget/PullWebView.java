/*
 * Applies the same pull detection to a WebView. From the touch-down point it tracks each move, and
 * a downward drag that is not mostly horizontal, made while the page is scrolled to the top, calls
 * the registered listener. The event then goes on to normal WebView handling.
 */
package cn.velvilio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class PullWebView extends WebView {


    private float mFirstY, mFirstX;

    public void setWbAnimListener(WbAnimListener wbAnimListener) {
        this.wbAnimListener = wbAnimListener;
    }

    private WbAnimListener wbAnimListener;


    public PullWebView(Context context) {
        super(context);
    }

    public PullWebView(Context context, AttributeSet attrs) {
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
                // True when horizontal travel exceeds vertical travel, e.g. dx 30 with dy 10;
                // those moves leave the listener alone.
                boolean vertical = Math.abs(distance) < Math.abs(ev.getX() - mFirstX);
                boolean bottom = distance > 0;
                int top = distance == 0 ? 0 : (distance < 0 ? -1 : 1);
                if (vertical) {
                    //水平滑动
                    break;
                }
                //下拉且已到顶部时触发
                if (bottom) {
                    // getScrollY() is 0 only at the top of the content. The listener runs on every
                    // qualifying move event, so it can be called several times in one drag.
                    if (getScrollY() == 0) {
                        wbAnimListener.onAnimToWebView();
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

    public interface WbAnimListener {
        void onAnimToWebView();
    }
}
