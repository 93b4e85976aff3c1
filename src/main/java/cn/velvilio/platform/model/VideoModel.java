/*
 * Holds one page of rows together with its pageIndex, pageSize and totalCount values, each row
 * being a flat set of fields with no behaviour.
 */
package cn.velvilio.platform.model;

import java.util.List;

public class VideoModel {

    public int pageIndex;
    public int pageSize;
    public int totalCount;
    public List<Data> rows;

    public static class Data {
        public String id;
        public String name;
        public String cameraIndexCode;
        public String deptName;
        /**
         * Position is stored as lat and lon doubles, while altitude is a string.
         */
        public double lat;
        public double lon;
        public int transType;
        public String simId;
        public int cameraType;
        public String cameraTypeName;
        public String altitude;
        public String installPlace;
        public int chanNum;
        public String deviceNo;
        public String createUserId;
        public String updateTime;
        /**
         * isDel is an int here, unlike the string isDel in VehicleState2.
         */
        public int isDel;
        public String departmentId;
        public int status;
        public int deviceType;
        public int streamMode;
        public String createTime;
        public String modifyTime;
        public String modifyUserId;
        public int pixel;
    }
}
