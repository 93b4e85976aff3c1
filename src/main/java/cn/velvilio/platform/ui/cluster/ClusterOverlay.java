/*
 * Draws grouped markers for a list of ClusterItems on an AMap and redraws them each time the
 * camera stops. The constructor makes the overlay the map's camera and marker-click listener and
 * posts a first pass; each pass removes the old markers, groups the items in view and adds one
 * marker per group with its Cluster as marker object. A tap hands that cluster's items to the
 * click listener.
 */
package cn.velvilio.platform.ui.cluster;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Clusters the visible items again after every camera move: each item joins the first cluster
 * whose centre is closer than the cluster radius, or starts a new one centred on itself.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private AMap mAMap;
    private Context mContext;
    private List<ClusterItem> mClusterItems;
    private int mClusterSize;               //聚合距离，像素为单位
    /**
     * Radius in metres: scale per pixel times mClusterSize, e.g. 5 m per pixel and 20 px give 100
     * m.
     */
    private double mClusterDistance;
    private List<Cluster> mClusters = new ArrayList<>();
    /**
     * Markers from the last pass, kept so the next pass can remove them first.
     */
    private List<Marker> mAddMarkers = new ArrayList<>();
    // Badges of clusters with more than one item, by count
    private SparseArray<BitmapDescriptor> mBadges = new SparseArray<>();
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;

    public ClusterOverlay(AMap amap, List<ClusterItem> items, int clusterSize, Context context) {
        mAMap = amap;
        // A null list becomes an empty one, so passes never need a null check.
        mClusterItems = items != null ? items : new ArrayList<ClusterItem>();
        mClusterSize = clusterSize;
        mContext = context;
        mClusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        // These setters replace any listener already on the map, so only the latest overlay on a
        // map receives these events.
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);
        // Posted, so that the renderer set right after construction draws the first markers.
        new Handler(Looper.getMainLooper()).post(this::assignClusters);
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        mClusterClickListener = listener;
    }

    /**
     * Groups greedily in list order, so the result depends on item order: with a 100 m radius, B
     * 80 m from A and C 150 m from A but 60 m from B, C starts its own cluster instead of joining
     * the one holding B.
     */
    private void assignClusters() {
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
        mClusters.clear();
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        // A map not drawn yet has an empty visible region: then every item counts as visible.
        boolean drawn = !visibleBounds.southwest.equals(visibleBounds.northeast);
        for (ClusterItem item : mClusterItems) {
            LatLng latLng = item.getPosition();
            if (drawn && !visibleBounds.contains(latLng)) {
                continue;
            }
            Cluster cluster = getCluster(latLng);
            if (cluster == null) {
                cluster = new Cluster(latLng);
                mClusters.add(cluster);
            }
            cluster.addClusterItem(item);
        }
        for (Cluster cluster : mClusters) {
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(getBitmapDes(cluster))
                    .position(cluster.getCenterLatLng()));
            marker.setObject(cluster);
            cluster.setMarker(marker);
            mAddMarkers.add(marker);
        }
    }

    private Cluster getCluster(LatLng latLng) {
        for (Cluster cluster : mClusters) {
            // The comparison is strict: an item exactly at the radius starts a new cluster, and a
            // zero radius gives every item its own cluster.
            if (AMapUtils.calculateLineDistance(latLng, cluster.getCenterLatLng()) < mClusterDistance) {
                return cluster;
            }
        }
        return null;
    }

    /**
     * One item shows the renderer's icon alone; more show the count on the renderer's background.
     */
    private BitmapDescriptor getBitmapDes(Cluster cluster) {
        int num = cluster.getClusterCount();
        // Only counts above one are cached; single-item icons are rebuilt on every pass.
        BitmapDescriptor bitmapDes = num > 1 ? mBadges.get(num) : null;
        if (bitmapDes != null) {
            return bitmapDes;
        }
        TextView textView = new TextView(mContext);
        if (num > 1) {
            textView.setText(String.valueOf(num));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // With no renderer set, the view has no background, and a single item's view has no text
        // either.
        if (mClusterRender != null) {
            textView.setBackground(mClusterRender.getDrawAble(num, cluster));
        }
        bitmapDes = BitmapDescriptorFactory.fromView(textView);
        if (num > 1) {
            // Cached by count alone, so the first background the renderer gave for a size is
            // reused for every later cluster of that size.
            mBadges.put(num, bitmapDes);
        }
        return bitmapDes;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Metres per pixel change with zoom, so the radius is recomputed before regrouping to stay
        // mClusterSize pixels on screen.
        mClusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        assignClusters();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        if (!(object instanceof Cluster)) {
            // Markers not made by this overlay return false, leaving the tap to the map's default
            // handling.
            return false;
        }
        if (mClusterClickListener != null) {
            mClusterClickListener.onClick(marker, ((Cluster) object).getClusterItems());
        }
        // The tap counts as handled even with no listener set.
        return true;
    }
}
