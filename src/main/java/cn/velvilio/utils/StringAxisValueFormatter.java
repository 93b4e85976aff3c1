/*
 * Turns a chart axis value into a label by truncating it to an int and using that as an index into
 * the given list, clamped to 0..size-1; e.g. 2.7 picks index 2, and 9 on a 3-item list also picks
 * index 2.
 */
package cn.velvilio.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mStrs;
    public StringAxisValueFormatter(List<String> strs){ mStrs=strs; }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if ((int)value<0){
            value=0;
        }else if ((int)value>mStrs.size()-1){
            value=mStrs.size()-1;
        }
        return mStrs.get((int)value);
    }

}
