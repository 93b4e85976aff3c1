/*
 * Turns doubles into text with at most scale decimals, no grouping separators and trailing
 * fractional zeros stripped; the boxed overload returns nullValue for null.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import java.text.NumberFormat;

public class StringUtils {

    /**
     * double转string，去掉小数点后无效的0
     *
     * @return 保留scale位小数点（无效为0的会被省略）
     */
    public static String double2String(double v, int scale) {
        // Uses the default locale, so where the decimal separator is a comma the dot check below
        // fails and the formatted text is returned as is.
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMaximumFractionDigits(scale);
        numberInstance.setGroupingUsed(false);//不使用千位分隔符
        String result = numberInstance.format(v);
        // Splits at the dot and scans the fraction from the right; tail "50" gives end + ".5", and
        // an all-zero tail returns only the integer part.
        if (result.contains(".")) {
            String end = result.split("\\.")[0];
            String tail = result.split("\\.")[1];
            int length = tail.length();
            for (int i = length; i > 0; i--) {
                if (!tail.substring(i - 1, i).equals("0")) {
                    return end + "." + tail.substring(0, i);
                }
            }
            return end;
        }

        return result;
    }

    public static String double2String(Double v, int scale, String nullValue) {
        if (v == null) return nullValue;
        return double2String(v.doubleValue(), scale);
    }
}
