// Stand-in for MPAndroidChart 3.0.x (not served on the reachable registries; plain, non-rendering):
// one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
