package cn.velvilio.platform.model;

import java.util.List;

/**
 * 报警统计: counts per day for the bar chart and per alarm type for the list.
 */
public class AlarmInfo {

    public List<DayCount> dayCountList;
    public List<TypeCount> typeCountList;

    public static class DayCount {
        public int count;
        public String date;
    }

    public static class TypeCount {
        public String typeName;
        public int count;
        public String duration;
    }
}
