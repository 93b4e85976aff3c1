/*
 * Places a fragment into an activity container. A fragment that is already added is only shown
 * again; otherwise it is added to the container frameId. The null checks throw
 * NullPointerException before any transaction starts.
 */
package cn.velvilio.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment 辅助类
 */
public class ActivityUtils {
    /**
     * add fragment 到activity
     * @param fragmentManager
     * @param fragment
     * @param frameId
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment,
                                             int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        // Adding a fragment that is already added throws IllegalStateException, so it is shown
        // instead and frameId is ignored.
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(frameId, fragment);
            transaction.commit();
        }

    }

    /**
     * Returns its argument so the check can be used inline inside an expression.
     */
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException();
        }
        return arg;
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {

            throw new NullPointerException(message);
        }
        return arg;
    }
}
