/*
 * Callback contract for a screen that receives a list of company-unearthed entries on success, or
 * an error message on failure.
 */
package cn.velvilio.trafficui.statisticalReport.company.view;

import cn.velvilio.entity.responseEntity.ComUnearthedResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface ComUnearthedView extends StatisticView {
    void getComUnearthedSuc(List<ComUnearthedResEntity.DataBean> data);

    void getComUnearthedFailed(String msg);
}
