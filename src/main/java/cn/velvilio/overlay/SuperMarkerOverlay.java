/*
 * Draws one map marker per data item and remembers the markers it added so they can be removed
 * together. addMarkerToMap asks the subclass for options by index; setData only swaps the list, so
 * a refresh needs removeMarkerFromMap, then setData, then addMarkerToMap.
 */
package cn.velvilio.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one marker per data item on the map. Subclasses build each item's options, usually by
 * filling the shared markerOptions.
 */
public abstract class SuperMarkerOverlay<T> {

    protected AMap mAMap;
    protected List<T> mDatas;
    protected MarkerOptions markerOptions = new MarkerOptions();
    protected List<Marker> mSuperMarkers = new ArrayList<>();

    public SuperMarkerOverlay(AMap aMap) {
        // Starts with an empty list, so nothing is drawn until setData is called.
        this(aMap, new ArrayList<T>());
    }

    public SuperMarkerOverlay(AMap aMap, List<T> datas) {
        mAMap = aMap;
        mDatas = datas;
    }

    protected abstract MarkerOptions getMarkerOptions(int index);

    /**
     * Calling this twice without removing in between puts every marker on the map twice, since the
     * tracked list only grows.
     */
    public void addMarkerToMap() {
        for (int i = 0; i < mDatas.size(); i++) {
            mSuperMarkers.add(mAMap.addMarker(getMarkerOptions(i)));
        }
    }

    public void removeMarkerFromMap() {
        for (Marker marker : mSuperMarkers) {
            marker.remove();
        }
        mSuperMarkers.clear();
    }

    public void setData(List<T> datas) {
        mDatas = datas;
    }
}
