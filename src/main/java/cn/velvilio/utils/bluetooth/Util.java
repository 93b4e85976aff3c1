/*
 * Wraps Toast so one call shows a text briefly, with the short duration.
 */
package cn.velvilio.utils.bluetooth;

import android.content.Context;
import android.widget.Toast;

public class Util {

    public static void ToastText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
