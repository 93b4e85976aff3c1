/*
 * Declares the callbacks for a statistics view: success hands over one
 * MonitorAreaResEntity.DataBean, and failure hands over a message string.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.view;

import cn.velvilio.entity.responseEntity.MonitorAreaResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface MonitorAreaDetailView extends StatisticView {
    void getMonitorAreaSuc(MonitorAreaResEntity.DataBean data);

    void getMonitorAreaFailed(String failedMsg);
}
