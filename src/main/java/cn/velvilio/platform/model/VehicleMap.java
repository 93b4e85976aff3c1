/*
 * Holds three counts kept as strings and a list of vehicles, each of which implements ClusterItem
 * so cluster code can read its position, type and key.
 */
package cn.velvilio.platform.model;

import cn.velvilio.platform.ui.cluster.ClusterItem;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class VehicleMap {
    public String overspeedNum;
    public String overweightNum;
    public String noAirtightNum;
    public List<Vehicle> vehicleList;

    public static class Vehicle implements ClusterItem {
        public double lng;
        public double lat;
        public String time;
        public int status;
        public String vehicleId;
        public String vehicleNo;
        public String address;
        public String companyName;
        public String dvo;
        public boolean isOverspeed;
        public boolean isOverweight;
        public boolean isAirtight;

        @Override
        public LatLng getPosition() {
            // Passes lat first and lng second, matching LatLng's latitude-then-longitude
            // constructor order.
            LatLng latLng = new LatLng(lat, lng);
            return latLng;
        }

        @Override
        public Integer getType() {
            // The int status is autoboxed to Integer and serves as the cluster type.
            return status;
        }

        /**
         * The cluster key comes from dvo, not vehicleId.
         */
        @Override
        public String getKey() {
            return dvo;
        }
    }
}
