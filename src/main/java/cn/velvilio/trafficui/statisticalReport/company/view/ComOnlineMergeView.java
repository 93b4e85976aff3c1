/*
 * Callback contract for a screen that receives the merged company-online response on success, or
 * an error message.
 */
package cn.velvilio.trafficui.statisticalReport.company.view;

import cn.velvilio.entity.responseEntity.ComOnlineMergeResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface ComOnlineMergeView extends StatisticView {
    void getComOnlineSuc(ComOnlineMergeResEntity data);

    void getComOnlieFailed(String msg);
}
