/*
 * Holds an app key, a department id and name, a center point, a type and an IsPermission value for
 * a vehicle home check request. The center point is a separate nested object that has to be
 * created, filled and set on its own.
 */
package cn.velvilio.entity.requestEntity;

public class CheckCarHomeRequestEntity {
    private String App_Key;
    private int DepartmentId;
    private String DepartmentName;
    /**
     * Null until setCenrtPoint is called, so reading Lon or Lat through getCenrtPoint() on a fresh
     * object throws a NullPointerException.
     */
    private CenrtPointBean CenrtPoint;
    private int Type;
    private int IsPermission;

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getApp_Key() {
        return App_Key;
    }

    /**
     * The field keeps its underscore while the parameter is appKey; the different names are what
     * let the assignment reach the field.
     */
    public void setApp_Key(String appKey) {
        App_Key = appKey;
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

    /**
     * Static nested class, so a point can be built without an outer instance. Lon and Lat start at
     * 0.0 until set.
     */
    public static class CenrtPointBean {

        private double Lon;
        private double Lat;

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
    }
}
