package cn.velvilio.platform.ui.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The pie chart of the statistics screens, declared in their layouts. The screens use only the
 * PieChart API on it.
 */
public class PieChartFix extends PieChart {

    public PieChartFix(Context context) {
        super(context);
    }

    public PieChartFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartFix(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
