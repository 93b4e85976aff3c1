/*
 * Holds a count and the oil, kitchen and mileage sums.
 */
package cn.velvilio.platform.model;

/**
 * 餐厨垃圾统计
 */
public class CountFoodInfo {
    public int count;
    public double oilSum;
    public double kitchenSum;
    /**
     * Mileage.
     */
    public double sum;
}
