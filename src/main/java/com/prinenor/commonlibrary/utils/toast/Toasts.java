/*
 * Shows toasts through the application context saved by register, which must run before any show
 * call or makeText gets a null context. showSingleShort cancels the last toast it made before
 * showing the new one; showShort keeps no reference to its toast.
 */
package com.prinenor.commonlibrary.utils.toast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * 全局Toast；showSingleShort复用同一个提示，新的替换旧的
 */
public class Toasts {

    private static Context sContext;
    private static Toast sToast;

    public static void register(Application application) {
        sContext = application.getApplicationContext();
    }

    public static void showSingleShort(String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(sContext, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showSingleShort(int resId) {
        showSingleShort(sContext.getString(resId));
    }

    public static void showShort(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
