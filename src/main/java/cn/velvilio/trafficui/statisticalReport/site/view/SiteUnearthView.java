/*
 * Callback pair for the site unearthing report: the parsed data on success, or a message on
 * failure.
 */
package cn.velvilio.trafficui.statisticalReport.site.view;

import cn.velvilio.entity.responseEntity.SiteUnearthResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

/**
 * 工地出土View
 * 
 */
public interface SiteUnearthView extends StatisticView {

    void getSiteUnearthSuc(SiteUnearthResEntity.DataBean bean);

    void getSiteUnearthFailed(String msg);

}
