/*
 * Callback contract for a screen that receives site data on success, or an error message on
 * failure.
 */
package cn.velvilio.trafficui.statisticalReport.area.view;

import cn.velvilio.entity.responseEntity.SusSiteResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface SusSiteView extends StatisticView {
    void getSusSiteSuc(SusSiteResEntity.DataBean resEntity);

    void getSusSiteFailed(String msg);
}
