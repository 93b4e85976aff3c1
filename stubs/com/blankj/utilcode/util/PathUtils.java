// Stand-in for AndroidUtilCode (served only as an AndroidX build that clashes with the support library):
// the app's external cache folder.
package com.blankj.utilcode.util;

import java.io.File;

public final class PathUtils {

    private PathUtils() {
    }

    /**
     * "" when there is no external storage.
     */
    public static String getExternalAppCachePath() {
        File dir = Utils.getApp().getExternalCacheDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
