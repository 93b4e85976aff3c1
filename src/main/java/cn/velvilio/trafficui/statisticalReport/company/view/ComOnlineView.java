/*
 * Callback contract for a screen that receives a list of company-online entries on success, or an
 * error message.
 */
package cn.velvilio.trafficui.statisticalReport.company.view;

import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface ComOnlineView extends StatisticView {
    void getComOnlineSuc(List<ComOnlineResEntity.DataBean> data);

    void getComOnlieFailed(String msg);
}
