/*
 * Wraps an AMap so several settings can be chained. Each setter applies its change to the map at
 * once and returns the helper, and create returns the same map object.
 */
package cn.velvilio.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;

/**
 * Applies the common map settings in one chain; create() hands back the same AMap.
 */
public class AMapHelper {

    private AMap aMap;
    private UiSettings uiSettings;

    public AMapHelper(AMap aMap) {
        this.aMap = aMap;
        // UiSettings is fetched once here and reused by the zoom and gesture setters.
        this.uiSettings = aMap.getUiSettings();
    }

    public AMapHelper setZoomControlsEnabled(boolean enabled) {
        uiSettings.setZoomControlsEnabled(enabled);
        return this;
    }

    public AMapHelper setRotateGesturesEnabled(boolean enabled) {
        uiSettings.setRotateGesturesEnabled(enabled);
        return this;
    }

    public AMapHelper setTiltGesturesEnabled(boolean enabled) {
        uiSettings.setTiltGesturesEnabled(enabled);
        return this;
    }

    public AMapHelper setTrafficEnabled(boolean enabled) {
        aMap.setTrafficEnabled(enabled);
        return this;
    }

    /**
     * 1 标准, 2 卫星, 3 夜间 (AMap.MAP_TYPE_NORMAL / MAP_TYPE_SATELLITE / MAP_TYPE_NIGHT).
     */
    public AMapHelper setMapType(int mapType) {
        // The value is passed to the map unchanged.
        aMap.setMapType(mapType);
        return this;
    }

    /**
     * Builds nothing: each setting was applied when its setter ran.
     */
    public AMap create() {
        return aMap;
    }
}
