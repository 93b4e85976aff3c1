package cn.velvilio.overlay.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Cluster with any item type: a fixed centre point with its items, in the order they were added.
 */
public class ClusterT<T> {

    private LatLng mLatLng;
    private List<T> mClusterItems;
    private Marker mMarker;

    public ClusterT(LatLng latLng) {
        mLatLng = latLng;
        mClusterItems = new ArrayList<T>();
    }

    public void addClusterItem(T clusterItem) {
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

    public List<T> getClusterItems() {
        return mClusterItems;
    }
}
