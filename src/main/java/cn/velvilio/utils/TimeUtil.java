/*
 * Formats and parses timestamps with a few shared SimpleDateFormat patterns and builds relative
 * and calendar-based strings. Most methods read the current clock and pass epoch milliseconds
 * through getTime, which applies a chosen formatter. Parsing helpers use the minute pattern
 * "yyyy-MM-dd HH:mm". Failures come back as null or 0 rather than an exception. The date helpers
 * take "yyyy-MM-dd" input and follow Calendar's Sunday-first week numbering.
 */
package cn.velvilio.utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * These formatters are static and shared by every caller, and they use the default locale and
     * time zone.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DEFAULT_DATE_MIN_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat DEFAULT_DATE_MIN_FORMAT_1 = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm");

    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat(
            "yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_TIME = new SimpleDateFormat(
            "HH:mm");

    /**
     * Throwing here stops instantiation even through reflection; the class is used only through
     * static methods.
     */
    private TimeUtil() {
        throw new AssertionError();
    }

    public static String getTimeNow(boolean isSimple) {
        if (isSimple)
            return DEFAULT_DATE_MIN_FORMAT.format(new Date());
        else
            return DEFAULT_DATE_FORMAT.format(new Date());
    }

    /*
     * 0: yyyy-MM-dd HH:mm
     * 1: yyyy-MM-dd HH:mm:ss
     * 2. yyyy-MM-dd
     * */
    public static String getTimeNow(int type) {
        if (type ==0)
            return DEFAULT_DATE_MIN_FORMAT.format(new Date());
        else if (type == 1) {
            return DEFAULT_DATE_FORMAT.format(new Date());
        }
        else if (type ==2) {
            return DATE_FORMAT_DATE.format(new Date());
        }
        // Any type other than 0 or 1, including 2, yields the date-only form.
        return DATE_FORMAT_DATE.format(new Date());
    }
    public static String getTimeNow() {
        // Returns epoch milliseconds as a decimal string, not a formatted date.
        return Long.toString(new Date().getTime());
    }

    public static Date getDateByStr(String timeStr) {
        Date date = null;
        try {
            date = DEFAULT_DATE_MIN_FORMAT.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        // Stays null when timeStr does not match "yyyy-MM-dd HH:mm".
        return date;
    }

    public static String getTodayZeroTime(boolean isSimple) {
        long offset = TimeZone.getDefault().getRawOffset();
        // Shifts now into local time, floors to a whole day of 86,400,000 ms, then shifts back.
        // With a UTC+8 raw offset of 28,800,000 ms, this yields the epoch millis of local
        // midnight, printed as "yyyy-MM-dd 00:00".
        long zero = (System.currentTimeMillis() + offset) / (1000 * 24 * 60 * 60) * 1000 * 24 * 60 * 60 - offset;
        if (isSimple)
            return getTime(
                    zero,
                    DEFAULT_DATE_MIN_FORMAT);
        else
            return getTime(
                    zero,
                    DEFAULT_DATE_FORMAT);
    }

    public static String getTodayBeforeTime(boolean isSimple) {
        // This is exactly 24 hours before now, not the start of yesterday.
        if (isSimple)
            return getTime(
                    (System.currentTimeMillis() - 24 * 60 * 60 * 1000),
                    DEFAULT_DATE_MIN_FORMAT);
        else
            return getTime(
                    (System.currentTimeMillis() - 24 * 60 * 60 * 1000),
                    DEFAULT_DATE_FORMAT);
    }

    public static String getTime(long timeInLong, SimpleDateFormat sdf) {
        return sdf.format(new Date(timeInLong));
    }

    public static String getTime(long timeInLong) {
        return getTime(timeInLong, DEFAULT_DATE_FORMAT);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat sdf) {
        return getTime(getCurrentTimeInLong(), sdf);
    }

    public static long getTimeStampFromString(String timeString){
        // A string that fails to parse leaves the result at 0.
        long timestamp=0;
        try {
            timestamp=DEFAULT_DATE_MIN_FORMAT.parse(timeString).getTime();
        } catch (ParseException e) {
        }
        return timestamp;
    }

    /**
     * output like "3小时前"
     *
     * @param time1
     * @param time2
     */
    public static String timeDifference(long time1, long time2) {
        long diff;
        String tail;
        // If time1 is earlier, the difference is reported as past ("前"); otherwise, including
        // equal times, as future ("后").
        if (time1 < time2) {
            diff = time2 - time1;
            tail = "前";
        } else {
            diff = time1 - time2;
            tail = "后";
        }
        // Only the largest non-zero unit is returned. For example, 5,400,000 ms gives days 0,
        // hours 1 and minutes 90 - 60 = 30, so the output is "1小时" plus the tail and the 30
        // minutes are dropped. Under one minute gives "刚刚".
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = diff / (1000 * 60 * 60) - 24 * days;
        long minutes = diff / (1000 * 60) - 24 * days * 60 - hours * 60;
        if (days != 0)
            return days + "天" + tail;
        else if (hours != 0) {
            return hours + "小时" + tail;
        } else if (minutes != 0) {
            return minutes + "分钟" + tail;
        } else {
            return "刚刚";
        }
    }

    public static String timeFormat(long time, String format) {
        // Builds a new formatter for each call with Locale.CHINA instead of reusing the shared
        // default-locale ones.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(new Date(time));
    }

    public static String formatPhotoDate(long path) {
        return timeFormat(path, "yyyy-MM-dd");
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        }
        // A missing file falls back to this fixed epoch-day string instead of a modification date.
        return "1970-01-01";
    }

    public static String timeFormat(Date date) {
        return DATE_FORMAT_DATE.format(date);
    }

    public static String timeFormat(Date date, int type) {
        if (type == 1) return DEFAULT_DATE_FORMAT.format(date);
        return DATE_FORMAT_DATE.format(date);
    }

    /*根据输入日期，返回星期*/
    public static String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 indexes weekDays 0..6. If parsing
        // failed, cal still holds the current time, so today's weekday is returned.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        return weekDays[w];
    }

    /**
     * 获取指定时间段之间指定星期（周一，周二。。。）的日期
     *
     * @param startDate yyyy-MM-dd
     * @param endDate   yyyy-MM-dd
     * @param week      0 星期日, 1 星期一, ... 6 星期六
     */
    public static List<String> getDayOfWeekWithinDateInterval(String startDate, String endDate, int week) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        List<String> results = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        String dates[] = {startDate, endDate};
        Date dts[] = new Date[dates.length];
        for (int i = 0; i < dates.length; i++) {
            String string = dates[i];
            // Splitting on runs of non-digits accepts "2024-3-5" or "2024/03/05" alike; only the
            // first three numbers are used, and the month is converted to Calendar's zero-based
            // form.
            String dtv[] = string.split("[^\\d]+");
            // set(y, m, d) keeps the time-of-day fields from getInstance, so both bounds share the
            // same time and the end date is included by the <= check below.
            calendar.set(Integer.parseInt(dtv[0]), Integer.parseInt(dtv[1]) - 1, Integer.parseInt(dtv[2]));
            dts[i] = calendar.getTime();
        }
        Date start = dts[0];
        while (start.compareTo(dts[1]) <= 0) {
            calendar.setTime(start);
            // Uses the same Sunday = 0 numbering as dateToWeek; the loop steps one day at a time
            // from start to end.
            if (calendar.get(Calendar.DAY_OF_WEEK) - 1 == week) {
                results.add(format.format(start));
            }
            calendar.add(Calendar.DATE, 1);
            start = calendar.getTime();
        }
        return results;
    }


}
