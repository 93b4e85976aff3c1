// Stand-in for AndroidUtilCode (served only as an AndroidX build that clashes with the support library):
// checks the permissions and, if any is missing, asks for them through a headless fragment on the resumed
// activity; the callback hears whether all were granted.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

public final class PermissionUtils {

    private final String[] permissions;
    private SimpleCallback simpleCallback;

    private PermissionUtils(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    public void request() {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            simpleCallback.onGranted();
            return;
        }
        // If no resumed, unfinished FragmentActivity is found, this stub neither asks nor calls
        // the callback, unlike AndroidUtilCode, which asks through its own transparent activity
        // started from the application.
        for (Activity activity : Utils.getActivities(true)) {
            if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                RequestFragment fragment = new RequestFragment();
                fragment.request = this;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionUtils").commitNow();
                fragment.requestPermissions(permissions, 1);
                return;
            }
        }
    }

    public static class RequestFragment extends Fragment {

        PermissionUtils request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                if (granted) {
                    request.simpleCallback.onGranted();
                } else {
                    request.simpleCallback.onDenied();
                }
            }
        }
    }

    public interface SimpleCallback {

        void onGranted();

        void onDenied();
    }
}
