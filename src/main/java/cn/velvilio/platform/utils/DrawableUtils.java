/*
 * Maps a menu id string to a home screen icon resource.
 */
package cn.velvilio.platform.utils;

import cn.velvilio.R;

public class DrawableUtils {

    /**
     * garbageCollection and publicPortal share one icon, and any unknown id falls back to the car
     * icon; a null id throws from the string switch.
     */
    public static int getDrawableByMenuId(String menuId) {
        switch (menuId) {
            case "levyManagement":
                return R.drawable.home_icon_zhengfei_default;
            case "hwLevy":
                return R.drawable.home_icon_zhifa_default;
            case "facilitieManagement":
                return R.drawable.home_icon_jiance_default;
            case "muckManagement":
                return R.drawable.home_icon_car_default;
            case "refuseClassification":
                return R.drawable.home_icon_laji_default;
            case "garbageCollection":
                return R.drawable.home_icon_shuju_default;
            case "publicPortal":
                return R.drawable.home_icon_shuju_default;
        }
        return R.drawable.home_icon_car_default;
    }
}
