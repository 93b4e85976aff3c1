/*
 * Holds counts of black sites inside DataBean: one total with a DayTime, a series of per-day
 * totals and a breakdown of totals per region.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * No fields of its own; the data sits in the nested DataBean.
 */
public class BlackSiteResEntity {

    public static class DataBean {

        /**
         * Stored separately from the per-day and per-region lists; nothing here checks that their
         * counts add up to it.
         */
        private int TotalCount;
        private String DayTime;
        private List<BlackSiteStaticDayModelBean> BlackSiteStaticDayModel;
        private List<BlackSiteRegionModelBean> BlackSiteRegionModel;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public String getDayTime() {
            return DayTime;
        }

        public void setDayTime(String DayTime) {
            this.DayTime = DayTime;
        }

        public List<BlackSiteStaticDayModelBean> getBlackSiteStaticDayModel() {
            return BlackSiteStaticDayModel;
        }

        public void setBlackSiteStaticDayModel(List<BlackSiteStaticDayModelBean> BlackSiteStaticDayModel) {
            this.BlackSiteStaticDayModel = BlackSiteStaticDayModel;
        }

        public List<BlackSiteRegionModelBean> getBlackSiteRegionModel() {
            return BlackSiteRegionModel;
        }

        public void setBlackSiteRegionModel(List<BlackSiteRegionModelBean> BlackSiteRegionModel) {
            this.BlackSiteRegionModel = BlackSiteRegionModel;
        }

        /**
         * One point of the daily series; Day is text, so sorting by it is textual unless the
         * caller parses it.
         */
        public static class BlackSiteStaticDayModelBean {

            private String Day;
            private int TotalCount;

            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }
        }

        /**
         * One slice of the regional breakdown, keyed by RegionName; duplicate names are not merged
         * here.
         */
        public static class BlackSiteRegionModelBean {

            private String RegionName;
            private int TotalCount;

            public String getRegionName() {
                return RegionName;
            }

            public void setRegionName(String RegionName) {
                this.RegionName = RegionName;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }
        }
    }
}
