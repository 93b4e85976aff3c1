/*
 * Callback contract for a screen that receives one region's online data when a request succeeds,
 * or an error message when it fails.
 */
package cn.velvilio.trafficui.statisticalReport.area.view;

import cn.velvilio.entity.responseEntity.ReginOnlineResponseEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface AreaOnlineChildView extends StatisticView {
    void getRegionOnlineSuc(ReginOnlineResponseEntity.DataBean entity);

    void getRegionOnlineFailed(String msg);
}
