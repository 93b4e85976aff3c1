/*
 * Collects the filters of a paged vehicle search around a point: department, one vehicle number or
 * lists of vehicle and device numbers, enterprise ids, vehicle status codes and a centre held in
 * the nested CenrtPointBean. Lists start null and ints 0 until set, and nothing here fills in
 * defaults such as the sample's status codes 1, 2 and 3. The centre is its own object, so callers
 * build a CenrtPointBean, set Lat and Lon, and then pass it to setCenrtPoint.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

/**
 * 功能描述：附近车辆
 */
public class GetCarListRequestEntity {
    /**
     * EnterpriseId : []
     * DepartmentId : 0
     * DepartmentName : 大同库区
     * VehicleNo :
     * VehStatus : [1,2,3]
     * CenrtPoint : {"Lat":34.27513061622283,"Lon":115.66734908642579}
     * PageIndex : 1
     * PageSize : 10
     * IsPermission : 1
     * DeviceNos : []
     * VehicleNos : []
     */
    private List<?> EnterpriseId;
    private int DepartmentId;
    private String DepartmentName;
    private String VehicleNo;
    /**
     * Several status codes may be sent at once; the sample asks for 1, 2 and 3.
     */
    private List<Integer> VehStatus;
    private CenrtPointBean CenrtPoint;
    private int PageIndex;
    private int PageSize;
    private int IsPermission;
    /**
     * These lists sit beside the single VehicleNo string; this class neither merges them nor
     * checks one against the other.
     */
    private List<String> DeviceNos;
    private List<String> VehicleNos;

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }

    public List<String> getDeviceNos() {
        return DeviceNos;
    }

    public void setDeviceNos(List<String> deviceNos) {
        DeviceNos = deviceNos;
    }

    public List<String> getVehicleNos() {
        return VehicleNos;
    }

    public void setVehicleNos(List<String> vehicleNos) {
        VehicleNos = vehicleNos;
    }

    /**
     * DepartmentId : 10004682
     * DepartmentName : 洪洞库区
     * CenrtPoint : {"Lat":36.330441689569255,"Lon":111.94010417675781}
     */

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public CenrtPointBean getCenrtPoint() {
        return CenrtPoint;
    }

    public void setCenrtPoint(CenrtPointBean CenrtPoint) {
        this.CenrtPoint = CenrtPoint;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    /**
     * Same shape as the centre point in GetConsumptivePointListRequestEntity but a distinct class,
     * so neither can be passed where the other is expected.
     */
    public static class CenrtPointBean {
        /**
         * Lat : 36.330441689569255
         * Lon : 111.94010417675781
         */

        private double Lat;
        private double Lon;

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public double getLon() {
            return Lon;
        }

        public void setLon(double Lon) {
            this.Lon = Lon;
        }
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public List<Integer> getVehStatus() {
        return VehStatus;
    }

    public void setVehStatus(List<Integer> vehStatus) {
        VehStatus = vehStatus;
    }

    /**
     * The wildcard lets any list be set but returns its elements only as Object; the sample sends
     * an empty list.
     */
    public List<?> getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(List<?> enterpriseId) {
        EnterpriseId = enterpriseId;
    }
}
