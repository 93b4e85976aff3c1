/*
 * Describes named lines, each a LineName with a PointList of points; every point carries its own
 * LineId, coordinates, a Color, a Count, a GeoHash and a MarkPoint, all as text except Count. The
 * outer class has no fields, so data is reached through DataBean.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetCleanCountDicResEntity {

    public static class DataBean {

        private String LineName;
        /**
         * The field is PointList but its element type is PListBean; the getter and setter follow
         * the field name.
         */
        private List<PListBean> PointList;

        public String getLineName() {
            return LineName;
        }

        public void setLineName(String LineName) {
            this.LineName = LineName;
        }

        public List<PListBean> getPointList() {
            return PointList;
        }

        public void setPointList(List<PListBean> PointList) {
            this.PointList = PointList;
        }

        public static class PListBean {

            /**
             * Each point repeats a LineId; nothing here checks that it matches the line whose list
             * holds the point.
             */
            private String LineId;
            /**
             * Lat and Lng are Strings here, unlike the doubles in CheckFakeResponseEntity, so a
             * caller must parse them, and handle text that isn't a number, before using them as
             * coordinates.
             */
            private String Lat;
            private String Lng;
            /**
             * Color is free text; its format isn't checked.
             */
            private String Color;
            private int Count;
            private String GeoHash;
            private String MarkPoint;

            public String getLineId() {
                return LineId;
            }

            public void setLineId(String LineId) {
                this.LineId = LineId;
            }

            public String getLat() {
                return Lat;
            }

            public void setLat(String Lat) {
                this.Lat = Lat;
            }

            public String getLng() {
                return Lng;
            }

            public void setLng(String Lng) {
                this.Lng = Lng;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getGeoHash() {
                return GeoHash;
            }

            public void setGeoHash(String GeoHash) {
                this.GeoHash = GeoHash;
            }

            public String getMarkPoint() {
                return MarkPoint;
            }

            public void setMarkPoint(String MarkPoint) {
                this.MarkPoint = MarkPoint;
            }
        }
    }
}
