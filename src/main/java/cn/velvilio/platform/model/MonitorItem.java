package cn.velvilio.platform.model;

/**
 * One reading of an environment monitor. deviceType 0 and 2 fill the weather and dust columns
 * (0 as PM25/PM10, 2 as PMTwoPointFive/PMTen); other types fill the gas columns.
 */
public class MonitorItem {
    public int deviceType;
    public String pte;
    public double windSpeed;
    public int windDirection;
    public double tem;
    public double hum;
    public double noise;
    public int PM25;
    public int PM10;
    public int PMTwoPointFive;
    public int PMTen;
    public double carbonMonoxide;
    public double ammonia;
    public int methane;
    public double hydrogenSulfide;
    public double sulfurDioxide;
    public double sulfurTrioxide;
}
