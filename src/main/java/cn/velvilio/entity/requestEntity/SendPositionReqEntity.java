/*
 * Holds one latitude and longitude as doubles, both 0.0 until set. The longitude field here is
 * named Lng, unlike the Lon used by the point types elsewhere.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 上传位置请求体
 */
public class SendPositionReqEntity {

    private double Lat;
    private double Lng;

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }
}
