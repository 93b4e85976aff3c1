/*
 * Callbacks through which the presenter delivers the merged ranking response, including its time
 * range, or a failure message.
 */
package cn.velvilio.trafficui.statisticalReport.universal;

import cn.velvilio.entity.responseEntity.UniversalMergeResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface UniversalMergeView extends StatisticView {

    void getUniversalSuc(UniversalMergeResEntity universalResEntity);
    void getUniversalFailed(String msg);
}
