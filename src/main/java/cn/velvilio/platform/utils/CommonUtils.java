/*
 * Static helpers: one turns a stored photo path into a full URL, the other averages map
 * coordinates into their geographic centre.
 */
package cn.velvilio.platform.utils;

import cn.velvilio.entity.LatLngEntity;
import cn.velvilio.platform.network.ApiUrl;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class CommonUtils {

    /**
     * Strips every double quote, adds a leading slash to a relative path, then prefixes the photo
     * base URL unless the path contains http; e.g. a quoted a/b.jpg becomes the base plus
     * /a/b.jpg, while an http link passes through.
     */
    public static String getPhotoPath(String photoPath) {
        if (photoPath.contains("\"")) {
            photoPath = photoPath.replaceAll("\"", "");
        }
        if (!photoPath.startsWith("/") && !photoPath.contains("http")) {
            photoPath = "/" + photoPath;
        }
        return photoPath.contains("http") ? photoPath : ApiUrl.BASE_PHOTO_URL + photoPath;
    }

    /**
     * 计算中心点坐标经纬度
     */
    public static LatLng getCenterPoint(List<LatLngEntity.AoLatLngBean> latLngEntities) {
        // Points are averaged as unit vectors on a sphere rather than as raw degrees; an empty
        // list makes total zero, so the averages become NaN.
        int total = latLngEntities.size();
        double X = 0, Y = 0, Z = 0;
        for (LatLngEntity.AoLatLngBean latLngBean : latLngEntities) {
            double lat, lon, x, y, z;
            lat = latLngBean.getLat() * Math.PI / 180;
            lon = latLngBean.getLng() * Math.PI / 180;
            x = Math.cos(lat) * Math.cos(lon);
            y = Math.cos(lat) * Math.sin(lon);
            z = Math.sin(lat);
            X += x;
            Y += y;
            Z += z;
        }
        X = X / total;
        Y = Y / total;
        Z = Z / total;
        // The mean vector is turned back into angles: longitude from its x-y direction, latitude
        // from its height over its x-y length.
        double Lon = Math.atan2(Y, X);
        double Hyp = Math.sqrt(X * X + Y * Y);
        double Lat = Math.atan2(Z, Hyp);
        return new LatLng(Lat * 180 / Math.PI, Lon * 180 / Math.PI);
    }
}
