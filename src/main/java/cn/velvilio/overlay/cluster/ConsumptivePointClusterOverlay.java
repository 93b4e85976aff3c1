/*
 * Fixes the generic clustering overlay to unloading-point items, building each position from the
 * item's latitude and longitude values.
 */
package cn.velvilio.overlay.cluster;

import android.content.Context;

import cn.velvilio.entity.responseEntity.GetHomeConsumptivePointResponseEntity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Clusters the consumptive (unloading) points.
 */
public class ConsumptivePointClusterOverlay extends ItemClusterOverlay<GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean> {

    /**
     * Named listener type, so callers can implement it without writing out the long item type.
     */
    public interface ClusterMarkerClickListener extends ItemClusterOverlay.ClusterMarkerClickListener<GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean> {
    }

    public ConsumptivePointClusterOverlay(AMap amap, List<GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean> items, int clusterSize, Context context) {
        super(amap, items, clusterSize, context);
    }

    @Override
    protected LatLng getLatLng(GetHomeConsumptivePointResponseEntity.DataBean.HomeUnloadDataModelBean item) {
        // LatLng takes latitude first, so getLat must come before getLon; with the two swapped the
        // point would land somewhere else.
        return new LatLng(item.getLat(), item.getLon());
    }
}
