package cn.velvilio.utils.bluetooth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last printer's name and address, for reconnecting on the next start.
 */
public class SharedPreferencesManager {

    private static final String PREF_NAME = "bluetooth_printer";
    private static final String KEY_NAME = "bluetooth_name";
    private static final String KEY_ADDRESS = "bluetooth_address";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBluetoothName(Context context, String name) {
        getPreferences(context).edit().putString(KEY_NAME, name).apply();
    }

    public static void saveBluetoothAddress(Context context, String address) {
        getPreferences(context).edit().putString(KEY_ADDRESS, address).apply();
    }

    /**
     * Null when no printer has been chosen yet.
     */
    public static String getBluetoothName(Context context) {
        return getPreferences(context).getString(KEY_NAME, null);
    }

    /**
     * Null when no printer has been chosen yet.
     */
    public static String getBluetoothAddress(Context context) {
        return getPreferences(context).getString(KEY_ADDRESS, null);
    }
}
