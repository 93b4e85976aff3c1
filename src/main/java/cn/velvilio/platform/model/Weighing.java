/*
 * Plain data holder for one record, where weight and count are strings.
 */
package cn.velvilio.platform.model;

/**
 * 磅记录
 */
public class Weighing {
    public String facilityCode;
    public String facilityName;
    public String rubbishType;
    public String weight;
    public String staTime;
    public String count;
}
