/*
 * Converts dp and sp to pixels and reports screen size, all from the system display metrics rather
 * than an app context.
 */
package com.prinenor.commonlibrary.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算和屏幕宽高
 */
public class DimenUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPxInt(float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.625 is 26.25, giving
        // 26.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int spToPx(int sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
