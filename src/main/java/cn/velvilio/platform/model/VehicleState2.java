/*
 * Plain data holder for one status row, where cleanType is the only int field and the rest,
 * including speed and isDel, are strings.
 */
package cn.velvilio.platform.model;

/**
 * 车辆状态查询
 */
public class VehicleState2 {

    public String id;
    public String vehicleNo;
    public String gpsTime;
    public String geoHash;
    public String speed;
    public int cleanType;
    public String cleanTypeName;
    public String vehResourceTypeId;
    public String deviceNo;
    public String workRoadState;
    public String isDel;
    public String isRematch;
}
