/*
 * Plain data holder pairing a vehicleNo and cleanTypeName with an int workCount.
 */
package cn.velvilio.platform.model;

/**
 * 作业数量统计
 */
public class VehicleState1 {
    public String cleanTypeName;
    public int workCount;
    public String vehicleNo;
}
