package cn.velvilio.trafficui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velvilio.Backend;

/** Test side: the rows a RecyclerView shows, laid out as on a phone screen. */
public final class Rows {

    private Rows() {
    }

    /** The shown row holding this text, or null. */
    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Backend.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
