// Stand-in for AndroidUtilCode (served only as an AndroidX build that clashes with the support library):
// objects to JSON with Gson (nulls kept, no HTML escaping).
package com.blankj.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtils {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
