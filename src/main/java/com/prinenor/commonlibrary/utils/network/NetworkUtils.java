/*
 * Reports connectivity from the system's active network info: whether a connection exists, and
 * whether it is Wi-Fi, mobile or neither.
 */
package com.prinenor.commonlibrary.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public enum NetType {
        Wifi, Mobile, None
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so both callers check for
        // null before using the result.
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * A missing or unconnected network gives None, and so does any connected type other than Wi-Fi
     * or mobile.
     */
    public static NetType getConnectedType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NetType.None;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.Wifi;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetType.Mobile;
        }
        return NetType.None;
    }
}
