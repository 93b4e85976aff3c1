/*
 * Collects the filters of a paged point search: a department, a centre point, an unload name, a
 * list of unload type codes and a permission flag. The centre is a nested CenrtPointBean whose Lat
 * and Lon default to 0.0, the same as the sample. A point that was never given coordinates
 * therefore looks the same as one set to 0,0. If setCenrtPoint is never called, the CenrtPoint
 * field itself stays null.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class GetConsumptivePointListRequestEntity {

    /**
     * DepartmentId : 205764
     * DepartmentName : 太原
     * CenrtPoint : {"Lat":0,"Lon":0}
     * PageIndex : 1
     * PageSize : 10
     * UnloadTypes : [0,1,2,3]
     * UnLoadName :
     * IsPermission : 1
     */

    private int DepartmentId;
    private String DepartmentName;
    private CenrtPointBean CenrtPoint;
    private int PageIndex;
    private int PageSize;
    private String UnLoadName;
    /**
     * Type codes as integers; the sample lists 0 to 3, and an unset list is null rather than
     * empty.
     */
    private List<Integer> UnloadTypes;
    /**
     * An int flag; the sample sends 1, while a new instance holds 0.
     */
    private int IsPermission;

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }

    public String getUnLoadName() {
        return UnLoadName;
    }

    public void setUnLoadName(String unLoadName) {
        UnLoadName = unLoadName;
    }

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

    public void setCenrtPoint(CenrtPointBean cenrtPoint) {
        CenrtPoint = cenrtPoint;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public List<Integer> getUnloadTypes() {
        return UnloadTypes;
    }

    public void setUnloadTypes(List<Integer> unloadTypes) {
        UnloadTypes = unloadTypes;
    }

    /**
     * A separate class even though it matches GetCarListRequestEntity.CenrtPointBean, so the two
     * are not interchangeable.
     */
    public static class CenrtPointBean {
        /**
         * Lat : 0.0
         * Lon : 0.0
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
}
