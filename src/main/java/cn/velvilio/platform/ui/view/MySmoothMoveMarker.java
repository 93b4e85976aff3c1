/*
 * Animates an AMap marker along a polyline at one constant speed, so the whole track takes the set
 * duration. setPoints must come first: it measures each segment, sums the total, resets progress
 * and puts the marker on the first point. startSmoothMove then runs step every 20 ms on one daemon
 * thread. Each step adds a fixed slice of the total distance, moves mIndex past the segments
 * already covered, interpolates inside the current segment, turns the icon and reports the
 * distance left, and the step that reaches the end stops the timer. The synchronized methods share
 * the point lists and progress under the object's lock.
 */
package cn.velvilio.platform.ui.view;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Moves a marker along a track at constant speed over the total duration. getIndex() is the index
 * of the point the marker last passed; the move listener is called on a worker thread after every
 * step with the distance still to go.
 */
public class MySmoothMoveMarker {

    /**
     * Both the timer period and the time slice each step covers: with the default 10000 ms
     * duration a step moves 20/10000 = 0.2% of the track, so a run takes 500 steps.
     */
    private static final long STEP_MILLIS = 20;

    private AMap mAMap;
    // Vehicles turn with the track; other icons (a person) stay upright.
    private boolean mRotate;
    private List<LatLng> mPoints = new ArrayList<>();
    /**
     * Metres from point i to point i+1, so it holds one entry fewer than mPoints.
     */
    private List<Double> mDistances = new ArrayList<>();
    private double mTotalDistance;
    private double mMovedDistance;
    // Distance from the first point to mPoints[mIndex]
    private double mPassedDistance;
    /**
     * Volatile because getIndex reads it without the lock while the worker thread writes it.
     */
    private volatile int mIndex;
    private long mDuration = 10000;
    private BitmapDescriptor mDescriptor;
    private Marker mMarker;
    private MoveListener mMoveListener;
    private ScheduledExecutorService mExecutor;

    public interface MoveListener {
        void move(double distance);
    }

    public MySmoothMoveMarker(AMap aMap, boolean rotate) {
        mAMap = aMap;
        mRotate = rotate;
    }

    public synchronized void setPoints(List<LatLng> points) {
        stopMove();
        mPoints = new ArrayList<>(points);
        mDistances.clear();
        mTotalDistance = 0;
        for (int i = 0; i + 1 < mPoints.size(); i++) {
            double distance = AMapUtils.calculateLineDistance(mPoints.get(i), mPoints.get(i + 1));
            mDistances.add(distance);
            mTotalDistance += distance;
        }
        mMovedDistance = 0;
        mPassedDistance = 0;
        mIndex = 0;
        if (mPoints.isEmpty()) {
            return;
        }
        if (mMarker == null) {
            MarkerOptions options = new MarkerOptions().anchor(0.5f, 0.5f).position(mPoints.get(0));
            if (mDescriptor != null) {
                options.icon(mDescriptor);
            }
            mMarker = mAMap.addMarker(options);
        } else {
            mMarker.setPosition(mPoints.get(0));
        }
        // Turns the icon along the first segment before any movement; a single point leaves the
        // rotation as it was.
        if (mPoints.size() > 1) {
            rotate(mPoints.get(0), mPoints.get(1));
        }
    }

    /**
     * @param duration seconds
     */
    public void setTotalDuration(int duration) {
        mDuration = duration * 1000L;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        mDescriptor = descriptor;
        if (mMarker != null) {
            mMarker.setIcon(descriptor);
        }
    }

    public void setMoveListener(MoveListener moveListener) {
        mMoveListener = moveListener;
    }

    public int getIndex() {
        return mIndex;
    }

    public synchronized void startSmoothMove() {
        // Calls while a run is active do nothing, so executors never stack up; after a finished
        // run, setPoints must reset progress, or the restart finds mMovedDistance already at the
        // total and ends on its first step.
        if (mPoints.size() < 2 || mExecutor != null) {
            return;
        }
        mExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "smoothMove");
            thread.setDaemon(true);
            return thread;
        });
        mExecutor.scheduleAtFixedRate(this::step, 0, STEP_MILLIS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopMove() {
        if (mExecutor != null) {
            // Interrupts the worker, so a step already waiting for the lock returns at its
            // interrupt check instead of moving the marker.
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    public synchronized void destroy() {
        stopMove();
        mMoveListener = null;
        if (mMarker != null) {
            mMarker.remove();
            mMarker = null;
        }
        mPoints.clear();
        mDistances.clear();
    }

    private synchronized void step() {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Example: a 1000 m track over 10000 ms advances 1000 × 20 / 10000 = 2 m per step; a
        // duration of 0 counts as 1 ms, which covers the whole track on the first step.
        mMovedDistance += mTotalDistance * STEP_MILLIS / Math.max(mDuration, 1);
        boolean end = mMovedDistance >= mTotalDistance;
        if (end) {
            mMovedDistance = mTotalDistance;
        }
        // Stays on the last segment at the end, so getIndex() + 1 is the last point.
        while (mIndex < mDistances.size() - 1 && mPassedDistance + mDistances.get(mIndex) <= mMovedDistance) {
            // Example: with segments of 300 and 700 m and 350 m moved, 300 ≤ 350, so
            // mPassedDistance becomes 300 and mIndex 1, the last segment.
            mPassedDistance += mDistances.get(mIndex);
            mIndex++;
        }
        LatLng from = mPoints.get(mIndex);
        LatLng to = mPoints.get(mIndex + 1);
        double segment = mDistances.get(mIndex);
        // Gives (350 − 300) / 700 ≈ 0.07 for the example above; a zero-length segment from
        // repeated points counts as complete instead of dividing by zero.
        double fraction = segment > 0 ? Math.min(1, (mMovedDistance - mPassedDistance) / segment) : 1;
        Marker marker = mMarker;
        if (marker != null) {
            marker.setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * fraction,
                    from.longitude + (to.longitude - from.longitude) * fraction));
            rotate(from, to);
        }
        MoveListener listener = mMoveListener;
        if (listener != null) {
            // Runs on the worker thread with the lock held; the last call reports 0.
            listener.move(mTotalDistance - mMovedDistance);
        }
        if (end) {
            stopMove();
        }
    }

    private void rotate(LatLng from, LatLng to) {
        if (!mRotate || mMarker == null) {
            return;
        }
        // Bearing clockwise from north; the marker's angle counts counterclockwise.
        double dx = (to.longitude - from.longitude) * Math.cos(Math.toRadians(from.latitude));
        double dy = to.latitude - from.latitude;
        float bearing = (float) Math.toDegrees(Math.atan2(dx, dy));
        mMarker.setRotateAngle(360 - bearing);
    }
}
