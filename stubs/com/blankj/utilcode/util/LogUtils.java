// Stand-in for AndroidUtilCode (served only as an AndroidX build that clashes with the support library):
// logs an object as JSON.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void json(Object content) {
        Log.d(TAG, content instanceof String ? (String) content : GsonUtils.toJson(content));
    }
}
