/*
 * Callback contract for a statistics view: on success it receives the list of
 * VehicleOnLineResEntity data beans, and on failure an error message.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.view;

import cn.velvilio.entity.responseEntity.VehicleOnLineResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface VehicleOnlineView extends StatisticView {

    void getVehicleOnlineSuc(List<VehicleOnLineResEntity.DataBean> data);

    void getVehicleOnlineFailed(String errorMsg);

}
