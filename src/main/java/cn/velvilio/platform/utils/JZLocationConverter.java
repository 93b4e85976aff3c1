/*
 * Converts GCJ-02 coordinates back to WGS-84 by estimating the offset and subtracting it.
 * gcj02ToWgs84 leaves points outside a rough China rectangle unchanged. For the others, delta
 * evaluates the two transform functions around 35°N 105°E and turns their results into degrees
 * using the ellipsoid's radii of curvature. All methods are static and keep no state.
 */
package cn.velvilio.platform.utils;

/**
 * Converts between GCJ-02 (the map's coordinates in China) and WGS-84 (GPS).
 */
public class JZLocationConverter {

    private static final double A = 6378245.0;
    /**
     * Squared eccentricity; together with A it gives the radii used in delta.
     */
    private static final double EE = 0.00669342162296594323;

    /**
     * Mutable holder; gcj02ToWgs84 returns a new instance on both paths and never changes its
     * argument.
     */
    public static class LatLng {
        public double latitude;
        public double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * Reverses the GCJ-02 offset by subtracting the offset computed at the GCJ-02 point, which is
     * accurate to a few metres.
     */
    public static LatLng gcj02ToWgs84(LatLng location) {
        if (outOfChina(location.latitude, location.longitude)) {
            return new LatLng(location.latitude, location.longitude);
        }
        // delta[0] is the latitude offset and delta[1] the longitude offset, both in degrees.
        double[] delta = delta(location.latitude, location.longitude);
        return new LatLng(location.latitude - delta[0], location.longitude - delta[1]);
    }

    private static double[] delta(double lat, double lng) {
        // x is the longitude and y the latitude, measured from 105°E and 35°N.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the offsets into degrees. Latitude is divided by the meridian radius
        // A(1−EE)/(1−EE·sin²φ)^1.5 and longitude by the parallel's radius A·cosφ/√(1−EE·sin²φ),
        // both with the π/180 factor.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLat, dLng};
    }

    private static boolean outOfChina(double lat, double lng) {
        // A plain rectangle, so nearby areas outside China still count as inside.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
