/*
 * Only the nested latitude/longitude pair holds data; the outer class declares no fields of its
 * own.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 工地列表请求体
 */
public class GetSiteListRequestEntity {

    /**
     * Both coordinates stay 0.0 until they are set.
     */
    public static class CenrtPointBean {

        private double Lat;
        private double Lon;

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLon() {
            return Lon;
        }

        public void setLon(double lon) {
            Lon = lon;
        }
    }
}
