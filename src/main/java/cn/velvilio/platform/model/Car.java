package cn.velvilio.platform.model;

/**
 * One vehicle or person row of the one-map search.
 */
public class Car {
    public String id;
    public String deviceNo;
    public String poi;
    public double lat;
    public double lng;
    public String gdt;
    public String vehicleNo;
    public int cameraNum;
    public int cameraDirection;
    public String resourceTypeName;
    public String areaName;
    /**
     * 0 online, 1 offline, 2 working.
     */
    public int stateCode;
}
