/*
 * Flat mutable record for one device's map marker: vehicle and device numbers, coordinates, time,
 * address, status, direction, icon flags, camera count and district name. It does no checks or
 * conversions, so each getter returns exactly what was last set, or the Java default if nothing
 * was.
 */
package cn.velvilio.entity;

public class DeviceMarkerInfo {

    private String VehicleNo;
    private String DeviceNo;
    /**
     * Lon and Lat are plain doubles, so a marker that was never set sits at 0.0, 0.0 and not at
     * null.
     */
    private double Lon;
    private double Lat;
    /**
     * Kept as the raw string; this class neither parses nor validates the date.
     */
    private String GpsDateTime;
    private String Address;
    /**
     * The text status and the numeric VehicleStatusId are stored separately, and nothing here
     * keeps them in step.
     */
    private String VehicleStatus;
    private int VehicleStatusId;
    private int Direction;
    private String Name;
    private boolean IsGpsIco;
    private boolean IsComIco;
    private int CameraNum;
    private String DistName;

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    public double getLon() {
        return Lon;
    }

    public void setLon(double lon) {
        Lon = lon;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public String getGpsDateTime() {
        return GpsDateTime;
    }

    public void setGpsDateTime(String gpsDateTime) {
        GpsDateTime = gpsDateTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getVehicleStatus() {
        return VehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        VehicleStatus = vehicleStatus;
    }

    public int getVehicleStatusId() {
        return VehicleStatusId;
    }

    public void setVehicleStatusId(int vehicleStatusId) {
        VehicleStatusId = vehicleStatusId;
    }

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int direction) {
        Direction = direction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Named from the boolean field IsGpsIco with an "is" prefix, giving isIsGpsIco; isIsComIco
     * below follows the same pattern.
     */
    public boolean isIsGpsIco() {
        return IsGpsIco;
    }

    public void setIsGpsIco(boolean isGpsIco) {
        IsGpsIco = isGpsIco;
    }

    public boolean isIsComIco() {
        return IsComIco;
    }

    public void setIsComIco(boolean isComIco) {
        IsComIco = isComIco;
    }

    public int getCameraNum() {
        return CameraNum;
    }

    public void setCameraNum(int cameraNum) {
        CameraNum = cameraNum;
    }

    public String getDistName() {
        return DistName;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }
}
