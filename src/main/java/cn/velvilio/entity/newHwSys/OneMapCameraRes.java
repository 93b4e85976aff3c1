/*
 * Models one camera group of the one-map response: a header with type, title, unit and online and
 * offline counts, plus the list of camera points. The counts are separate fields, so nothing here
 * ties onlineCount plus offlineCount to the size of data. Coordinates are named lon and lat here,
 * unlike mapx and mapy in OneMapEnvironRes and lng and lat in OneMapFacilityRes, so each group
 * type is read through its own getters.
 */
package cn.velvilio.entity.newHwSys;

import java.util.List;

/**
 * 一张图摄像头数据（cameraType 为 "2" 时是球机）
 */
public class OneMapCameraRes {

    public static class Data {

        // Type is a capitalised key, as in OneMapVehRes.Data.
        private int Type;
        private String title;
        private String unit;
        private int onlineCount;
        private int offlineCount;
        /**
         * Null when unset; each element is one camera with its own position and status.
         */
        private List<DataBean> data;

        /**
         * The accessors use the lowercase name type while the field keeps the capital T.
         */
        public void setType(int type) {
            this.Type = type;
        }

        public int getType() {
            return Type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit() {
            return unit;
        }

        public void setOnlineCount(int onlineCount) {
            this.onlineCount = onlineCount;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public void setOfflineCount(int offlineCount) {
            this.offlineCount = offlineCount;
        }

        public int getOfflineCount() {
            return offlineCount;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String name;
            private double lon;
            private double lat;
            /**
             * Kept as the string code as received, with no parsing here.
             */
            private String cameraIndexCode;
            /**
             * Boxed, so an unset status is null rather than 0; check before unboxing.
             */
            private Integer status;
            /**
             * A string, so compare it with equals rather than ==.
             */
            private String cameraType;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public double getLon() {
                return lon;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLat() {
                return lat;
            }

            public void setCameraIndexCode(String cameraIndexCode) {
                this.cameraIndexCode = cameraIndexCode;
            }

            public String getCameraIndexCode() {
                return cameraIndexCode;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getStatus() {
                return status;
            }

            public void setCameraType(String cameraType) {
                this.cameraType = cameraType;
            }

            public String getCameraType() {
                return cameraType;
            }
        }
    }
}
