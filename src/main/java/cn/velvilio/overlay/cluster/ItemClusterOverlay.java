/*
 * Groups map items into clusters by distance and draws one badge marker per cluster. Clustering
 * runs on a background HandlerThread, where calculateClusters scans the visible items and posts
 * the resulting list to a second thread; that thread fades out the old markers and adds new ones.
 * Each finished camera change recomputes the merge distance from the current meters per pixel and
 * queues a new scan, and mIsCanceled stops a scan that a newer request has overtaken.
 * removeAllMarker stops both threads, so an instance cannot cluster again afterwards.
 */
package cn.velvilio.overlay.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import cn.velvilio.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.prinenor.commonlibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseClusterOverlay with the item type as a parameter, shared by ClusterOverlay, SiteClusterOverlay
 * and ConsumptivePointClusterOverlay. Every cluster, a single item included, gets the count badge.
 */
public abstract class ItemClusterOverlay<T> implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private AMap mAMap;                     //地图
    private List<T> mClusterItems;      //聚合元素
    private int mClusterSize;               //聚合距离，像素为单位
    private List<ClusterT<T>> mClusters;        //聚合后结果
    private Handler mMarkerhandler;             //处理添加Marker回调
    private List<Marker> mAddMarkers = new ArrayList<Marker>();
    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    private Handler mSignClusterHandler;
    /**
     * Merge distance in meters: meters per pixel times mClusterSize, for example 5 m/px × 40 px =
     * 200 m.
     */
    private double mClusterDistance;
    /**
     * Set by assignClusters and checked inside calculateClusters, so a newer request stops a scan
     * still in progress; cleared when a scan starts.
     */
    private boolean mIsCanceled = false;
    /**
     * -1 until the first camera change finishes; getCurrentZoom reports 10 in that state.
     */
    public float lastZoom = -1;
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);
    /**
     * Static, so each new overlay replaces the cache and the context for every instance; badges
     * cached by an earlier overlay are dropped without being recycled.
     */
    private static LruCache<Integer, BitmapDescriptor> mLruCache;
    private static Context mContext;
    private float mPXInMeters;

    public interface ClusterMarkerClickListener<T> {
        void onClusterMarkClick(Marker marker, List<T> clusterItems, int num);
    }

    public interface ClusterMarkerDrawableListener {
        Drawable getDrawAble(int num);
    }

    /**
     * Called when a finished camera change has a new zoom level, except when that level is 14.
     */
    public interface HideAnimMarkerListener {
        void onHideMarker();
    }

    private ClusterMarkerDrawableListener mClusterMarkerDrawableListener;
    private ClusterMarkerClickListener<T> clusterMarkerClickListener;
    private HideAnimMarkerListener hideAnimMarkerListener;

    public void setClusterMarkerDrawableListener(ClusterMarkerDrawableListener mClusterMarkerDrawableListener) {
        this.mClusterMarkerDrawableListener = mClusterMarkerDrawableListener;
    }

    public void setClusterMarkerClickListener(ClusterMarkerClickListener<T> clusterMarkerClickListener) {
        this.clusterMarkerClickListener = clusterMarkerClickListener;
    }

    public void setHideAnimMarkerListener(HideAnimMarkerListener hideAnimMarkerListener) {
        this.hideAnimMarkerListener = hideAnimMarkerListener;
    }

    public ItemClusterOverlay(AMap amap, List<T> items, int clusterSize, Context context) {
        // Badges are cached by count, at most 80 entries; when an entry leaves the cache its
        // bitmap is recycled, so an evicted descriptor must not be used again.
        mLruCache = new LruCache<Integer, BitmapDescriptor>(80) {
            @Override
            protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue, BitmapDescriptor newValue) {
                Bitmap bitmap = oldValue.getBitmap();
                bitmap.recycle();
            }
        };
        // A null list is replaced by an empty one, so clustering yields nothing instead of
        // failing.
        if (items != null) {
            mClusterItems = items;
        } else {
            mClusterItems = new ArrayList<T>();
        }
        mContext = context.getApplicationContext();
        mClusters = new ArrayList<ClusterT<T>>();
        mAMap = amap;
        mClusterSize = clusterSize;
        mPXInMeters = mAMap.getScalePerPixel();
        mClusterDistance = mPXInMeters * mClusterSize;
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);
        initThreadHandler();
        // Clustering starts from inside the constructor, so getLatLng may run on the background
        // thread before a subclass constructor has finished.
        assignClusters();
    }

    /**
     * The position of one item on the map.
     */
    protected abstract LatLng getLatLng(T item);

    /**
     * A HandlerThread can be started only once; calling this again after the constructor throws
     * IllegalThreadStateException.
     */
    public void initThreadHandler() {
        mMarkerHandlerThread.start();
        mSignClusterThread.start();
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    /**
     * Queued requests are removed first, so a burst of camera changes leaves a single scan queued;
     * a scan already running sees mIsCanceled and stops early.
     */
    public void assignClusters() {
        mIsCanceled = true;
        //重新聚合
        mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
        mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
    }

    class MarkerHandler extends Handler {
        static final int ADD_CLUSTER_LIST = 0;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == ADD_CLUSTER_LIST) {
                addClusterToMap((List<ClusterT<T>>) message.obj);
            }
        }
    }

    /**
     * 对marker进行聚合的Handler。
     */
    class SignClusterHandler extends Handler {

        static final int CALCULATE_CLUSTER = 0;

        SignClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == CALCULATE_CLUSTER) {
                calculateClusters();
            }
        }
    }

    /**
     * Runs on the calculateCluster thread. Each visible item joins the first cluster whose centre
     * is closer than mClusterDistance, or else opens a new cluster centred on itself, and centres
     * never move. With 100 m: A opens a cluster, B at 60 m from A joins it, and C at 150 m from A
     * but 80 m from B opens its own, because only centres are compared.
     */
    public void calculateClusters() {
        mIsCanceled = false;
        mClusters.clear();
        // Items outside the visible bounds are skipped, so they get no marker until the camera
        // shows them.
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        // With no items, no message is sent, so the markers from the previous pass stay on the
        // map.
        if (mClusterItems != null && !mClusterItems.isEmpty()) {
            for (T item : mClusterItems) {
                if (mIsCanceled) {
                    return;
                }
                LatLng latlng = getLatLng(item);
                if (visibleBounds.contains(latlng)) {
                    ClusterT<T> cluster = getCluster(latlng, mClusters);
                    if (cluster != null) {
                        cluster.addClusterItem(item);
                    } else {
                        cluster = new ClusterT<>(latlng);
                        mClusters.add(cluster);
                        cluster.addClusterItem(item);
                    }
                }
            }

            // A copy is handed over so the next scan's clear of mClusters cannot change the list
            // being drawn.
            List<ClusterT<T>> clusters = new ArrayList<>();
            clusters.addAll(mClusters);
            Message message = Message.obtain();
            message.what = MarkerHandler.ADD_CLUSTER_LIST;
            message.obj = clusters;
            if (mIsCanceled) {
                return;
            }
            mMarkerhandler.sendMessage(message);
        }
    }

    /**
     * 查找Item是否在聚合Cluster内，是的话直接返回，否则返回null。
     */
    public ClusterT<T> getCluster(LatLng latlng, List<ClusterT<T>> clusters) {
        // Linear search with a strict less-than: an item exactly mClusterDistance away starts a
        // new cluster.
        for (ClusterT<T> cluster : clusters) {
            LatLng clusterCenterPoint = cluster.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(latlng, clusterCenterPoint);
            if (distance < mClusterDistance) {
                return cluster;
            }
        }
        return null;
    }

    /**
     * 将聚合元素添加至地图上
     */
    public void addClusterToMap(List<ClusterT<T>> clusters) {
        // The old markers are copied out before mAddMarkers is cleared, so the fade-out listener
        // owns its own list while new markers fill mAddMarkers.
        ArrayList<Marker> removeMarkers = new ArrayList<Marker>();
        removeMarkers.addAll(mAddMarkers);
        mAddMarkers.clear();
        // Old markers fade out over 500 ms while the new ones fade in; all the old ones share one
        // animation and one listener.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500L);
        MyAnimationListener myAnimationListener = new MyAnimationListener(removeMarkers);
        for (Marker marker : removeMarkers) {
            marker.setAnimation(alphaAnimation);
            marker.setAnimationListener(myAnimationListener);
            marker.startAnimation();
        }

        for (ClusterT<T> cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    /**
     * 将单个聚合元素添加至地图显示
     */
    public void addSingleClusterToMap(ClusterT<T> cluster) {
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f)
                .icon(getBitmapDes(cluster.getClusterCount()))
                .position(latlng);
        Marker marker = mAMap.addMarker(markerOptions);
        mADDAnimation.setDuration(500L);
        marker.setAnimation(mADDAnimation);
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        mAddMarkers.add(marker);
    }

    class MyAnimationListener implements Animation.AnimationListener {
        private List<Marker> mRemoveMarkers;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {
            // If the end callback runs more than once, the first run removes every marker and
            // clears the list, so later runs do nothing.
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
        }
    }

    /**
     * Removes the current markers, drops the items and stops both threads; markers still fading
     * out are left to their animation listener.
     */
    public void removeAllMarker() {
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mClusterItems = null;
        mMarkerHandlerThread.quit();
        mSignClusterThread.quit();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        // Fires only when a previous zoom exists and differs from the new one: 12 to 13 fires, 12
        // to 14 does not, and the first change never does.
        if (lastZoom > 0 && lastZoom != zoom && zoom != 14 && hideAnimMarkerListener != null) {
            hideAnimMarkerListener.onHideMarker();
        }
        lastZoom = zoom;
        mPXInMeters = mAMap.getScalePerPixel();
        float maxZoom = mAMap.getMaxZoomLevel();
        // At maximum zoom the distance shrinks to one pixel in meters, for example 0.5 m at 0.5
        // m/px, so nearby items show separately; below maximum the configured pixel size applies
        // again.
        if (zoom == maxZoom) {
            mClusterDistance = mPXInMeters * 1;
        } else if (zoom < maxZoom) {
            mClusterDistance = mPXInMeters * mClusterSize;
        }
        assignClusters();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true in every case tells the map the click is handled here.
        if (clusterMarkerClickListener == null) {
            return true;
        }
        // A marker with no stored cluster gives a null list and a count of 0.
        ClusterT<T> cluster = (ClusterT<T>) marker.getObject();
        if (cluster != null) {
            List<T> clusterItems = cluster.getClusterItems();
            clusterMarkerClickListener.onClusterMarkClick(marker, clusterItems, clusterItems.size());
        } else {
            clusterMarkerClickListener.onClusterMarkClick(marker, null, 0);
        }
        return true;
    }

    public BitmapDescriptor getBitmapDes(int num) {
        // Badges are built once per count, so the drawable listener is asked only the first time a
        // count is seen.
        BitmapDescriptor bitmapDes = mLruCache.get(num);
        if (bitmapDes == null) {
            TextView textView = new TextView(mContext);
            // Only counts above 1 get a number, so a one-item cluster shows the bare background.
            if (num > 1) {
                textView.setText(String.valueOf(num));
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_7b7d87));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The listener is asked twice, once to test and once to set, so it should return the
            // same drawable each time.
            if (mClusterMarkerDrawableListener != null && mClusterMarkerDrawableListener.getDrawAble(num) != null) {
                textView.setBackground(mClusterMarkerDrawableListener.getDrawAble(num));
            } else {
                textView.setBackgroundResource(R.mipmap.checkcar_map_car_n);
            }
            bitmapDes = BitmapDescriptorFactory.fromView(textView);
            mLruCache.put(num, bitmapDes);
        }
        return bitmapDes;
    }

    public float getCurrentZoom() {
        if (lastZoom != -1) {
            return lastZoom;
        } else {
            return 10;
        }
    }
}
