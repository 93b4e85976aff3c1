/*
 * Callback contract for a statistics view: on success it receives the whole
 * VehicleOnLineMergeResEntity, and on failure an error message string.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.view;

import cn.velvilio.entity.responseEntity.VehicleOnLineMergeResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface VehicleOnlineMergeView extends StatisticView {

    void getVehicleOnlineSuc(VehicleOnLineMergeResEntity vehicleOnLineMergeResEntity);

    void getVehicleOnlineFailed(String errorMsg);

}
