// Stand-in for lib_zxing (not served on the reachable registries): keeps the screen size that
// sizes the scanner's frame.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    static int sScreenWidth;

    public static void initDisplayOpinion(Context context) {
        sScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }
}
