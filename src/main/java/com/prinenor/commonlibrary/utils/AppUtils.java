/*
 * Keeps the application context after init and a main-looper Handler that runOnUI and
 * runOnUIDelayed post to, so callers on any thread can hand work to the UI thread. getAppContext
 * returns null before init.
 */
package com.prinenor.commonlibrary.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 全局Context和主线程Handler
 */
public class AppUtils {

    private static Context sContext;
    public static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static void runOnUI(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static void runOnUIDelayed(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }
}
