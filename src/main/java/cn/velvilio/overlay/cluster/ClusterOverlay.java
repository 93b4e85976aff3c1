/*
 * Fixes the generic clustering overlay to region vehicle items, taking each item's position from
 * its own LatLng.
 */
package cn.velvilio.overlay.cluster;

import android.content.Context;

import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Clusters the vehicles of a region.
 */
public class ClusterOverlay extends ItemClusterOverlay<RegionalVehicleEntity.DataBean.VehicleListBean> {

    /**
     * Named listener type, so callers can implement it without writing out the item type.
     */
    public interface ClusterMarkerClickListener extends ItemClusterOverlay.ClusterMarkerClickListener<RegionalVehicleEntity.DataBean.VehicleListBean> {
    }

    /**
     * clusterSize is in pixels; the base constructor converts it to meters and starts the first
     * clustering at once.
     */
    public ClusterOverlay(AMap amap, List<RegionalVehicleEntity.DataBean.VehicleListBean> items, int clusterSize, Context context) {
        super(amap, items, clusterSize, context);
    }

    @Override
    protected LatLng getLatLng(RegionalVehicleEntity.DataBean.VehicleListBean item) {
        return item.getLatLng();
    }
}
