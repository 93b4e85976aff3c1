// Stand-in for AndroidUtilCode (served only as an AndroidX build that clashes with the support library):
// the running Application and its live activities, read from ActivityThread.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Utils {

    private Utils() {
    }

    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activities alive in this process; with resumedOnly, those that are not paused.
     */
    static List<Activity> getActivities(boolean resumedOnly) {
        List<Activity> activities = new ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field pausedField = record.getClass().getDeclaredField("paused");
                Field activityField = record.getClass().getDeclaredField("activity");
                pausedField.setAccessible(true);
                activityField.setAccessible(true);
                if (!resumedOnly || !pausedField.getBoolean(record)) {
                    activities.add((Activity) activityField.get(record));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return activities;
    }
}
