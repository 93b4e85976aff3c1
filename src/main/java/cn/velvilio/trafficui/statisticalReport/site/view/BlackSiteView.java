/*
 * Callback pair a presenter uses to hand a view either the black-list site result or a failure
 * message.
 */
package cn.velvilio.trafficui.statisticalReport.site.view;

import cn.velvilio.entity.responseEntity.BlackSiteResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

/**
 * 黑名单工地View
 * 
 */
public interface BlackSiteView extends StatisticView {

    void getBlackSiteSuc(BlackSiteResEntity.DataBean bean);

    void getBlackSiteFailed(String msg);

}
