// Stand-in for AndroidUtilCode (served only as an AndroidX build that clashes with the support library):
// looks an activity class up among the live activities.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivities(false)) {
            if (activity.getClass().equals(clz)) {
                return true;
            }
        }
        return false;
    }
}
