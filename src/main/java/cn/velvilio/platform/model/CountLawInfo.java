/*
 * Holds a count, online hours split into day and night, and site totals by start, stop and end.
 */
package cn.velvilio.platform.model;

/**
 * 执法作业统计
 */
public class CountLawInfo {
    public int count;
    public double onlineHours;
    public double dayHours;
    public double nightHours;
    public int siteSum;
    public int siteNum;
    public int siteStopTimes;
    public int startSiteSum;
    public int stopSiteSum;
    public int endSiteSum;
}
