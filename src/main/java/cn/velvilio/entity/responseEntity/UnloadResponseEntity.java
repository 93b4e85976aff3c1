/*
 * Holds the decoded reply for an unearthed-amount report: Code and Message wrap a DataBean with a
 * begin and end time, a per-day series and a per-site ranking. The daily and ranked entries are
 * separate lists that the class neither totals nor cross-checks, and all times stay as strings.
 * Getters return stored references, and setters replace them without checks.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * A fresh instance has Data and Message null and Code 0, the same Code the sample shows for
 * success. Code alone therefore cannot tell an unfilled object from a successful one.
 */
public class UnloadResponseEntity {

    /**
     * Code : 0
     * Message : success
     * Data : {"BeginDateValue":"2018-07-01 08:00:00","EndDateValue":"2018-07-02 08:00:00","UnearthedDetailModel":[{"Day":"2018-07-01","Unearthed":1611820.64},{"Day":"2018-07-02","Unearthed":16846.40}],"UnearthedDetailRankModel":[{"Id":463,"DeptmentName":"高要区","SiteName":"高要区金属再生资源利用管理站","Unearthed":151289.50},{"Id":443,"DeptmentName":"广宁县","SiteName":"广宁县再生资源利用管理站","Unearthed":149298.00},{"Id":462,"DeptmentName":"肇庆城区","SiteName":"肇庆市端州区金属再生资源利用管理站","Unearthed":116587.00},{"Id":441,"DeptmentName":"城区(含新区)","SiteName":"肇庆市金属再生资源管理站","Unearthed":68775.00},{"Id":445,"DeptmentName":"四会","SiteName":"四会市再生资源管理站","Unearthed":50785.00},{"Id":442,"DeptmentName":"怀集(含开发区)","SiteName":"怀集县金属再生资源管理站","Unearthed":38896.00}]}
     */

    private DataBean Data;
    private String Message;
    private int Code;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * In the sample the ranking sums to 575630.5 (151289.50+149298+116587+68775+50785+38896),
     * while the first day alone shows 1611820.64. The ranking total need not equal the daily
     * figures; the class stores both as given.
     */
    public static class DataBean {
        /**
         * BeginDateValue : 2018-07-01 08:00:00
         * EndDateValue : 2018-07-02 08:00:00
         * UnearthedDetailModel : [{"Day":"2018-07-01","Unearthed":1611820.64},{"Day":"2018-07-02","Unearthed":16846.40}]
         * UnearthedDetailRankModel : [{"Id":463,"DeptmentName":"高要区","SiteName":"高要区金属再生资源利用管理站","Unearthed":151289.50},{"Id":443,"DeptmentName":"广宁县","SiteName":"广宁县再生资源利用管理站","Unearthed":149298.00},{"Id":462,"DeptmentName":"肇庆城区","SiteName":"肇庆市端州区金属再生资源利用管理站","Unearthed":116587.00},{"Id":441,"DeptmentName":"城区(含新区)","SiteName":"肇庆市金属再生资源管理站","Unearthed":68775.00},{"Id":445,"DeptmentName":"四会","SiteName":"四会市再生资源管理站","Unearthed":50785.00},{"Id":442,"DeptmentName":"怀集(含开发区)","SiteName":"怀集县金属再生资源管理站","Unearthed":38896.00}]
         */

        private String BeginDateValue;
        /**
         * Begin and end are separate strings. Nothing checks that begin comes before end or that
         * the Day entries fall between them.
         */
        private String EndDateValue;
        private List<UnearthedDetailModelBean> UnearthedDetailModel;
        /**
         * The sample arrives in descending Unearthed order, but the class keeps whatever order it
         * receives and does no sorting. Rank position therefore depends entirely on the sender's
         * order.
         */
        private List<UnearthedDetailRankModelBean> UnearthedDetailRankModel;

        public String getBeginDateValue() {
            return BeginDateValue;
        }

        public void setBeginDateValue(String BeginDateValue) {
            this.BeginDateValue = BeginDateValue;
        }

        public String getEndDateValue() {
            return EndDateValue;
        }

        public void setEndDateValue(String EndDateValue) {
            this.EndDateValue = EndDateValue;
        }

        public List<UnearthedDetailModelBean> getUnearthedDetailModel() {
            return UnearthedDetailModel;
        }

        public void setUnearthedDetailModel(List<UnearthedDetailModelBean> UnearthedDetailModel) {
            this.UnearthedDetailModel = UnearthedDetailModel;
        }

        public List<UnearthedDetailRankModelBean> getUnearthedDetailRankModel() {
            return UnearthedDetailRankModel;
        }

        public void setUnearthedDetailRankModel(List<UnearthedDetailRankModelBean> UnearthedDetailRankModel) {
            this.UnearthedDetailRankModel = UnearthedDetailRankModel;
        }

        /**
         * Unearthed is a double, so a value like 16846.40 is held as the nearest binary double;
         * formatting with two decimals gives back the shown text.
         */
        public static class UnearthedDetailModelBean {
            /**
             * Day : 2018-07-01
             * Unearthed : 1611820.64
             */

            private String Day;
            private double Unearthed;

            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            public double getUnearthed() {
                return Unearthed;
            }

            public void setUnearthed(double Unearthed) {
                this.Unearthed = Unearthed;
            }
        }

        /**
         * Id is an int and is not checked for uniqueness across the list; DeptmentName and
         * SiteName are display text stored as received.
         */
        public static class UnearthedDetailRankModelBean {
            /**
             * Id : 463
             * DeptmentName : 高要区
             * SiteName : 高要区金属再生资源利用管理站
             * Unearthed : 151289.50
             */

            private int Id;
            private String DeptmentName;
            private String SiteName;
            private double Unearthed;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getDeptmentName() {
                return DeptmentName;
            }

            public void setDeptmentName(String DeptmentName) {
                this.DeptmentName = DeptmentName;
            }

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteName(String SiteName) {
                this.SiteName = SiteName;
            }

            public double getUnearthed() {
                return Unearthed;
            }

            public void setUnearthed(double Unearthed) {
                this.Unearthed = Unearthed;
            }
        }
    }
}
