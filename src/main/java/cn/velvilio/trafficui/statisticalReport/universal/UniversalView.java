/*
 * Callbacks a statistics view gets for universal report data: the row list on success or an error
 * message on failure.
 */
package cn.velvilio.trafficui.statisticalReport.universal;

import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface UniversalView extends StatisticView {

    void getUniversalSuc(List<UniversalResEntity.DataBean> dataBeanList);

    void getUniversalFailed(String errMsg);

}
