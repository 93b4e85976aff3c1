// Stand-in for lib_zxing's camera scanner (not served on the reachable registries; there is no
// camera here): shows the dark preview with its scan frame; back returns no result, as on the device.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(4, Color.GREEN);
        View frame = new View(this);
        frame.setBackground(border);
        int side = (screenWidth() * 2) / 3;
        preview.addView(frame, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        setContentView(preview);
    }

    private int screenWidth() {
        return ZXingLibrary.sScreenWidth > 0 ? ZXingLibrary.sScreenWidth
                : getResources().getDisplayMetrics().widthPixels;
    }
}
