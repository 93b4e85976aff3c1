/*
 * Reads this app's versionName from the PackageManager, returning an empty string if the lookup of
 * its own package throws.
 */
package com.prinenor.commonlibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
