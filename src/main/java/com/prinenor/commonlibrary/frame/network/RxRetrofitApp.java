/*
 * Stores the application and debug flag passed to init in static fields. The getters return null
 * and false until init has run.
 */
package com.prinenor.commonlibrary.frame.network;

import android.app.Application;

/**
 * 旧版网络框架的全局配置：应用和调试开关
 */
public class RxRetrofitApp {

    private static Application application;
    private static boolean debug;

    public static void init(Application app, boolean isDebug) {
        application = app;
        debug = isDebug;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }
}
