/*
 * Callback pair implemented by UnearthedInAdvanceFg; there a null result shows the empty state,
 * and a failure shows the message.
 */
package cn.velvilio.trafficui.statisticalReport.site.view;

import cn.velvilio.entity.responseEntity.UnearthInAdResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

/**
 * 提前出土工地View
 *
 */
public interface UnearthedInAdView extends StatisticView {

    void getUnearthedInAdSuc(UnearthInAdResEntity.DataBean dataBean);

    void getUnearthedInAdFailed(String msg);

}
