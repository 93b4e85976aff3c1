/*
 * Binds the generic ItemClusterOverlay to home-site records: it is built from the map, the site
 * list, a cluster size and a context, all passed to the base class unchanged, and each site's map
 * position is read from the record.
 */
package cn.velvilio.overlay.cluster;

import android.content.Context;

import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Clusters the construction sites.
 */
public class SiteClusterOverlay extends ItemClusterOverlay<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> {

    public interface ClusterMarkerClickListener extends ItemClusterOverlay.ClusterMarkerClickListener<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> {
    }

    public SiteClusterOverlay(AMap amap, List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> items, int clusterSize, Context context) {
        super(amap, items, clusterSize, context);
    }

    @Override
    protected LatLng getLatLng(GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean item) {
        // Supplies the position the base overlay asks for, taken unchanged from the site record.
        return item.getLatLng();
    }
}
