/*
 * Holds, for wash, machine and rail work, a mileage sum, a work sum and a count, plus an overall
 * sum and count.
 */
package cn.velvilio.platform.model;

/**
 * 道路机械化作业统计: mileages in km, counts in trips.
 */
public class CountWorkInfo {
    public double washSum;
    public double machineSum;
    public double railSum;
    public double washWorkSum;
    public double machineWorkSum;
    public double railWorkSum;
    public double totalSum;
    public int totalCount;
    public int washCount;
    public int machineCount;
    public int railCount;
}
