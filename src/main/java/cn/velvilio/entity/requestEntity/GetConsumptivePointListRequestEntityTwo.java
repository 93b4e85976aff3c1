/*
 * Carries a paged list query centred on a latitude/longitude point and filtered by a list of
 * integer unload types and a permission flag. Callers fill it through the setters, and every field
 * keeps its Java default (0, 0.0 or null) until its setter runs.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

/**
 * 消纳点列表请求体（按中心点）
 */
public class GetConsumptivePointListRequestEntityTwo {

    private int PageIndex;
    private int PageSize;
    /**
     * Stays null until setCenrtPoint is called. The nested bean has the same shape as the point
     * type in GetSiteListRequestEntity but is a separate class, so one cannot be passed where the
     * other is expected.
     */
    private CenrtPointBean CenrtPoint;
    private List<Integer> UnloadTypes;
    private int IsPermission;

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

    public CenrtPointBean getCenrtPoint() {
        return CenrtPoint;
    }

    public void setCenrtPoint(CenrtPointBean cenrtPoint) {
        CenrtPoint = cenrtPoint;
    }

    public List<Integer> getUnloadTypes() {
        return UnloadTypes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through this object.
     */
    public void setUnloadTypes(List<Integer> unloadTypes) {
        UnloadTypes = unloadTypes;
    }

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }

    public static class CenrtPointBean {

        private double Lat;
        private double Lon;

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLon() {
            return Lon;
        }

        public void setLon(double lon) {
            Lon = lon;
        }
    }
}
