/*
 * Holds one track as a list of GPS points plus a single summary object.
 */
package cn.velvilio.platform.model;

import java.util.List;

public class VehicleTrack {

    public List<GpsDetail> gpsDetail;
    public OtherData otherData;

    public static class OtherData {
        public String drivingTime;
        public String endAddr;
        public String endTime;
        /**
         * pointNum is read as its own value and is not computed from gpsDetail here.
         */
        public int pointNum;
        public String startAddr;
        public String startTime;
    }

    public static class GpsDetail {
        public String address;
        public String gdt;
        public double lat;
        public double lng;
        /**
         * spd and gdt stay strings, while lat and lng are doubles.
         */
        public String spd;
    }
}
