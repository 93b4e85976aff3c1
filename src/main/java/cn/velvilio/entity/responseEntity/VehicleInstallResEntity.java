/*
 * Holds two lists in one DataBean: DayData gives a vehicle count for each DayTime string, and
 * ChildData gives a vehicle count for each child entry with an Id and Name. The two lists are
 * independent; nothing here checks that their counts add up to the same total.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class VehicleInstallResEntity {

    public static class DataBean {

        private List<DayDataBean> DayData;
        private List<ChildDataBean> ChildData;

        public List<DayDataBean> getDayData() {
            return DayData;
        }

        public void setDayData(List<DayDataBean> DayData) {
            this.DayData = DayData;
        }

        public List<ChildDataBean> getChildData() {
            return ChildData;
        }

        public void setChildData(List<ChildDataBean> ChildData) {
            this.ChildData = ChildData;
        }

        public static class DayDataBean {

            private String DayTime;
            /**
             * OneDayVhesCount is an int, so a missing value reads as 0 rather than null.
             */
            private int OneDayVhesCount;

            public String getDayTime() {
                return DayTime;
            }

            public void setDayTime(String DayTime) {
                this.DayTime = DayTime;
            }

            public int getOneDayVhesCount() {
                return OneDayVhesCount;
            }

            public void setOneDayVhesCount(int OneDayVhesCount) {
                this.OneDayVhesCount = OneDayVhesCount;
            }
        }

        public static class ChildDataBean {

            /**
             * Id here is an int, unlike the string ids of other beans in this package, so it can't
             * hold a non-numeric key.
             */
            private int Id;
            private String Name;
            private int VehCount;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getVehCount() {
                return VehCount;
            }

            public void setVehCount(int VehCount) {
                this.VehCount = VehCount;
            }
        }
    }
}
