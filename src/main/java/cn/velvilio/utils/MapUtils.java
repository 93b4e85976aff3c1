/*
 * Wraps the AMap calls used by the map screens: converting between coordinate types, moving the
 * camera, and placing plain markers, smooth-moving markers and polylines. Each method works only
 * on the AMap passed in and keeps no state of its own, so the caller must keep and remove the
 * markers and lines it gets back.
 */
package cn.velvilio.utils;

import android.util.Pair;

import cn.velvilio.platform.ui.view.MySmoothMoveMarker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.prinenor.commonlibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    /*
     * 转化为LatLng(高德地图)
     * */
    public static LatLng convertToLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }
    /**
     * 转化为LatLonPoint(高德地图输入坐标点worker用)
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }
    /*
     * 定位坐标转高德坐标
     * */
    public static LatLng convert(LatLng sourceLatLng, CoordinateConverter.CoordType type) {
        // A new converter is built on every call from the app context, so the method needs no
        // activity.
        CoordinateConverter converter = new CoordinateConverter(AppUtils.getAppContext());
        // CoordType.GPS 待转换坐标类型
        converter.from(type);
        // sourceLatLng待转换坐标点 LatLng类型
        converter.coord(sourceLatLng);
        // 执行转换操作
        return converter.convert();
    }
    /*地图动画显示移动速度*/
    public static void animMap(AMap aMap, LatLng targetL, float targetZoom, long duration) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(targetL, targetZoom), duration, null);
    }
    /*添加一个marker*/
    public static Marker addSingleMarkerToMap(AMap aMap, LatLng pos, int res, MarkerOptions options) {
        // Anchor 0.5,0.5 centres the icon on pos instead of resting its bottom edge there; the
        // caller's options object is modified and reused.
        options.anchor(0.5f, 0.5f)
                .position(pos)
                .icon(BitmapDescriptorFactory.fromResource(res));
        return aMap.addMarker(options);
    }
    /*添加平滑移动自定义icon*/
    public static SmoothMoveMarker addSingleSmoothMarkerToMap(AMap aMap, LatLng pos, int icon) {
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(icon));
        // the marker is only made for a path of two points or more: this one stays where it is
        List<LatLng> pointList = new ArrayList<>();
        // The SDK places its marker only for a path of two points or more: the car stands still.
        pointList.add(pos);
        pointList.add(pos);
        pointList.add(pos);
        smoothMarker.setPoints(pointList);
        return smoothMarker;
    }
    /**
     * 添加路线
     */
    public static Polyline addPolylineToMap(AMap aMap, List<LatLng> latlonlist, int width, int color) {
        // Every point widens the bounds, so the camera frames the whole route with 50 px padding.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : latlonlist) {
            builder.include(latLng);
        }
        LatLngBounds bounds = builder.build();
        if (bounds.northeast != null && bounds.southwest != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        } else {
            // Fallback: centre on the middle point at zoom 15 over 1000 ms, e.g. index 2 of five
            // points.
            animMap(aMap, latlonlist.get(latlonlist.size() / 2), 15, 1000);
        }
        // The line is added after the camera move starts, with gradient drawing on and the
        // caller's width and colour.
        return aMap.addPolyline(new PolylineOptions().addAll(latlonlist).useGradient(true).width(width).color(color));
    }
    /*添加平滑移动; the boolean goes to MySmoothMoveMarker's constructor*/
    public static MySmoothMoveMarker addSmoothMoveMarker(AMap aMap, boolean flag, List<LatLng> latLngList, int duration, int iconRes) {
        MySmoothMoveMarker smoothMarker = new MySmoothMoveMarker(aMap, flag);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(iconRes));
        LatLng drivePoint = latLngList.get(0);
        // The index found here is where the remaining path starts; its entry is replaced by the
        // first point, and the marker gets only the points from that index on.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngList, drivePoint);
        // set and subList work on the caller's list itself: the replaced entry stays in it, and
        // subList is a view backed by that list, not a copy.
        latLngList.set(pair.first, drivePoint);
        List<LatLng> subList = latLngList.subList(pair.first, latLngList.size());
        // 设置滑动的轨迹坐标点
        smoothMarker.setPoints(subList);
        // 设置滑动的总时间
        smoothMarker.setTotalDuration(duration);
        return smoothMarker;
    }
}
