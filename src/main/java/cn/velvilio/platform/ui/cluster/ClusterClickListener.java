/*
 * Receives a tapped cluster marker together with the items grouped under it.
 */
package cn.velvilio.platform.ui.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {

    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
