/*
 * Holds one alarm position record: a count, a GPS time string, a seconds value, an address and a
 * latitude/longitude pair. Its fields match GetAlarmInfoResponseEntity.DataBean one for one, but
 * the two are unrelated types, so moving data between them means copying each field.
 */
package cn.velvilio.entity.responseEntity;

public class GetAlarmInfoResponseDataBean {
    private int Count;
    private String GpsDateTime;
    private int Seconds;
    private String Address;
    /**
     * Lat and Lon default to 0.0, so an unset position cannot be told apart from a real 0,0
     * coordinate.
     */
    private double Lat;
    private double Lon;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getGpsDateTime() {
        return GpsDateTime;
    }

    public void setGpsDateTime(String gpsDateTime) {
        GpsDateTime = gpsDateTime;
    }

    public int getSeconds() {
        return Seconds;
    }

    public void setSeconds(int seconds) {
        Seconds = seconds;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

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
