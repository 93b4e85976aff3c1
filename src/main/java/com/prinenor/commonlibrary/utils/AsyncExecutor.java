/*
 * One public main-looper Handler, created when the class loads.
 */
package com.prinenor.commonlibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 延时任务用的主线程Handler
 */
public class AsyncExecutor {

    public static Handler handler = new Handler(Looper.getMainLooper());
}
