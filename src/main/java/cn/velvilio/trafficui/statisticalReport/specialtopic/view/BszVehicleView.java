/*
 * Declares the callbacks for a statistics view: a success notice with no data, or a failure with a
 * message.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.view;

import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface BszVehicleView extends StatisticView {
    void getBszVehicleSuc();

    void getBszVehicleFailed(String failedMsg);
}
