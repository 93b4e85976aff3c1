/*
 * Holds the filters of one request: a time window, a resource type id, a cloud map id, a clean
 * point id, a clean type and a geohash. It implements Serializable, so instances can go through
 * Java serialization, and every field is a String or an int, both of which serialize directly.
 */
package cn.velvilio.entity.requestEntity;

import java.io.Serializable;

public class GetCleanGpsListReqEntity implements Serializable {
    /**
     * CloudMapId : 1
     * CleanPointId :
     * StartTime :
     * EndTime :
     * CleanType : All
     * ResourceTypeId : 2000
     */

    private String StartTime;
    private String EndTime;
    /**
     * A String here, while GetCleanCountDicReqEntity.ListBean holds the same sample value, 2000,
     * as an int.
     */
    private String ResourceTypeId;
    private int CloudMapId;
    private String CleanPointId;
    private String CleanType;

    /**
     * Absent from the sample and lower-case unlike the rest; null unless setGeoHash is called.
     */
    private String geoHash;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getResourceTypeId() {
        return ResourceTypeId;
    }

    public void setResourceTypeId(String resourceTypeId) {
        ResourceTypeId = resourceTypeId;
    }

    public int getCloudMapId() {
        return CloudMapId;
    }

    public void setCloudMapId(int cloudMapId) {
        CloudMapId = cloudMapId;
    }

    public String getCleanPointId() {
        return CleanPointId;
    }

    public void setCleanPointId(String cleanPointId) {
        CleanPointId = cleanPointId;
    }

    public String getCleanType() {
        return CleanType;
    }

    public void setCleanType(String cleanType) {
        CleanType = cleanType;
    }

    public String getGeoHash() {
        return geoHash;
    }

    public void setGeoHash(String geoHash) {
        this.geoHash = geoHash;
    }
}
