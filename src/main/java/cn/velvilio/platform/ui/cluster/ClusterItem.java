package cn.velvilio.platform.ui.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * An item that ClusterOverlay places on the map: its position, a type code that picks the icon,
 * and a key that identifies it when its marker is tapped.
 */
public interface ClusterItem {

    LatLng getPosition();

    Integer getType();

    String getKey();
}
