/*
 * Static helpers that convert between date strings, Date objects and epoch milliseconds, read
 * fields of the current clock, and split the gap between two timestamps into days, hours, minutes,
 * seconds and milliseconds. Most methods build a fresh SimpleDateFormat or Calendar on each call
 * and use the JVM's default time zone. Parse failures are handled inside the methods and never
 * reach the caller: depending on the method they yield false, null, an empty string, zero or the
 * current time, so callers must inspect the result. The difference methods subtract in
 * milliseconds and then strip off larger units one by one with integer division.
 */
package com.prinenor.commonlibrary.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期与字符串转换
 *
 */
public class DateUtils {
    /**
     * Full date-time pattern that getTime(long) applies to epoch milliseconds.
     */
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Six digits with no separators: two-digit year, then month, then day.
     */
    public static final DateFormat String_DATE_FORMAT = new SimpleDateFormat(
            "yyMMdd");
    private static final DateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    //判断开始时间和结束时间
    public static boolean isStartEndDate(String startTime, String endTime) {
        // A new formatter on each call keeps the comparison independent of any shared state.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = new GregorianCalendar();
        long starttime = 0;
        long endtime = 0;
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text, so any time
            // part is dropped and both values become midnight of their day.
            Date curTime_s = df.parse(startTime);
            Date curtime_e = df.parse(endTime);
            starttime = curTime_s.getTime();
            endtime = curtime_e.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that cannot be parsed gives the same answer as a start that falls after the
            // end.
            return false;
        }
        // Two strings naming the same day compare equal, and that counts as a valid range.
        if (starttime <= endtime) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Parses and reformats with the same pattern. A one-digit month or day comes back zero-padded,
     * and because SimpleDateFormat is lenient by default an out-of-range field rolls over, so
     * month 13 becomes January of the next year.
     */
    public static String stringToDate(String strDate) {
        //设置要转换的时间格式
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns null rather than the input when parsing fails.
            return null;
        }
        //要返回的时间格式
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");

