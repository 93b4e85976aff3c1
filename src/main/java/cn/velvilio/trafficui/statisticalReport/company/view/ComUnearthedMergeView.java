/*
 * Callback contract for a screen that receives the merged company-unearthed response on success,
 * or an error message on failure.
 */
package cn.velvilio.trafficui.statisticalReport.company.view;

import cn.velvilio.entity.responseEntity.ComUnearthedMergeResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface ComUnearthedMergeView extends StatisticView {
    void getComUnearthedSuc(ComUnearthedMergeResEntity data);

    void getComUnearthedFailed(String msg);
}
