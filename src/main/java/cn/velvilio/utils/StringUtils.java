/*
 * Formats doubles as plain strings with at most a given number of decimals, no digit grouping and
 * no trailing zeros, plus an overload that maps null to a caller-chosen string.
 */
package cn.velvilio.utils;

import java.text.NumberFormat;

public class StringUtils {

    public static String double2String(double number, int fractionDigits) {

        NumberFormat format = NumberFormat.getNumberInstance();
        // NumberFormat rounds to fractionDigits places, e.g. 1.2345 with 2 gives "1.23"; grouping
        // off keeps 12345.6 from gaining separators.
        format.setMaximumFractionDigits(fractionDigits);
        format.setGroupingUsed(false);

        String result=format.format(number);
        // Digits are scanned from the end until a non-zero one: "1.50" gives "1.5", "2.00" gives
        // "2". A locale whose decimal separator is not '.' skips this branch.
        if (result.contains(".")) {
            //将小数点后位数的0全部去除//至少0个
            String prefixString=result.split("\\.")[0]; //整数
            String suffixString=result.split("\\.")[1]; //小数
            int suffixStringLength=suffixString.length(); //小数部分的长度
            for(int i=suffixStringLength;i>0;i--) {
                String bitValue=suffixString.substring(i-1,i);
                if(!bitValue.equals("0")) {
                    return prefixString+"."+suffixString.substring(0,i);
                }
            }
            return prefixString;
        }else {
            return result;
        }

    }

    public static String double2String(Double number, int fractionDigits , String nullString) {
        if(number==null) {
            return nullString;
        }
        return double2String(number.doubleValue(),fractionDigits);
    }


}
