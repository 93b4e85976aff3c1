/*
 * Plain data holder for one vehicle entry, where all six fields are strings.
 */
package cn.velvilio.platform.model;

public class VehicleBook {
    public String areaName;
    public String vehicleNo;
    public String deviceNo;
    public String vehicleType;
    public String mileSum;
    public String workMileSum;
}
