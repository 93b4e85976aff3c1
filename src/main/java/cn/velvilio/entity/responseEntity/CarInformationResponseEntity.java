/*
 * Wraps a list of daily mileage entries in a DataBean.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class CarInformationResponseEntity {

    public static class DataBean {

        /**
         * Reuses the day entry type nested in MileageStatisticsResponseEntity.DataBean, so a
         * change to that class changes this shape too.
         */
        private List<MileageStatisticsResponseEntity.DataBean.DaymilagestatBean> Daymilagestat;

        public List<MileageStatisticsResponseEntity.DataBean.DaymilagestatBean> getDaymilagestat() {
            return Daymilagestat;
        }

        public void setDaymilagestat(List<MileageStatisticsResponseEntity.DataBean.DaymilagestatBean> Daymilagestat) {
            this.Daymilagestat = Daymilagestat;
        }
    }
}
