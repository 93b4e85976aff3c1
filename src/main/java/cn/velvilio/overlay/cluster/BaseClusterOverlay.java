/*
 * Groups the entities in mClusterItems into clusters of nearby points inside the visible map
 * region and draws one AMap marker per cluster. A finished camera move recomputes the cluster
 * distance from meters per pixel and calls assignClusters, which queues a calculation on the
 * "calculateCluster" thread. calculateClusters builds the clusters and posts a copy to the
 * "addMarker" thread, whose handler fades out the previous markers and adds new ones. The two
 * threads share mIsCanceled, which lets a newer request abandon a running calculation. Single-item
 * clusters get an icon chosen from the item's data, and multi-item clusters get a count badge
 * cached by count.
 */
package cn.velvilio.overlay.cluster;

import android.app.Activity;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.BaseClusterEntity;
import cn.velvilio.entity.newHwSys.GetSiteLocResEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.utils.AMapUtil;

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

public class BaseClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private AMap mAMap;                     //地图
    private List<BaseClusterEntity> mClusterItems;      //聚合元素
    /**
     * Cluster radius in screen pixels; it is multiplied by meters per pixel to get
     * mClusterDistance.
     */
    private int mClusterSize;               //聚合距离，像素为单位
    private List<ClusterT> mClusters;        //聚合后结果
    private Handler mMarkerhandler;             //处理添加Marker回调
    /**
     * Markers currently drawn by this overlay; the show methods append to it, and addClusterToMap
     * moves it out before drawing a new set.
     */
    private List<Marker> mAddMarkers = new ArrayList<Marker>();
    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    private Handler mSignClusterHandler;
    /**
     * Cluster radius in meters, for example 2 m/px times a size of 40 gives 80 m.
     */
    private double mClusterDistance;
    /**
     * Set by assignClusters and reset at the start of calculateClusters, so a running calculation
     * returns early once a newer one is requested.
     */
    private boolean mIsCanceled = false;
    /**
     * Stays -1 until the first finished camera move, which getCurrentZoom relies on.
     */
    public float lastZoom = -1;
    /**
     * One fade-in animation shared by every added marker; its duration is set again before each
     * use.
     */
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);
    /**
     * Static, so each new overlay replaces the cache of the previous one; keyed by cluster item
     * count.
     */
    private static LruCache<Integer, BitmapDescriptor> mLruCache;
    private static Context mContext;
    private boolean isFlag = false;
    private float mPXInMeters;

    /**
     * Receives the clicked marker with its cluster's items and their count, or null and 0 when the
     * marker carries no cluster.
     */
    public interface ClusterMarkerClickListener {
        void onClusterMarkClick(Marker marker, List<BaseClusterEntity> clusterItems, int num);
    }

    /**
     * Supplies the count badge background for a given count; a null result falls back to the
     * default mipmap.
     */
    public interface ClusterMarkerDrawableListener {
        Drawable getDrawAble(int num);
    }

    private ClusterMarkerDrawableListener mClusterMarkerDrawableListener;

    public interface ClusterMarkerAddMapListener {
        Activity getActivity();
    }


    private ClusterMarkerAddMapListener mClusterMarkerAddMapListener;
    private View view;
    private ImageView mImageView;
    private Activity mActivity;


    private ClusterMarkerClickListener clusterMarkerClickListener;

    public void setClusterMarkerAddMapListener(ClusterMarkerAddMapListener clusterMarkerAddMapListener) {
        mClusterMarkerAddMapListener = clusterMarkerAddMapListener;
    }

    public void setClusterMarkerDrawableListener(ClusterMarkerDrawableListener mClusterMarkerDrawableListener) {
        this.mClusterMarkerDrawableListener = mClusterMarkerDrawableListener;
    }

    public void setClusterMarkerClickListener(ClusterMarkerClickListener clusterMarkerClickListener) {
        this.clusterMarkerClickListener = clusterMarkerClickListener;
    }

    /**
     * Called from onCameraChangeFinish when the zoom level has changed, except when the new zoom
     * is 14.
     */
    public interface HideAnimMarkerListener {
        void onHideMarker();
    }


    private HideAnimMarkerListener hideAnimMarkerListener;

    public void setHideAnimMarkerListener(HideAnimMarkerListener hideAnimMarkerListener) {
        this.hideAnimMarkerListener = hideAnimMarkerListener;
    }

    public BaseClusterOverlay(AMap amap, int clusterSize, Context context) {
        // A null item list becomes an empty list in the other constructor.
        this(amap, null, clusterSize, context);
    }

    /**
     * The steps run in a fixed order: the distance is computed first, and the threads are started
     * before assignClusters, which needs mSignClusterHandler.
     */
    public BaseClusterOverlay(AMap amap, List<BaseClusterEntity> items, int clusterSize, Context context) {
        // Holds at most 80 descriptors; when an entry is evicted or replaced, its bitmap is
        // recycled.
        mLruCache = new LruCache<Integer, BitmapDescriptor>(80) {
            @Override
            protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue, BitmapDescriptor newValue) {
                Bitmap bitmap = oldValue.getBitmap();
                bitmap.recycle();
            }
        };
        if (items != null) {
            mClusterItems = items;
        } else {
            mClusterItems = new ArrayList<BaseClusterEntity>();
        }
        mContext = context;
        mClusters = new ArrayList<ClusterT>();
        mAMap = amap;
        mClusterSize = clusterSize;
        mPXInMeters = mAMap.getScalePerPixel();
        mClusterDistance = mPXInMeters * mClusterSize;
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);
        initThreadHandler();
        assignClusters();
    }


    /**
     * Each thread must be started before getLooper is called; calling this a second time throws,
     * because a thread cannot be started twice.
     */
    public void initThreadHandler() {
        mMarkerHandlerThread.start();
        mSignClusterThread.start();
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    /**
     * Removes any queued calculation so at most one stays pending, and raises the cancel flag so a
     * running one stops.
     */
    public void assignClusters() {
        mIsCanceled = true;
        //重新聚合
        mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
        mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
    }

    /**
     * Runs on the "addMarker" thread and draws either one cluster or a whole list, depending on
     * the message code.
     */
    class MarkerHandler extends Handler {
        static final int ADD_SINGLE_CLUSTER = 1;
        static final int ADD_CLUSTER_LIST = 0;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case ADD_SINGLE_CLUSTER:
                    ClusterT cluster = (ClusterT) message.obj;
                    addSingleClusterToMap(cluster);
                    break;
                case ADD_CLUSTER_LIST:
                    // This is the copied list built in calculateClusters, so clearing mClusters
                    // later does not affect it.
                    List<ClusterT> clusters = (List<ClusterT>) message.obj;
                    addClusterToMap(clusters);
                    break;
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
            switch (message.what) {
                case CALCULATE_CLUSTER:
                    calculateClusters();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * First-fit grouping: each visible item joins the first cluster whose fixed center lies within
     * mClusterDistance, or else starts a new cluster centered on itself. With a 100 m distance, A
     * starts a cluster, B 60 m from A joins it, and C 150 m from A starts a second one. When the
     * item list is null or empty, nothing is posted and the old markers stay on the map.
     */
    public void calculateClusters() {
        mIsCanceled = false;
        mClusters.clear();
        // Only items inside the current visible bounds are clustered, so panning needs a new
        // calculation.
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        if (mClusterItems != null && !mClusterItems.isEmpty()) {
            for (BaseClusterEntity item : mClusterItems) {
                if (mIsCanceled) {
                    return;
                }
                // Coordinates go through Double.valueOf, so a value that cannot be parsed throws
                // here.
                LatLng latlng = AMapUtil.convertToLatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLon()));
                if (visibleBounds.contains(latlng)) {
                    ClusterT cluster = getCluster(latlng, mClusters);
                    if (cluster != null) {
                        cluster.addClusterItem(item);
                    } else {
                        cluster = new ClusterT<>(latlng);
                        mClusters.add(cluster);
                        cluster.addClusterItem(item);
                    }
                }
            }

            // The copy keeps the marker thread's list separate from mClusters, which the next
            // calculation clears.
            List<ClusterT> clusters = new ArrayList<>();
            clusters.addAll(mClusters);
            Message message = Message.obtain();
            message.what = MarkerHandler.ADD_CLUSTER_LIST;
            message.obj = clusters;

            // A final cancel check, so a stale result is never sent for drawing.
            if (mIsCanceled) {
                return;
            }
            mMarkerhandler.sendMessage(message);
        }
    }


    /**
     * 查找Item是否在聚合Cluster内，是的话直接返回，否则返回null。
     */
    public ClusterT getCluster(LatLng latlng, List<ClusterT> clusters) {
        for (ClusterT cluster : clusters) {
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
    public void addClusterToMap(List<ClusterT> clusters) {
        ArrayList<Marker> removeMarkers = new ArrayList<Marker>();
        removeMarkers.addAll(mAddMarkers);
        mAddMarkers.clear();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500L);
        // One listener is shared by the whole batch, so the first animation to end removes every
        // marker in it.
        MyAnimationListener myAnimationListener = new MyAnimationListener(removeMarkers);
        for (Marker marker : removeMarkers) {
            marker.setAnimation(alphaAnimation);
            marker.setAnimationListener(myAnimationListener);
            marker.startAnimation();
        }

        for (ClusterT cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    /**
     * 将单个聚合元素添加至地图显示
     */

    public void addSingleClusterToMap(ClusterT cluster) {

        int clusterCount = cluster.getClusterCount();
        if (clusterCount == 1) {
            BaseClusterEntity clusterItem = (BaseClusterEntity) cluster.getClusterItems().get(0);
            if (clusterItem.getOtherData() == null && clusterItem.getIconData() == null) {
                GetSiteLocResEntity.Data.Children.Children2.Children3 renYuanJinChengBean = (GetSiteLocResEntity.Data.Children.Children2.Children3) clusterItem.getData();
                switch (renYuanJinChengBean.getClassDO().getStartRoadState()) {
                    case 1:
                        showMark(cluster, R.drawable.construction_green);
                        break;
                    case 2:
                        showMark(cluster, R.drawable.construction_yellow);
                        break;
                    case 3:
                        showMark(cluster, R.drawable.construction_red);
                        break;
                    default:
                        break;
                }

            } else {
                GetOneMapResEntity.DataBeanX.DataBean oneMapResEntity = (GetOneMapResEntity.DataBeanX.DataBean) clusterItem.getData();
                List<GetOneMapResEntity.DataBeanX.IconListBean> iconList = (List<GetOneMapResEntity.DataBeanX.IconListBean>) clusterItem.getIconData();
                // Type 2: vehicle status 4 uses the online image, and any other status uses the
                // offline image.
                if (iconList.get(0).getIconType() == 2) {
                    if (oneMapResEntity.getVehicleStatusId() == 4) {
                        showMarkByRes(cluster, iconList.get(0).getOnline());
                    } else {
                        showMarkByRes(cluster, iconList.get(0).getOffline());
                    }
                } else if (iconList.get(0).getIconType() == 1) {
                    int cartype = oneMapResEntity.getVehicleCleanType();
                    int status = oneMapResEntity.getVehicleStatusId();
                    if (cartype == 1 || cartype == 2
                            ) {
                        if (status == 2) {
                            showMarkByRes(cluster, iconList.get(0).getOffline());
                        } else {
                            showMarkByRes(cluster, iconList.get(0).getOnline());
                        }
                    } else if (cartype == 3
                            || cartype == 4 || cartype == 5) {
                        if (status == 2) {
                            showMarkByRes(cluster, iconList.get(1).getOffline());
                        } else {
                            showMarkByRes(cluster, iconList.get(1).getOnline());
                        }
                    } else if (cartype == 21) {
                        if (status == 2) {
                            showMarkByRes(cluster, iconList.get(2).getOffline());
                        } else {
                            showMarkByRes(cluster, iconList.get(2).getOnline());
                        }
                    } else {
                        if (status == 2) {
                            showMarkByRes(cluster, iconList.get(3).getOffline());
                        } else {
                            showMarkByRes(cluster, iconList.get(3).getOnline());
                        }
                    }

                } else if (iconList.get(0).getIconType() == 3) {
                    showMarkByRes(cluster, iconList.get(0).getOnline());
                } else if (iconList.get(0).getIconType() == 4) {
                    showMarkByRes(cluster, oneMapResEntity.getStatus() == 1 ? iconList.get(0).getOnline() : iconList.get(0).getOffline());
                } else if (iconList.get(0).getIconType() == 5) {
                    showMarkByRes(cluster, oneMapResEntity.getStatus() == 1 ? "0".equals(oneMapResEntity.getCameraType()) ? iconList.get(0).getOnline() : iconList.get(1).getOnline() :
                            "0".equals(oneMapResEntity.getCameraType()) ? iconList.get(0).getOffline() : iconList.get(1).getOffline());
                }
            }
        } else {
            // The cluster is attached to the marker so that onMarkerClick can recover its items.
            LatLng latlng = cluster.getCenterLatLng();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.anchor(0.5f, 0.5f)
                    .icon(getBitmapDes(clusterCount, true))
                    .position(latlng);
            Marker marker = mAMap.addMarker(markerOptions);
            mADDAnimation.setDuration(500L);
            marker.setAnimation(mADDAnimation);
            marker.setObject(cluster);
            marker.startAnimation();
            cluster.setMarker(marker);
            mAddMarkers.add(marker);
        }
    }

    /**
     * The icon is loaded from a file path; the marker is centered on the cluster, fades in and is
     * recorded in mAddMarkers for later removal.
     */
    public void showMark(ClusterT cluster, String path) {
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latlng = cluster.getCenterLatLng();
        markerOptions.anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromPath(path))
                .position(latlng);
        Marker marker = mAMap.addMarker(markerOptions);
        mADDAnimation.setDuration(500L);
        marker.setAnimation(mADDAnimation);
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        mAddMarkers.add(marker);
    }

    /**
     * Same steps as the path version, but the icon comes from a drawable resource id.
     */
    public void showMark(ClusterT cluster, int resId) {
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latlng = cluster.getCenterLatLng();
        markerOptions.anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(resId))
                .position(latlng);
        Marker marker = mAMap.addMarker(markerOptions);
        mADDAnimation.setDuration(500L);
        marker.setAnimation(mADDAnimation);
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        mAddMarkers.add(marker);
    }

    public void showMarkByRes(ClusterT cluster, String resName) {
        // Looks up a mipmap resource by name in the app package; getIdentifier returns 0 when the
        // name is not found.
        int resId = mContext.getResources().getIdentifier(resName, "mipmap", mContext.getPackageName());
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latlng = cluster.getCenterLatLng();
        markerOptions.anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(resId))
                .position(latlng);
        Marker marker = mAMap.addMarker(markerOptions);
        mADDAnimation.setDuration(500L);
        marker.setAnimation(mADDAnimation);
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        mAddMarkers.add(marker);
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its natural size; it is laid out at that size
     * before its drawing cache is read.
     */
    public Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(false);
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        addViewContent.measure(width, height);
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap bitmap = addViewContent.getDrawingCache();
        return bitmap;

    }

    /**
     * Removes a whole batch of faded-out markers when the fade animation ends.
     */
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
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
        }
    }

    /**
     * Removes the drawn markers and quits both looper threads; with mClusterItems set to null, a
     * calculation that still runs draws nothing.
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

    /**
     * Recalculates on every finished camera move, using the scale at the new zoom.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        if (lastZoom > 0 && lastZoom != zoom && zoom != 14 && hideAnimMarkerListener != null) {
            hideAnimMarkerListener.onHideMarker();
        }
        lastZoom = zoom;
        mPXInMeters = mAMap.getScalePerPixel();
        float maxZoom = mAMap.getMaxZoomLevel();
        // At maximum zoom the radius shrinks to one pixel, for example 2 m at 2 m/px, so only
        // nearly identical points merge. A zoom above the maximum leaves the distance unchanged.
        if (zoom == maxZoom) {
            mClusterDistance = mPXInMeters * 1;
        } else if (zoom<maxZoom) {
            mClusterDistance = mPXInMeters * mClusterSize;
        }
        assignClusters();
    }

    /**
     * Returning true consumes the click, even when no listener is set.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (clusterMarkerClickListener == null) {
            return true;
        }
        ClusterT cluster = (ClusterT) marker.getObject();
        if (cluster != null) {
            List<BaseClusterEntity> clusterItems = cluster.getClusterItems();
            int num = clusterItems.size();
            clusterMarkerClickListener.onClusterMarkClick(marker, clusterItems, num);
            return true;
        } else {
            if (cluster == null) {
                // Markers that carry no cluster are reported with null items and a count of 0.
                clusterMarkerClickListener.onClusterMarkClick(marker, null, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The cache is keyed only by count, so the first descriptor built for a count is reused,
     * whatever isClustersize or the drawable listener later return. Two clusters of 5 items share
     * one bitmap. A count of 1 shows no number.
     */
    public BitmapDescriptor getBitmapDes(int num, boolean isClustersize) {
        BitmapDescriptor bitmapDes = mLruCache.get(num);
        if (bitmapDes == null) {
            if (isClustersize) {
                TextView textView = new TextView(mContext);
                if (num > 1) {
                    textView.setText(String.valueOf(num));
                }
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_7b7d87));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // getDrawAble is called once to test for null and again to set the background.
                if (mClusterMarkerDrawableListener != null && mClusterMarkerDrawableListener.getDrawAble(num) != null) {
                    textView.setBackground(mClusterMarkerDrawableListener.getDrawAble(num));
                } else {
                    textView.setBackgroundResource(R.mipmap.checkcar_map_car_n);
                }
                bitmapDes = BitmapDescriptorFactory
                        .fromView(textView);
                mLruCache.put(num, bitmapDes);
                return bitmapDes;
            } else {
                View view = new View(mContext);
                if (mClusterMarkerDrawableListener != null && mClusterMarkerDrawableListener.getDrawAble(num) != null) {
                    view.setBackground(mClusterMarkerDrawableListener.getDrawAble(num));
                } else {
                    view.setBackgroundResource(R.mipmap.checkcar_map_car_n);
                }
                bitmapDes = BitmapDescriptorFactory
                        .fromView(view);
                mLruCache.put(num, bitmapDes);
                return bitmapDes;
            }
        } else {
            return bitmapDes;
        }
    }

    /**
     * Returns 10 until the first finished camera move sets lastZoom.
     */
    public float getCurrentZoom() {
        if (lastZoom != -1) {
            return lastZoom;
        } else {
            return 10;
        }
    }
}
