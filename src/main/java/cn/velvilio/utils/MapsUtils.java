/*
 * Builds a driving-route URI for 高德, 百度 or 腾讯 maps from start and end coordinates and names, and
 * fires it as an ACTION_VIEW intent pinned to that app's package. The isXxxInstalled checks let
 * callers test for each app first. getCenterOfGravityPoint stands apart and computes a polygon's
 * centroid in plain latitude and longitude degrees.
 */
package cn.velvilio.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.prinenor.commonlibrary.utils.AppUtils;

import java.util.List;

/**
 * Hands navigation to an installed map app (高德, 百度, 腾讯) through its URI scheme, and works out
 * the centre of a polygon.
 */
public class MapsUtils {

    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    private static boolean isInstallPackage(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // turned into false.
            AppUtils.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德驾车路线规划; coordinates are GCJ-02, as on the app's own map.
     */
    public static void openGaoDeNavi(Context context, Double slat, Double slon, String sname, double dlat, double dlon, String dname) {
        // Names go through Uri.encode so spaces and Chinese characters survive; a null Double
        // start coordinate is concatenated as the text null.
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=0&t=0";
        startMap(context, uri, PN_GAODE_MAP);
    }

    public static void openBaiDuNavi(Context context, Double slat, Double slon, String sname, double dlat, double dlon, String dname) {
        // Each endpoint is one encoded value of the form name:...|latlng:lat,lng, and
        // coord_type=gcj02 tells 百度 which datum the numbers use.
        String uri = "baidumap://map/direction?origin=" + Uri.encode("name:" + sname + "|latlng:" + slat + "," + slon)
                + "&destination=" + Uri.encode("name:" + dname + "|latlng:" + dlat + "," + dlon)
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName());
        startMap(context, uri, PN_BAIDU_MAP);
    }

    public static void openTencentMap(Context context, Double slat, Double slon, String sname, double dlat, double dlon, String dname) {
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon
                + "&referer=" + Uri.encode(context.getPackageName());
        startMap(context, uri, PN_TENCENT_MAP);
    }

    private static void startMap(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package sends the URI to that app only; if nothing there handles it,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * 多边形重心 (shoelace formula over the closed ring of points).
     */
    public static LatLng getCenterOfGravityPoint(List<LatLng> points) {
        double area = 0.0;
        double lat = 0.0;
        double lng = 0.0;
        // i runs from 1 to n and i % n wraps the last step back to point 0, closing the ring: for
        // the square (0,0),(0,2),(2,2),(2,0) the signed area totals 4 and the sums give the centre
        // (1,1).
        for (int i = 1; i <= points.size(); i++) {
            double iLat = points.get(i % points.size()).latitude;
            double iLng = points.get(i % points.size()).longitude;
            double nextLat = points.get(i - 1).latitude;
            double nextLng = points.get(i - 1).longitude;
            // temp is half the cross product of two consecutive vertices, the signed area of the
            // triangle they form with the origin; its sign depends on winding order and cancels in
            // the final division.
            double temp = (iLat * nextLng - iLng * nextLat) / 2.0;
            area += temp;
            lat += temp * (iLat + nextLat) / 3.0;
            lng += temp * (iLng + nextLng) / 3.0;
        }
        // With fewer than three points, or all points on one line, the area is 0 and the division
        // yields NaN or infinity; an empty list gives NaN.
        lat = lat / area;
        lng = lng / area;
        return new LatLng(lat, lng);
    }
}
