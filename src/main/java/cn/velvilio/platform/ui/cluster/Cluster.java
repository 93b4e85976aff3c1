/*
 * Keeps one group's centre, its items and the map marker drawn for it; ClusterOverlay creates one
 * per group, adds items to it, then attaches the marker and reads the items back when the marker
 * is tapped.
 */
package cn.velvilio.platform.ui.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed centre point with the items clustered there, in the order they were added.
 */
public class Cluster {

    private LatLng mLatLng;
    private List<ClusterItem> mClusterItems = new ArrayList<>();
    private Marker mMarker;

    public Cluster(LatLng latLng) {
        // The centre stays fixed; items added later do not shift it.
        mLatLng = latLng;
    }

    public void addClusterItem(ClusterItem clusterItem) {
        mClusterItems.add(clusterItem);
    }

    public int getClusterCount() {
        return mClusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return mLatLng;
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public Marker getMarker() {
        return mMarker;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter the cluster.
     */
    public List<ClusterItem> getClusterItems() {
        return mClusterItems;
    }
}
