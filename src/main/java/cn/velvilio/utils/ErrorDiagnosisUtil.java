/*
 * Answers, one permission group per method, whether the given activity already holds a runtime
 * permission. Every public check funnels into granted(), which compares ContextCompat's answer
 * with PERMISSION_GRANTED. Nothing is requested or cached, so each call asks the system afresh,
 * and the result can change between calls once the user edits permissions.
 */
package cn.velvilio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Whether the permissions the error-diagnosis screen reports are granted.
 */
public class ErrorDiagnosisUtil {

    public static boolean recordPermissionCheck(Activity activity) {
        return granted(activity, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean cameraPermissionCheck(Activity activity) {
        return granted(activity, Manifest.permission.CAMERA);
    }

    /**
     * Either precise or approximate location counts.
     */
    public static boolean locationPermissionCheck(Activity activity) {
        // The second check runs only when precise location is refused.
        return granted(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 短信和彩信 share this one check.
     */
    public static boolean msgPermissionCheck(Activity activity) {
        return granted(activity, Manifest.permission.SEND_SMS);
    }

    public static boolean writePermissionCheck(Activity activity) {
        return granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean granted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
