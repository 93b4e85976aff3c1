/*
 * Callback contract for a statistics view: on success it receives the DataBean of a
 * VehicleInstallResEntity, and on failure an error message string.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.view;

import cn.velvilio.entity.responseEntity.VehicleInstallResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface VehicleReportInstallView extends StatisticView {

    void getVehicleReportInstallSuc(VehicleInstallResEntity.DataBean data);

    void getVehicleReportInstallFailed(String errorMsg);

}
