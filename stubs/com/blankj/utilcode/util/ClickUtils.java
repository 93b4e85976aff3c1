// Stand-in for AndroidUtilCode (served only as an AndroidX build that clashes with the support library):
// a click listener that ignores further clicks on the view for a second after one it passed on.
package com.blankj.utilcode.util;

import android.os.SystemClock;
import android.view.View;

public final class ClickUtils {

    private static final long DEBOUNCING_DURATION = 1000;

    private ClickUtils() {
    }

    public static void applySingleDebouncing(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -DEBOUNCING_DURATION;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= DEBOUNCING_DURATION) {
                    lastClick = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
