/*
 * Declares the callbacks for a statistics view: success hands over a list of
 * SpecialTopicResEntity.DataBean items, and failure hands over a message.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.view;

import cn.velvilio.entity.responseEntity.SpecialTopicResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface SpecialTopicView extends StatisticView {
    void getSpecialTopicSuc(List<SpecialTopicResEntity.DataBean> data);

    void getSpecialTopicFailed(String failedMsg);
}
