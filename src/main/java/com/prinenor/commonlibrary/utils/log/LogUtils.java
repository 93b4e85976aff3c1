/*
 * Writes error-level log lines under a fixed or given tag; json prints strings unchanged and turns
 * any other object into JSON with a new Gson.
 */
package com.prinenor.commonlibrary.utils.log;

import android.util.Log;

import com.google.gson.Gson;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 字符串原样输出，其他对象转成json输出
     */
    public static void json(Object json) {
        Log.e(TAG, json instanceof String ? (String) json : new Gson().toJson(json));
    }
}
