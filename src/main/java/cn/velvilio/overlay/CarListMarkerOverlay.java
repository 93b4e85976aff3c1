/*
 * Places one car marker per vehicle on an AMap map: the superclass holds the vehicle list in
 * mDatas and asks getMarkerOptions for each index, which positions and rotates a fixed car icon.
 */
package cn.velvilio.overlay;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class CarListMarkerOverlay extends SuperMarkerOverlay<RegionalVehicleEntity.DataBean.VehicleListBean> {

    public CarListMarkerOverlay(AMap aMap, List<RegionalVehicleEntity.DataBean.VehicleListBean> vehicles) {
        super(aMap, vehicles);
    }

    public CarListMarkerOverlay(AMap aMap) {
        super(aMap);
    }

    /**
     * 根据index返回markerOptions
     * @param index
     * @return
     */
    @Override
    protected MarkerOptions getMarkerOptions(int index) {
        RegionalVehicleEntity.DataBean.VehicleListBean bean = mDatas.get(index);
        // The icon is centred on the coordinate by the 0.5,0.5 anchor; 360 minus direction turns a
        // clockwise heading into the counterclockwise rotation rotateAngle applies, so a direction
        // of 90 gives 270.
        return markerOptions.position(new LatLng(bean.getLat(),bean.getLon()))
                .anchor(0.5f,0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.checkcar_map_car_n))
                .rotateAngle(360-bean.getDirection());
    }


}
