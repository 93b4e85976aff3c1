// Stand-in for MPAndroidChart 3.0.x (not served on the reachable registries; plain, non-rendering):
// a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
