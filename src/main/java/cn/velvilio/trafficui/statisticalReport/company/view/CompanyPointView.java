/*
 * Callback contract whose success callback carries no data; only the failure callback passes a
 * message.
 */
package cn.velvilio.trafficui.statisticalReport.company.view;

import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface CompanyPointView extends StatisticView {
    void getCompanyPointSuc();

    void getCompanyPointFailed(String msg);
}
