/*
 * Holds a center point as longitude and latitude, an integer distance and a start and end time for
 * a blocked-vehicle check request.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 阻运车监测 请求体
 */

public class CheckBlackReqEntity {

    private double CenterLng;
    private double CenterLat;
    /**
     * Distance is an int, so it cannot hold a fractional value; it and both coordinates are 0
     * until set.
     */
    private int Distance;
    /**
     * StartTime and EndTime are plain strings with no check on their format or their order.
     */
    private String StartTime;
    private String EndTime;

    public double getCenterLng() {
        return CenterLng;
    }

    public void setCenterLng(double centerLng) {
        CenterLng = centerLng;
    }

    public double getCenterLat() {
        return CenterLat;
    }

    public void setCenterLat(double centerLat) {
        CenterLat = centerLat;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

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
}
