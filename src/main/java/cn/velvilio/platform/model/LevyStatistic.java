package cn.velvilio.platform.model;

import java.util.List;

/**
 * 征费统计: the total, shares by sort, dept and type, and one money line per type.
 */
public class LevyStatistic {

    public Item money;
    public List<Item> sort;
    public List<Item> dept;
    public List<Item> type;
    public List<LineData> date;

    public static class Item {
        public String sortName;
        public String deptName;
        public String typeName;
        public double oughtTotal;
        public double actualTotal;
    }

    /**
     * value[i] belongs to date[i].
     */
    public static class LineData {
        public String typeName;
        public List<String> date;
        public List<Double> value;
    }
}
