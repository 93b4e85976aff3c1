/*
 * Models one environment-monitor group: a header with type, title, unit and enabled and disabled
 * counts, plus the monitor points. Points carry their position as mapx and mapy rather than lat
 * and lng, so they cannot be read through the getters of the camera or facility beans.
 */
package cn.velvilio.entity.newHwSys;

import java.util.List;

/**
 * 一张图环境监测数据（mapx 为经度，mapy 为纬度，isActive 为在线状态）
 */
public class OneMapEnvironRes {

    public static class Data {

        // Type is a capitalised key, as in OneMapVehRes.Data.
        private int Type;
        private String title;
        private String unit;
        /**
         * The counts arrive as separate fields; nothing here checks them against the size of data.
         */
        private int enableCount;
        private int disableCount;
        private List<DataBean> data;

        /**
         * The accessor name is lowercase type while the field keeps the capital T.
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

        public void setEnableCount(int enableCount) {
            this.enableCount = enableCount;
        }

        public int getEnableCount() {
            return enableCount;
        }

        public void setDisableCount(int disableCount) {
            this.disableCount = disableCount;
        }

        public int getDisableCount() {
            return disableCount;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One monitor point of the group.
         */
        public static class DataBean {

            private String id;
            private String name;
            /**
             * Doubles default to 0.0, so a point left unset sits at 0,0.
             */
            private double mapx;
            private double mapy;
            /**
             * An int code, so an unset value reads 0; this code defines no named constants for its
             * values.
             */
            private int isActive;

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

            public void setMapx(double mapx) {
                this.mapx = mapx;
            }

            public double getMapx() {
                return mapx;
            }

            public void setMapy(double mapy) {
                this.mapy = mapy;
            }

            public double getMapy() {
                return mapy;
            }

            public void setIsActive(int isActive) {
                this.isActive = isActive;
            }

            public int getIsActive() {
                return isActive;
            }
        }
    }
}
