/*
 * Maps an axis value to a label by truncating it to an int index and clamping that index into the
 * label list's bounds.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mStrs;

    public StringAxisValueFormatter(List<String> strs) {
        this.mStrs = strs;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // 将索引限制在标签列表范围内
        if ((int) value < 0) value = 0;
        else if ((int) value > mStrs.size() - 1) value = mStrs.size() - 1;
        // With three labels, 4.7 becomes index 2 and -0.5 truncates to 0; an empty list makes get
        // throw.
        return mStrs.get((int) value);
    }
}
