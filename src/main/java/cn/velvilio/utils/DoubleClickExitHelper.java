/*
 * Meant to be called from an activity's onKeyDown. The first Back sets isOnKeyBacking, shows the
 * toast and posts onBackTimeRunnable to clear the flag after 2000 ms. A second Back while the flag
 * is set cancels that runnable and the toast, then finishes all activities through AppManager.
 */
package cn.velvilio.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.prinenor.commonlibrary.utils.AppManager;

/**
 * 双击退出: the first Back shows a hint, a second Back within 2 s finishes every activity.
 */
public class DoubleClickExitHelper {

    private final Activity mActivity;
    private boolean isOnKeyBacking;
    private Handler mHandler;
    private Toast mBackToast;

    public DoubleClickExitHelper(Activity activity) {
        mActivity = activity;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Other keys return false, so the activity handles them normally.
            return false;
        }
        if (isOnKeyBacking) {
            mHandler.removeCallbacks(onBackTimeRunnable);
            if (mBackToast != null) {
                mBackToast.cancel();
            }
            isOnKeyBacking = false;
            AppManager.getAppManager().finishAllActivity();
        } else {
            isOnKeyBacking = true;
            if (mBackToast == null) {
                // Created once and reused, so repeated presses show the same toast instead of
                // stacking new ones.
                mBackToast = Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT);
            }
            mBackToast.show();
            mHandler.postDelayed(onBackTimeRunnable, 2000);
        }
        // Back is always consumed, so the activity does not finish on the first press.
        return true;
    }

    private Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
            if (mBackToast != null) {
                mBackToast.cancel();
            }
        }
    };
}
