/*
 * Serializable so an outline can pass through Java serialization together with its points, which
 * are also Serializable.
 */
package cn.velvilio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The mapJson outline of a site or unload point: {"aoLatLng":[{"lat":..,"lng":..}, ...]}.
 */
public class LatLngEntity implements Serializable {

    private List<AoLatLngBean> aoLatLng;

    public List<AoLatLngBean> getAoLatLng() {
        return aoLatLng;
    }

    public void setAoLatLng(List<AoLatLngBean> aoLatLng) {
        this.aoLatLng = aoLatLng;
    }

    public static class AoLatLngBean implements Serializable {

        private double lat;
        private double lng;

        /**
         * The only way to set a point; with getters alone, lat and lng stay fixed after
         * construction.
         */
        public AoLatLngBean(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
