/*
 * Holds totals for count, times, sum and mileage, plus per-name rows, each with its own count and
 * sum.
 */
package cn.velvilio.platform.model;

import java.util.List;

/**
 * 生活垃圾 / 医疗废弃物统计
 */
public class CountRubbishInfo {
    public int count;
    public int countTimes;
    public double sum;
    public double mile;
    public List<Item> list;

    public static class Item {
        public String name;
        public int count;
        public double sum;
    }
}
