/*
 * Holds a centre point and an integer radius, all supplied to the only constructor. Because the
 * radius is an int, the caller must round any fractional value first.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 一键查假请求体（圆心经纬度与半径，半径单位米）
 */
public class OneKeyCheckFackRequestEntity {

    private double Lon;
    private double Lat;
    private int Radius;

    /**
     * Longitude comes before latitude here. Both are double, so passing them swapped compiles and
     * silently moves the centre.
     */
    public OneKeyCheckFackRequestEntity(double lon, double lat, int radius) {
        Lon = lon;
        Lat = lat;
        Radius = radius;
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

    public int getRadius() {
        return Radius;
    }

    public void setRadius(int radius) {
        Radius = radius;
    }
}
