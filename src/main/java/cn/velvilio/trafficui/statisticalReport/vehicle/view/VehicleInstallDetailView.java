/*
 * Callback contract for a statistics view: on success it receives the DataBean of a
 * VehicleInstallImgsResEntity, and on failure an error message string.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.view;

import cn.velvilio.entity.responseEntity.VehicleInstallImgsResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface VehicleInstallDetailView extends StatisticView {

    void getVehicleDetailSuc(VehicleInstallImgsResEntity.DataBean data);

    void getVehicleDetailFailed(String errorMsg);

}