        return df1.format(date);
    }

    public static String getCurDateStr() {
        // Date only, formatted in the default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd").format(getCurDate());
    }

    public static String getCurTimeStr() {
        return new SimpleDateFormat("HH:mm:ss").format(getCurDate());
    }

    public static String getTime(long time) {
        return format(time, DEFAULT_DATE_FORMAT);
    }

    public static String format(long time, String dateFormat) {
        // time is epoch milliseconds. The pattern string goes straight to SimpleDateFormat, so an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(dateFormat).format(new Date(time));
    }

    public static String format(String dateFormat, Date date) {
        return new SimpleDateFormat(dateFormat).format(date);
    }

    public static String formatDateTime(Date date) {
        // Locale.CHINA fixes the locale for this numeric pattern, so the output does not depend on
        // the device's default locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Unlike the formatDate(Date) overload, this one parses. On failure it returns the current
     * time, so callers cannot tell a bad string from "now".
     */
    public static Date formatDate(String date, String datepattern) {
        SimpleDateFormat format = new SimpleDateFormat(datepattern, Locale.CHINA);
        try {
            return (format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * Uses the same fallback as formatDate(String, String): an unparseable string gives the
     * current time.
     */
    public static Date parseDateTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return (format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    public static Date getCurDate() {
        Date date = new Date(System.currentTimeMillis());
        return date;
    }

    public static int getCurYear() {
        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(Calendar.YEAR);
        return curYear;
    }

    public static int getCurMonth() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH starts at 0 for January, so adding 1 gives 1 to 12.
        int curMonth = cal.get(Calendar.MONTH) + 1;
        return curMonth;
    }

    public static int getCurDay() {
        Calendar cal = Calendar.getInstance();
        int curDay = cal.get(Calendar.DAY_OF_MONTH);
        return curDay;
    }

    public static int getWeekDay() {
        Calendar cal = Calendar.getInstance();
        // Calendar counts Sunday as 1 and Saturday as 7, so Monday is 2 here.
        int weekDay = cal.get(Calendar.DAY_OF_WEEK);
        return weekDay;
    }

    /**
     * 得到上周周一
     */
    public static String getLastWeekFirstDay() {
        Date dateNow = new Date();
        SimpleDateFormat dateFormatSun = null;
        // 设置当前日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateNow);
        // Weeks run Monday to Sunday: steps back past this week's Monday, then seven more days.
        // Today a Wednesday is (4 + 5) % 7 + 7 = 9 days back, a Sunday (1 + 5) % 7 + 7 = 13.
        cal.add(Calendar.DATE,
                -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 7));
        dateNow = cal.getTime();
        // With a year count other than two, SimpleDateFormat prints the full year, so "yyy" still
        // gives four digits. The separators are slashes, unlike the dash-based formats elsewhere
        // in this class.
        dateFormatSun = new SimpleDateFormat("yyy/MM/dd");
        return dateFormatSun.format(dateNow);
    }

    /**
     * 获取前一天的日期
     */
    public static String getTodayBeforeTime() {
        // 24 * 3600 * 1000 is 86,400,000, which fits in an int before the subtraction widens it to
        // long. The result is exactly one day of milliseconds before now.
        long time = System.currentTimeMillis() - 24 * 3600 * 1000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String beforeTime = getTime(time, formatter);
        return beforeTime;
    }

    /**
     * Uses the caller's formatter as is, so its pattern, locale and time zone decide the output.
     */
    public static String getTime(long time, SimpleDateFormat formatter) {
        Date date = new Date(time);
        String beforeTime = formatter.format(date);
        return beforeTime;
    }

    /**
     * 得到上周周日
     */
    public static String getLastWeekLastDay() {
        Date dateNow = new Date();
        SimpleDateFormat dateFormatSun = null;
        // 设置当前日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateNow);
        // Steps back to the Sunday before this week's Monday. A Wednesday goes back
        // (4 + 5) % 7 + 1 = 3 days, a Sunday (1 + 5) % 7 + 1 = 7.
        cal.add(Calendar.DATE,
                -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
        dateNow = cal.getTime();
        dateFormatSun = new SimpleDateFormat("yyy/MM/dd");
        return dateFormatSun.format(dateNow);
    }

    /**
     * 两个时间差(/分钟)
     */
    public static String getTimeDifference(String start, String end) {
        // The pattern ends at minutes, so any seconds in the input are ignored, because parse
        // stops before the trailing text.
        SimpleDateFormat sj = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");

        String time = "";
        try {

            // 起止时间差
            Date start_day;
            start_day = sj.parse(start);
            Date end_day = sj.parse(end);
            // End minus start, so the result is negative when end is earlier.
            long ts = end_day.getTime() - start_day.getTime();
            // 天
            long day = ts / (24 * 60 * 60 * 1000);
            // 时
            long hour = ts / (60 * 60 * 1000);
            // 分
            long minute = ts / (60 * 1000);
            // 秒
            long second = ts / 1000;
            // Hours are a running total and do not wrap at 24. A gap of 1 day 2 hours 5 minutes is
            // 93,900,000 ms, which gives hour 26.
            hour = ts / (60 * 60 * 1000);
            // Minutes left over after the whole hours. For 93,900,000 ms this is 1565 - 1560 = 5,
            // so the result reads "26小时5分".
            minute = ts / (60 * 1000) - 60 * hour;
            String lastTime = "" + hour;
            time = hour + "小时" + minute + "分";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty string means at least one input failed to parse.
        return time;
    }

    /**
     * 两个时间差(小时)
     */
    public static String getTimeDifferenceHour(String start, String end) {
        SimpleDateFormat sj = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");

        String time = "";
        try {

            // 起止时间差
            Date start_day;
            start_day = sj.parse(start);
            Date end_day = sj.parse(end);
            long ts = end_day.getTime() - start_day.getTime();
            String format = Long.toString(ts);
            float f = Float.parseFloat(format);
            // Fractional hours. A 90-minute gap is 5,400,000 / 3,600,000, which returns "1.5".
            float sum = f / (1000 * 60 * 60);
            time = Float.toString(sum);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 两个时间差
     */
    public static String getDiffDayHourMin(String sTime, String eTime) {
        // Catching Exception also covers a null argument, which results in "".
        try {
            // 生成一个simpledateformate对象
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;// 一小时的毫秒数
            long nm = 1000 * 60;// 一分钟的毫秒数
            long ns = 1000;// 一秒钟的毫秒数
            long diff;
            long day = 0;
            long hour = 0;
            long min = 0;
            long sec = 0;
            // 获得两个时间的毫秒时间差异
            Date sdate = sd.parse(sTime);
            Date bdate = sd.parse(eTime);
            // Start minus end, so the result is positive only when the first argument is the later
            // time.
            diff = sdate.getTime() - bdate.getTime();
            // Worked example: 90,061,000 ms gives day 1, hour 25 - 24 = 1, min 1501 - 1440 - 60 =
            // 1, sec 90061 - 86400 - 3600 - 60 = 1, so the output is "1天1小时1分1秒". Java division
            // truncates toward zero, so a negative gap makes every part zero or negative.
            day = diff / nd;// 计算差多少天
            hour = diff / nh - day * 24;// 计算差多少小时
            min = diff / nm - day * 24 * 60 - hour * 60;// 计算差多少分钟
            sec = diff / ns - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;// 计算差多少秒
            // 输出结果
            return day + "天" + hour + "小时" + min + "分" + sec + "秒";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取两个时间之间相差的天
     */
    public static int getDiffDay(String sTime, String eTime) {
        try {
            // 生成一个simpledateformate对象
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long diff;
            long day = 0;
            // 获得两个时间的毫秒时间差异
            Date sdate = sd.parse(sTime);
            Date bdate = sd.parse(eTime);
            // First argument minus second, so a later sTime gives a positive count.
            diff = sdate.getTime() - bdate.getTime();
            // Whole days, truncated toward zero: a 47-hour gap gives 1.
            day = diff / nd;// 计算差多少天
            return (new Long(day)).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取两个时间之间相差的小时（不算天）
     */
    public static int getDiffHour(String sTime, String eTime) {
        try {
            // 生成一个simpledateformate对象
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数

            long nh = 1000 * 60 * 60;// 一小时的毫秒数

            long diff;
            long day = 0;
            long hour = 0;
            // 获得两个时间的毫秒时间差异
            Date sdate = sd.parse(sTime);
            Date bdate = sd.parse(eTime);
            diff = sdate.getTime() - bdate.getTime();
            day = diff / nd;// 计算差多少天
            // Hours left after whole days, from 0 to 23 for a positive gap.
            hour = diff / nh - day * 24;// 计算差多少小时
            return (new Long(hour)).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取两个时间之间相差的分钟（不算天 小时）
     */
    public static int getDiffMin(String sTime, String eTime) {
        try {
            // 生成一个simpledateformate对象
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;// 一小时的毫秒数
            long nm = 1000 * 60;// 一分钟的毫秒数

            long diff;
            long day = 0;
            long hour = 0;
            long min = 0;
            // 获得两个时间的毫秒时间差异
            Date sdate = sd.parse(sTime);
            Date bdate = sd.parse(eTime);
            diff = sdate.getTime() - bdate.getTime();
            day = diff / nd;// 计算差多少天
            hour = diff / nh - day * 24;// 计算差多少小时
            // Minutes left after whole days and hours, from 0 to 59 for a positive gap.
            min = diff / nm - day * 24 * 60 - hour * 60;// 计算差多少分钟
            return (new Long(min)).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取两个时间之间相差的秒（不算天 小时 分钟）
     */
    public static int getDiffS(String sTime, String eTime) {
        try {
            // 生成一个simpledateformate对象
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;// 一小时的毫秒数
            long nm = 1000 * 60;// 一分钟的毫秒数
            long ns = 1000;// 一秒钟的毫秒数
            long diff;
            long day = 0;
            long hour = 0;
            long min = 0;
            long sec = 0;
            // 获得两个时间的毫秒时间差异
            Date sdate = sd.parse(sTime);
            Date bdate = sd.parse(eTime);
            diff = sdate.getTime() - bdate.getTime();
            day = diff / nd;// 计算差多少天
            hour = diff / nh - day * 24;// 计算差多少小时
            min = diff / nm - day * 24 * 60 - hour * 60;// 计算差多少分钟
            // Seconds left after whole minutes, from 0 to 59 for a positive gap.
            sec = diff / ns - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;// 计算差多少秒
            // 输出结果
            return new Long(sec).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取两个时间之间相差的毫s
     */
    public static int getDiffMS(String sTime, String eTime) {
        try {
            // 生成一个simpledateformate对象
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;// 一小时的毫秒数
            long nm = 1000 * 60;// 一分钟的毫秒数
            long ns = 1000;// 一秒钟的毫秒数
            long diff;
            long day = 0;
            long hour = 0;
            long min = 0;
            long sec = 0;
            // 获得两个时间的毫秒时间差异
            Date sdate;
            Date bdate;
            // An ISO-style "T" between date and time is turned into a space so the space-separated
            // pattern can parse it. String.replace changes every "T", and a string without one
            // passes through unchanged.
            if (sTime.contains("T") || eTime.contains("T")) {
                String newStime = sTime.replace("T", " ");
                String newETime = eTime.replace("T", " ");
                sdate = sd.parse(newStime);
                bdate = sd.parse(newETime);
            } else {
                sdate = sd.parse(sTime);
                bdate = sd.parse(eTime);
            }

            diff = sdate.getTime() - bdate.getTime();
            day = diff / nd;// 计算差多少天
            hour = diff / nh - day * 24;// 计算差多少小时
            min = diff / nm - day * 24 * 60 - hour * 60;// 计算差多少分钟
            sec = diff / ns - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;// 计算差多少秒
            // Milliseconds left after whole seconds. The day term is a long, so the multiplication
            // does not overflow int.
            long m = diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000 - sec * 1000;// 计算差多少毫秒
            return new Long(m).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * timess is a duration in milliseconds, not a timestamp. Each unit is the remainder after the
     * larger units are removed.
     */
    public static String formatTime(Long timess) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = timess / dd;
        Long hour = (timess - day * dd) / hh;
        Long minute = (timess - day * dd - hour * hh) / mi;
        Long second = (timess - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = timess - day * dd - hour * hh - minute * mi - second
                * ss;

        // Only units greater than zero are appended. For example, 3,723,004 ms gives "1时2分3秒4毫秒",
        // 60,000 gives "1分", and 0 or a negative value gives "".
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "时");
        }
        if (minute > 0) {
            sb.append(minute + "分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        }
        if (milliSecond > 0) {
            sb.append(milliSecond + "毫秒");
        }
        return sb.toString();
    }

    /**
     * 将字符串的时间换为Date的时间
     *
     * @param strDate
     */
    public static Date stringsToDate(String strDate) {
        // 设置要转换的时间格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Unlike stringToDate, this keeps the time of day and returns null when parsing fails.
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将字符串的时间转换成为时间戳
     *
     * @param time
     */
    public static Long stringToTime(String time) {
        Long millionSeconds = null;// 毫秒
        String newTime = null;
        // A "T" separator is replaced with a space before parsing. A failed parse gives null
        // instead of a timestamp.
        if (time.contains("T")) {
            newTime = time.replace("T", " ");
            Date date = stringsToDate(newTime);
            millionSeconds = date == null ? null : date.getTime();
        } else {
            Date date = stringsToDate(time);
            millionSeconds = date == null ? null : date.getTime();
        }
        return millionSeconds;
    }

    /**
     * 将时间戳转换为时间
     */
    public static Date timeToDate(Long s) {
        Date date = new Date();
        // setTime takes a primitive long, so s is unboxed here and must not be null.
        date.setTime(s);

        return date;
    }

    /**
     * 将时间戳转换为时间字符串
     */
    public static String timeToString(Long s) {
        Date date = timeToDate(s);
        // Formats the timestamp as local wall-clock time in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        return simpleDateFormat.format(date);
    }
}
