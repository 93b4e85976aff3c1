/*
 * Callback contract for a statistics view: on success it receives the whole
 * VehicleUniversalMergeResEntity, and on failure an error message string instead.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.view;

import cn.velvilio.entity.responseEntity.VehicleUniversalMergeResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface VehicleUniversalMergeView extends StatisticView {

    void getVehicleUniversalSuc(VehicleUniversalMergeResEntity vehicleUniversalMergeResEntity);

    void getVehicleUniversalFailed(String errorMsg);

}
