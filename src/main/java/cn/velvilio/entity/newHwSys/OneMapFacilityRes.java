/*
 * Models one facility group: a header with type, title, unit and a single Count, plus the facility
 * points. Unlike the camera and environment groups, there is no online or offline split. Each
 * point names itself through facilityName and typeName instead of name.
 */
package cn.velvilio.entity.newHwSys;

import java.util.List;

/**
 * 一张图设施数据（data 为一组设施点，组头同 OneMapVehRes.Data）
 */
public class OneMapFacilityRes {

    public static class Data {

        // Type and Count are capitalised keys, as in OneMapVehRes.Data.
        private int Type;
        private String title;
        private String unit;
        /**
         * One total only; nothing here checks it against the size of data.
         */
        private int Count;
        private List<DataBean> data;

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

        /**
         * The accessors are named count while the field is Count, and the same holds for Type.
         */
        public void setCount(int count) {
            this.Count = count;
        }

        public int getCount() {
            return Count;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String facilityName;
            /**
             * Free text for the facility's kind, separate from the group's numeric Type.
             */
            private String typeName;
            /**
             * Longitude is named lng here, not lon or mapx; both coordinates default to 0.0 when
             * never set.
             */
            private double lng;
            private double lat;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setFacilityName(String facilityName) {
                this.facilityName = facilityName;
            }

            public String getFacilityName() {
                return facilityName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public double getLng() {
                return lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLat() {
                return lat;
            }
        }
    }
}
