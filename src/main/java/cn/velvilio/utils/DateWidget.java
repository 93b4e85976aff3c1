package cn.velvilio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a chart's day label into the yyyy-MM-dd date the report requests take.
 */
public class DateWidget {

    /**
     * "03-15" becomes this year's "2024-03-15"; a label that already starts with a year keeps its
     * yyyy-MM-dd part.
     */
    public static String getDateStr(String day) {
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            if (day.length() >= 10) {
                return full.format(full.parse(day.substring(0, 10)));
            }
            Date date = new SimpleDateFormat("MM-dd", Locale.CHINA).parse(day);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            calendar.setTime(date);
            calendar.set(Calendar.YEAR, year);
            return full.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return day;
        }
    }
}
