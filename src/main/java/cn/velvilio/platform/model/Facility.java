package cn.velvilio.platform.model;

import cn.velvilio.platform.ui.cluster.ClusterItem;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * A facility on the facility map. Its type (0 to 6) picks the map icon.
 */
public class Facility implements ClusterItem, Serializable {
    public String id;
    public String facilityName;
    public String facilityCode;
    public int type;
    public double lat;
    public double lng;

    @Override
    public LatLng getPosition() {
        return new LatLng(lat, lng);
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public String getKey() {
        return id;
    }
}
