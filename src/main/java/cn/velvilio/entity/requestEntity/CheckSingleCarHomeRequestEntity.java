/*
 * Holds a longitude, a latitude and a list of device numbers for a single vehicle home check
 * request.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class CheckSingleCarHomeRequestEntity {
    private double Lng;
    private double Lat;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<String> DeviceNos;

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

    public List<String> getDeviceNos() {
        return DeviceNos;
    }

    public void setDeviceNos(List<String> deviceNos) {
        DeviceNos = deviceNos;
    }
}
