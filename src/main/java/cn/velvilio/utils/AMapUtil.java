/*
 * Static helpers built around an AMap instance. They convert between the map's LatLng and the
 * services' LatLonPoint, and they add markers, smooth-moving markers, polylines, circles, polygons
 * and heatmap overlays. Each map helper fills an options object, hands it to the given AMap and
 * usually returns the created overlay, so the caller keeps it for later updates or removal. Other
 * helpers animate the camera or a marker's rotation, map weekday numbers and weather words to
 * labels and icons, place a drawable beside TextView text, and build simple bitmaps and rounded
 * backgrounds. The class holds no state.
 */
package cn.velvilio.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AMapUtil {
    /*
     * 转化为LatLng(高德地图)
     * */
    public static LatLng convertToLatLng(String latitude,String longitude) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null; the results are boxed so the call reaches the Double
        // overload.
        Double d1=Double.parseDouble(latitude);
        Double d2=Double.parseDouble(longitude);
        return convertToLatLng(d1,d2);
    }
    public static LatLng convertToLatLng(Double latitude,Double longitude) {
        // The boxed arguments are unboxed here, so a null latitude or longitude throws
        // NullPointerException.
        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }
    /**
     * 转化为LatLonPoint(高德地图输入坐标点worker用)
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        // Copies latitude and longitude into the services point type, the form the search services
        // take as input.
        return  new LatLonPoint(latLng.latitude, latLng.longitude);
    }
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return  new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
    /**
     * Converts in list order through convertToLatLng(LatLonPoint); an empty list gives an empty
     * result and a null list throws.
     */
    public static ArrayList<LatLng> convertArrayList(List<LatLonPoint> shapelist) {
        ArrayList<LatLng> latlist = new ArrayList<LatLng>();
        for (LatLonPoint point : shapelist) {
            latlist.add(convertToLatLng(point));
        }
        return latlist;
    }
    /*
    * 两个点之间的距离
    * */
    public static float calculateLineDistance(LatLng start,LatLng end){
        return AMapUtils.calculateLineDistance(start,end);
    }
    /*
    * 定位坐标转高德坐标
    * */
    public static LatLng convert(LatLng sourceLatLng, CoordinateConverter.CoordType type, Context context){
        // A new converter is made per call; from() and coord() must both be set before convert(),
        // which is why the steps run in this order.
        CoordinateConverter converter  = new CoordinateConverter(context);
// CoordType.GPS 待转换坐标类型
        converter.from(type);
// sourceLatLng待转换坐标点 LatLng类型
        converter.coord(sourceLatLng);
// 执行转换操作
        LatLng desLatLng = converter.convert();
        return desLatLng;
    }
    /*地图动画显示移动速度*/
    public static void animMap(AMap aMap, LatLng targetL,float targetZoom,long duration){
        // The null callback means the caller is not told when the animation ends or is cancelled;
        // duration is in milliseconds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(targetL, targetZoom),duration,null);
    }
    /*添加一个marker*/
    public static Marker addSingleMarkerToMap(AMap aMap, LatLng pos, int res, MarkerOptions options) {
        // Changes the caller's options object in place, overriding any anchor, position or icon
        // already set; anchor 0.5,0.5 centres the icon on pos.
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
        // The track holds only the start point, so the marker sits at pos until the caller gives
        // it a longer path.
        List<LatLng> pointList=new ArrayList<>();
        pointList.add(pos);
        smoothMarker.setPoints(pointList);
        return smoothMarker;
    }
    /*添加一个marker*/
    public static Marker addMarkerToMap(AMap aMap, LatLng latLng, Resources resources, int icon) {
        // Unlike addSingleMarkerToMap no anchor is set, so the library default applies; the icon
        // is first decoded into a Bitmap from the resource.
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        // A flat marker lies on the map surface, so it rotates and tilts with the map instead of
        // facing the screen.
        options.setFlat(true);
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, icon)));
        return aMap.addMarker(options);
    }
    /*添加定制化view*/
    public static Marker addMarkerToMap(AMap aMap, LatLng latLng, View view) {
        // Same non-draggable flat setup, but the icon is rendered from the given view instead of a
        // resource.
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        options.setFlat(true);
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromView(view));
        return aMap.addMarker(options);
    }
    /**
     * Builds the same options as the Resources overload but does not add them, leaving the caller
     * to add them to a map.
     */
    public static MarkerOptions addMarkerToMap(LatLng latLng, Resources resources, int icon) {
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        options.setFlat(true);
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, icon)));
        return options;
    }
  /*显示动画*/
    public static void animationToMarker(Marker marker, long duration,float rotate, float fromX, float fromY,float fromZ){
        // Angles are relative to the marker's current rotate angle, e.g. at 30 with rotate 180 it
        // turns from 30 to 210; the last three arguments pass unchanged to RotateAnimation as
        // pivot values.
        Animation animation=new RotateAnimation(marker.getRotateAngle(),marker.getRotateAngle()+rotate,fromX, fromY, fromZ);
        animation.setDuration(duration);
        // A linear interpolator keeps the turning speed constant over the whole duration.
        animation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(animation);
        marker.startAnimation();
    }
    /*显示动画*/
    public static void animationToMarker(Marker marker, long duration){
        // Defaults to a half turn of 180 degrees with all pivot values zero.
        animationToMarker(marker,duration,180,0,0f,0f);
    }
    /**
     * 添加路线
     * @param aMap
     * @param latlonlist
     * @param width
     * @param color
     */
    public static Polyline addPolylineToMap(AMap aMap, List<LatLng> latlonlist, int width, int color) {
        // Every point goes into the bounds so the camera can frame the whole line before it is
        // drawn.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : latlonlist) {
            boundsBuilder.include(point);
        }
        LatLngBounds bounds = boundsBuilder.build();
        // If either corner is missing, the camera instead centres on the middle element, e.g.
        // index 2 of a 5-point list, at zoom 15 over 1000 ms.
        if (bounds.northeast != null && bounds.southwest != null){
            // The 50 is padding in pixels kept between the bounds and the map edge.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,50));
        }else {
            animMap(aMap,latlonlist.get(latlonlist.size()/2),15,1000);
        }
       // The camera animation is only started, not awaited, so the line is added while the camera
       // moves.
       return aMap.addPolyline(new PolylineOptions().addAll(latlonlist).useGradient(true).width(width).color(color));
    }
    /**
     * Same line styling as addPolylineToMap but leaves the camera alone, which suits adding
     * several lines in turn.
     */
    public static Polyline addPolylinesToMap(AMap aMap, List<LatLng> latlonlist, int width, int color) {
        return aMap.addPolyline(new PolylineOptions().addAll(latlonlist).useGradient(true).width(width).color(color));
    }
    /**
     * 划圆
     *
     * @param aMap
     * @param centerPt
     * @param radius
     * @param fillcolor
     * @param strokeColor
     * @param strokeWidth
     */
    public static Circle addCircleToMap(AMap aMap, LatLng centerPt, int radius, int fillcolor,int strokeColor, int strokeWidth) {
        // The int radius is widened to the double that CircleOptions takes.
        CircleOptions options = new CircleOptions();
        options.center(centerPt);
        options.radius(radius);
        options.fillColor(fillcolor);
        options.strokeColor(strokeColor);
        options.strokeWidth(strokeWidth);
        return aMap.addCircle(options);
    }
    public static Circle addCircleToMap(AMap aMap, LatLng centerPt, int radius, int color) {
        // Fill and stroke share one color, with stroke width 1.
        return addCircleToMap(aMap,centerPt,radius,color,color,1);
    }
    /**
     * 划面
     */
    public static Polygon addPolygonToMap(AMap aMap,List<LatLng>pts,int fillcolor,int strokeColor,int strokeWidth) {
        // Vertices are added in list order, which fixes the order of the outline.
        PolygonOptions options = new PolygonOptions();
        for (int j = 0; j < pts.size(); j++) {
            options.add(pts.get(j));
        }
        options.fillColor(fillcolor);
        options.strokeColor(strokeColor);
        options.strokeWidth(strokeWidth);
        return aMap.addPolygon(options);
    }
    public static Polygon addpolygonToMap(AMap aMap,List<LatLng>pts,int color) {
        // Shorthand matching the circle one: one color for fill and stroke, stroke width 1.
        return addPolygonToMap(aMap,pts,color,color,1);
    }
    /*
    * 制作热力图
    * */
    public static void addHeatToMap(AMap aMap,LatLng[] latLngs,Gradient gradient,int radius,double tranparency){
        // The points become a tile provider shown as a tile overlay. The overlay handle is not
        // returned, so it can't be removed through this method.
        HeatmapTileProvider.Builder  builder=new HeatmapTileProvider.Builder();
        // Arrays.asList wraps the caller's array rather than copying it.
        builder.data(Arrays.asList(latLngs));
        builder.gradient(gradient);
        builder.radius(radius);
        builder.transparency(tranparency);
        HeatmapTileProvider provider=builder.build();
        TileOverlayOptions options=new TileOverlayOptions();
        options.tileProvider(provider);
        aMap.addTileOverlay(options);
    }
    /*
    * 热力图的默认形态
    * */
    public static void addHeatToMap(AMap aMap,LatLng[] latLngs){
        // Defaults: the library's default gradient, radius 12 and transparency 0.6.
        addHeatToMap(aMap,latLngs,HeatmapTileProvider.DEFAULT_GRADIENT,12,0.6);
    }
    /*添加平滑移动*/
    public static SmoothMoveMarker addSmoothMoveMarker(AMap aMap, int iconRes, List<LatLng> latLngList, int duration){
        // Throws IndexOutOfBoundsException on an empty list, because element 0 is read as the
        // start point.
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(iconRes));
        LatLng drivePoint = latLngList.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngList, drivePoint);
        // Overwrites an element of the caller's list with the start point. The index is the one
        // calShortestDistancePoint reports as nearest to that point.
        latLngList.set(pair.first, drivePoint);
        // subList is a view backed by the caller's list, so the track runs from that index to the
        // end without copying.
        List<LatLng> subList = latLngList.subList(pair.first, latLngList.size());
        // 设置滑动的轨迹坐标点
        smoothMarker.setPoints(subList);
        // 设置滑动的总时间
        smoothMarker.setTotalDuration(duration);
        return smoothMarker;
    }
    /*获得星期[1-7],改成周一至周日*/
    public static String getWeek(String week){
        // Integer.valueOf throws NumberFormatException on non-numeric text; values outside 1..7
        // match no case and return the empty string, while "3" gives 周三.
        int w=Integer.valueOf(week);
        String ww="";
        switch (w){
            case 1:
                ww ="周一";
                break;
            case 2:
                ww ="周二";
                break;
            case 3:
                ww ="周三";
                break;
            case 4:
                ww ="周四";
                break;
            case 5:
                ww ="周五";
                break;
            case 6:
                ww ="周六";
                break;
            case 7:
                ww ="周日";
                break;
        }
        return ww;
    }
    /*设置weather图标*/
    public static void setWeatherImage(TextView tv_weather_day, Context context, String weather) {
        // Only these five exact words set an icon. Any other string leaves the TextView's
        // drawables unchanged, and null throws. Matches go on the left (position 1) with padding
        // 5.
        switch (weather){
            case "晴":
                setDrawable(tv_weather_day,context, R.drawable.home_weather_shine_icon,1,5);
                break;
            case "阴":
                setDrawable(tv_weather_day,context, R.drawable.home_weather_cloudy_icon,1,5);
                break;
            case "雨":
                setDrawable(tv_weather_day,context, R.drawable.home_weather_rain_icon,1,5);
                break;
            case "多云":
                setDrawable(tv_weather_day,context, R.drawable.home_weather_overcast_icon,1,5);
                break;
            case "雪":
                setDrawable(tv_weather_day,context, R.drawable.home_weather_snow_icon,1,5);
                break;

        }
    }
    /*设置weather图标*/
    public static void setWeatherImage(ImageView tv_weather_day, String weather) {
        // Same five words and drawables as the TextView version, set directly as the image;
        // unmatched words leave the current image.
        switch (weather){
            case "晴":
                tv_weather_day.setImageResource( R.drawable.home_weather_shine_icon);
                break;
            case "阴":
                tv_weather_day.setImageResource( R.drawable.home_weather_cloudy_icon);
                break;
            case "雨":
                tv_weather_day.setImageResource( R.drawable.home_weather_rain_icon);
                break;
            case "多云":
                tv_weather_day.setImageResource( R.drawable.home_weather_overcast_icon);
                break;
            case "雪":
                tv_weather_day.setImageResource( R.drawable.home_weather_snow_icon);
                break;
        }
    }
    /*把icon放在文字旁
    * position 1左；2上；3右；4 下
    * padding 图片和文字之间的间隔
    * */
    public static TextView setDrawable(TextView tv, Context context, int icon, int postion, int padding){
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with the drawable's
        // bounds as given, hence the explicit setBounds to its minimum size below.
        Drawable drawable= ContextCompat.getDrawable(context,icon);
// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Codes match LEFT, TOP, RIGHT and BOTTOM; any other value sets no drawable, yet the
        // padding below is still applied.
        if (postion == 1) {
            tv.setCompoundDrawables(drawable, null, null, null);
        } else if (postion == 2) {
            tv.setCompoundDrawables(null, drawable, null, null);
        } else if (postion == 3) {
            tv.setCompoundDrawables(null, null, drawable, null);
        } else if (postion == 4) {
            tv.setCompoundDrawables(null, null, null, drawable);
        }
        // Padding is in pixels between the drawable and the text.
        tv.setCompoundDrawablePadding(padding);
        return tv;
    }
    //根据给定的半径和颜色创建一个圆形的bitmap
   public static Bitmap drawCircle(int radius, int color){
       // Radius 10 gives a 20x20 ARGB bitmap whose filled disc touches all four edges; radius 0
       // makes createBitmap throw, since width and height must be positive.
       int diameter = radius * 2;
       Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
       Canvas canvas = new Canvas(bitmap);

       Paint paint = new Paint();
       RectF rectF = new RectF(0, 0, diameter, diameter);
       paint.setColor(color);
       // A 360-degree sweep with useCenter true fills the whole disc rather than drawing a ring.
       canvas.drawArc(rectF,0f,360f,true,paint);
       return bitmap;
   }
   /**
    *圆角半径；
    * 色值10进制
    */
   public static GradientDrawable setShapeBg(int corner,int color){
       // The corner radius applies to all four corners, and color is a packed ARGB int.
       GradientDrawable gradientDrawable=new GradientDrawable();
       gradientDrawable.setCornerRadius(corner);
       gradientDrawable.setColor(color);
       return gradientDrawable;
   }
   /**
    * Same rounded fill, plus a border of the given width in pixels drawn in the stroke color.
    */
   public static GradientDrawable setShapeBg(int corner,int width,int stroke, int color){
       GradientDrawable gradientDrawable=new GradientDrawable();
       gradientDrawable.setCornerRadius(corner);
       gradientDrawable.setStroke(width,stroke);
       gradientDrawable.setColor(color);
       return gradientDrawable;
   }
    /**
     * Named forms of setDrawable's position codes, e.g. setDrawable(tv, context, icon, LEFT, 5).
     */
    public static final int LEFT=1;
    public static final int TOP=2;
    public static final int RIGHT=3;
    public static final int BOTTOM=4;
}
