/*
 * Two public static PrefsUtils fields, readable from anywhere; they stay null until something
 * assigns them.
 */
package com.prinenor.commonlibrary.base;

import android.app.Application;

import com.prinenor.commonlibrary.utils.data.PrefsUtils;

/**
 * 应用基类，持有全局的偏好存储（由子类在onCreate中创建）
 */
public class BaseApplication extends Application {

    public static PrefsUtils mPref;
    public static PrefsUtils jpushSp;
}
