/*
 * Holds the decoded reply for an in-advance site count report: Code and Message wrap a DataBean
 * with an overall TotalCount, a DayTime range string, per-region counts and per-day counts. The
 * two lists are independent breakdowns. The class neither adds them up nor checks them against
 * TotalCount, which is stored exactly as received. Each getter returns the stored value or list
 * reference, and each setter replaces it with no validation.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * The sample pairs Code 0 with Message success, but the class defines no success test of its own,
 * so callers compare Code themselves.
 */
public class UnearthInAdResEntity {

    /**
     * Code : 0
     * Message : success
     * Data : {"TotalCount":15776,"DayTime":"2018-05-24 00:00:00~2018-06-05 23:59:59","InAdvanceSiteRegionModel":[{"RegionId":515501,"RegionName":"广宁县域","SiteCount":1744},{"RegionId":411731,"RegionName":"怀集","SiteCount":1740},{"RegionId":761541,"RegionName":"封开","SiteCount":1159},{"RegionId":517001,"RegionName":"肇庆城区","SiteCount":7302},{"RegionId":512503,"RegionName":"德庆","SiteCount":1284},{"RegionId":513209,"RegionName":"四会","SiteCount":808},{"RegionId":512502,"RegionName":"高要","SiteCount":1539}],"InAdvanceSiteDayModel":[{"Day":"2018-05-24","SiteCount":888},{"Day":"2018-05-25","SiteCount":1189},{"Day":"2018-05-26","SiteCount":1496},{"Day":"2018-05-27","SiteCount":1326},{"Day":"2018-05-28","SiteCount":1002},{"Day":"2018-05-29","SiteCount":1000},{"Day":"2018-05-30","SiteCount":2156},{"Day":"2018-05-31","SiteCount":1695},{"Day":"2018-06-01","SiteCount":1513},{"Day":"2018-06-02","SiteCount":1510},{"Day":"2018-06-03","SiteCount":1483},{"Day":"2018-06-04","SiteCount":1283},{"Day":"2018-06-05","SiteCount":237}]}
     */
    private DataBean Data;
    private int Code;
    private String Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * In the sample the region SiteCount values add to 15576 (1744+1740+1159+7302+1284+808+1539),
     * while TotalCount is 15776. Show TotalCount as given rather than assume it equals either
     * list's sum.
     */
    public static class DataBean {
        /**
         * TotalCount : 15776
         * DayTime : 2018-05-24 00:00:00~2018-06-05 23:59:59
         * InAdvanceSiteRegionModel : [{"RegionId":515501,"RegionName":"广宁县域","SiteCount":1744},{"RegionId":411731,"RegionName":"怀集","SiteCount":1740},{"RegionId":761541,"RegionName":"封开","SiteCount":1159},{"RegionId":517001,"RegionName":"肇庆城区","SiteCount":7302},{"RegionId":512503,"RegionName":"德庆","SiteCount":1284},{"RegionId":513209,"RegionName":"四会","SiteCount":808},{"RegionId":512502,"RegionName":"高要","SiteCount":1539}]
         * InAdvanceSiteDayModel : [{"Day":"2018-05-24","SiteCount":888},{"Day":"2018-05-25","SiteCount":1189},{"Day":"2018-05-26","SiteCount":1496},{"Day":"2018-05-27","SiteCount":1326},{"Day":"2018-05-28","SiteCount":1002},{"Day":"2018-05-29","SiteCount":1000},{"Day":"2018-05-30","SiteCount":2156},{"Day":"2018-05-31","SiteCount":1695},{"Day":"2018-06-01","SiteCount":1513},{"Day":"2018-06-02","SiteCount":1510},{"Day":"2018-06-03","SiteCount":1483},{"Day":"2018-06-04","SiteCount":1283},{"Day":"2018-06-05","SiteCount":237}]
         */

        private int TotalCount;
        /**
         * One string holds both ends of the period. In the sample the ends are joined by '~', so
         * splitting on '~' yields begin and end, each still unparsed text.
         */
        private String DayTime;
        /**
         * Null until set; regions keep the order received, with no sorting by SiteCount or
         * RegionId.
         */
        private List<InadvanceSiteRegionModelBean> InadvanceSiteRegionModel;
        /**
         * One entry per day in the sample, each with its own SiteCount. Entries stay in the order
         * given, so a chart drawn from the list follows that order.
         */
        private List<InAdvanceSiteDayModelBean> InAdvanceSiteDayModel;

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

        /**
         * Returns the live list, so changes made through it alter this DataBean.
         */
        public List<InadvanceSiteRegionModelBean> getInadvanceSiteRegionModel() {
            return InadvanceSiteRegionModel;
        }

        public void setInadvanceSiteRegionModel(List<InadvanceSiteRegionModelBean> InadvanceSiteRegionModel) {
            this.InadvanceSiteRegionModel = InadvanceSiteRegionModel;
        }

        public List<InAdvanceSiteDayModelBean> getInAdvanceSiteDayModel() {
            return InAdvanceSiteDayModel;
        }

        public void setInAdvanceSiteDayModel(List<InAdvanceSiteDayModelBean> InAdvanceSiteDayModel) {
            this.InAdvanceSiteDayModel = InAdvanceSiteDayModel;
        }

        /**
         * Pairs an int RegionId with a display RegionName; nothing here makes ids unique across
         * the list.
         */
        public static class InadvanceSiteRegionModelBean {
            /**
             * RegionId : 515501
             * RegionName : 广宁县域
             * SiteCount : 1744
             */

            private int RegionId;
            private String RegionName;
            private int SiteCount;

            public int getRegionId() {
                return RegionId;
            }

            public void setRegionId(int RegionId) {
                this.RegionId = RegionId;
            }

            public String getRegionName() {
                return RegionName;
            }

            public void setRegionName(String RegionName) {
                this.RegionName = RegionName;
            }

            public int getSiteCount() {
                return SiteCount;
            }

            public void setSiteCount(int SiteCount) {
                this.SiteCount = SiteCount;
            }
        }

        /**
         * Day holds a date as text and SiteCount an int, so an entry whose count is absent reads
         * as 0.
         */
        public static class InAdvanceSiteDayModelBean {
            /**
             * Day : 2018-05-24
             * SiteCount : 888
             */

            private String Day;
            private int SiteCount;

            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            public int getSiteCount() {
                return SiteCount;
            }

            public void setSiteCount(int SiteCount) {
                this.SiteCount = SiteCount;
            }
        }
    }
}
