package cn.velvilio.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppUtils;

import cn.velvilio.config.Constants;

/**
 * One AMap location client for the whole app. It keeps the last successful fix; until there is
 * one, getLocation() is (0,0) and getLocationName() is empty. Each fix is also stored in mPref
 * (location_lat, location_long, location_poi_name, location_city, location_city_code, and the address
 * under Constants.H5_GPS_ADDRESS), where the map screens and the portal page read it.
 */
public class LocationUtil {

    private static AMapLocationClient locationClient;
    private static double latitude;
    private static double longitude;
    private static String locationName = "";

    private static AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null && location.getErrorCode() == 0) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                if (location.getAddress() != null) {
                    locationName = location.getAddress();
                }
                BaseApplication.mPref.put("location_lat", String.valueOf(latitude));
                BaseApplication.mPref.put("location_long", String.valueOf(longitude));
                BaseApplication.mPref.put("location_poi_name", location.getPoiName());
                BaseApplication.mPref.put("location_city", location.getCity());
                BaseApplication.mPref.put("location_city_code", location.getAdCode());
                BaseApplication.mPref.put(Constants.H5_GPS_ADDRESS, locationName);
            }
        }
    };

    /**
     * Creates the client once and starts it; later calls only start it again.
     */
    public static void initLocation() {
        if (locationClient == null) {
            AMapLocationClient.updatePrivacyShow(AppUtils.getAppContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(AppUtils.getAppContext(), true);
            try {
                locationClient = new AMapLocationClient(AppUtils.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setInterval(5000);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
        }
        locationClient.startLocation();
    }

    public static void startLocation() {
        if (locationClient == null) {
            initLocation();
            return;
        }
        locationClient.startLocation();
    }

    public static void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public static LatLng getLocation() {
        return new LatLng(latitude, longitude);
    }

    public static String getLocationName() {
        return locationName;
    }
}
