/*
 * Callback contract for a statistics view: on success it receives the list of
 * VehicleUniversalResEntity data beans, and on failure an error message string instead.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.view;

import cn.velvilio.entity.responseEntity.VehicleUniversalResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface VehicleUniversalView extends StatisticView {

    void getVehicleUniversalSuc(List<VehicleUniversalResEntity.DataBean> data);

    void getVehicleUniversalFailed(String errorMsg);

}
