/*
 * Declares one method that gives an item's map position as a LatLng.
 */
package cn.velvilio.overlay.cluster;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {

    public LatLng getLatLng();
}
