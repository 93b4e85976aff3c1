/*
 * Holds a fixed center point, the vehicle entries assigned to it and the marker drawn for it;
 * items are only appended, and callers receive the live list.
 */
package cn.velvilio.overlay.cluster;

import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class Cluster {

    private LatLng mLatLng;
    private List<RegionalVehicleEntity.DataBean.VehicleListBean> mClusterItems;
    private Marker mMarker;

    /**
     * The center is set once here and does not move as items are added.
     */
    public Cluster(LatLng latLng) {
        mLatLng = latLng;
        mClusterItems = new ArrayList<RegionalVehicleEntity.DataBean.VehicleListBean>();
    }

    public void addClusterItem(RegionalVehicleEntity.DataBean.VehicleListBean clusterItem) {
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

    /**
     * Returns null until setMarker has been called.
     */
    public Marker getMarker() {
        if (mMarker == null) {
            return null;
        }
        return mMarker;
    }

    public List<RegionalVehicleEntity.DataBean.VehicleListBean> getClusterItems() {
        return mClusterItems;
    }
}
