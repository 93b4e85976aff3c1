/*
 * Holds a response with a day-by-day series of counts, an overall total and a list of named
 * counts, all as plain beans with getters and setters. No value is parsed, sorted or checked here.
 * Each list keeps the order and duplicates it arrived with, and field names match the keys of the
 * sample in the comment.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * @desc : 县域联动响应基础
 */
public class SusSiteResEntity {
    
    /**
     * Data : {"SusUnearthedDetailModel":[{"Day":"03-03","UnLoadCount":0},{"Day":"03-04","UnLoadCount":0},{"Day":"03-05","UnLoadCount":0},{"Day":"03-06","UnLoadCount":0},{"Day":"03-07","UnLoadCount":0},{"Day":"03-08","UnLoadCount":0},{"Day":"03-09","UnLoadCount":0},{"Day":"03-10","UnLoadCount":0},{"Day":"03-11","UnLoadCount":0},{"Day":"03-12","UnLoadCount":0},{"Day":"03-13","UnLoadCount":0},{"Day":"03-14","UnLoadCount":0},{"Day":"03-15","UnLoadCount":0},{"Day":"03-16","UnLoadCount":0},{"Day":"03-17","UnLoadCount":0},{"Day":"03-18","UnLoadCount":0},{"Day":"03-19","UnLoadCount":0},{"Day":"03-20","UnLoadCount":0},{"Day":"03-21","UnLoadCount":0},{"Day":"03-22","UnLoadCount":0},{"Day":"03-23","UnLoadCount":0},{"Day":"03-24","UnLoadCount":0},{"Day":"03-25","UnLoadCount":0},{"Day":"03-26","UnLoadCount":0},{"Day":"03-27","UnLoadCount":0},{"Day":"03-28","UnLoadCount":0},{"Day":"03-29","UnLoadCount":0},{"Day":"03-30","UnLoadCount":0},{"Day":"03-31","UnLoadCount":0},{"Day":"04-01","UnLoadCount":0},{"Day":"04-02","UnLoadCount":0},{"Day":"04-03","UnLoadCount":0},{"Day":"04-04","UnLoadCount":0},{"Day":"04-05","UnLoadCount":0},{"Day":"04-06","UnLoadCount":744},{"Day":"04-07","UnLoadCount":128},{"Day":"04-08","UnLoadCount":95},{"Day":"04-09","UnLoadCount":64},{"Day":"04-10","UnLoadCount":71},{"Day":"04-11","UnLoadCount":22},{"Day":"04-12","UnLoadCount":41}],"TotalCount":1165,"SusUnearthedDetailRankModel":[{"UnLoadName":"小店区","Unearthed":0},{"UnLoadName":"清徐县","Unearthed":0},{"UnLoadName":"阳曲县","Unearthed":0},{"UnLoadName":"娄烦县","Unearthed":0},{"UnLoadName":"高新区","Unearthed":0},{"UnLoadName":"晋源区","Unearthed":0},{"UnLoadName":"古交市","Unearthed":0},{"UnLoadName":"迎泽区","Unearthed":215},{"UnLoadName":"万柏林区","Unearthed":336},{"UnLoadName":"小店区","Unearthed":355},{"UnLoadName":"尖草坪区","Unearthed":0},{"UnLoadName":"杏花岭区","Unearthed":0},{"UnLoadName":"开发区","Unearthed":59}]}
     * Code : 1
     * Message :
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

    public static class DataBean {
        /**
         * SusUnearthedDetailModel : [{"Day":"03-03","UnLoadCount":0},{"Day":"03-04","UnLoadCount":0},{"Day":"03-05","UnLoadCount":0},{"Day":"03-06","UnLoadCount":0},{"Day":"03-07","UnLoadCount":0},{"Day":"03-08","UnLoadCount":0},{"Day":"03-09","UnLoadCount":0},{"Day":"03-10","UnLoadCount":0},{"Day":"03-11","UnLoadCount":0},{"Day":"03-12","UnLoadCount":0},{"Day":"03-13","UnLoadCount":0},{"Day":"03-14","UnLoadCount":0},{"Day":"03-15","UnLoadCount":0},{"Day":"03-16","UnLoadCount":0},{"Day":"03-17","UnLoadCount":0},{"Day":"03-18","UnLoadCount":0},{"Day":"03-19","UnLoadCount":0},{"Day":"03-20","UnLoadCount":0},{"Day":"03-21","UnLoadCount":0},{"Day":"03-22","UnLoadCount":0},{"Day":"03-23","UnLoadCount":0},{"Day":"03-24","UnLoadCount":0},{"Day":"03-25","UnLoadCount":0},{"Day":"03-26","UnLoadCount":0},{"Day":"03-27","UnLoadCount":0},{"Day":"03-28","UnLoadCount":0},{"Day":"03-29","UnLoadCount":0},{"Day":"03-30","UnLoadCount":0},{"Day":"03-31","UnLoadCount":0},{"Day":"04-01","UnLoadCount":0},{"Day":"04-02","UnLoadCount":0},{"Day":"04-03","UnLoadCount":0},{"Day":"04-04","UnLoadCount":0},{"Day":"04-05","UnLoadCount":0},{"Day":"04-06","UnLoadCount":744},{"Day":"04-07","UnLoadCount":128},{"Day":"04-08","UnLoadCount":95},{"Day":"04-09","UnLoadCount":64},{"Day":"04-10","UnLoadCount":71},{"Day":"04-11","UnLoadCount":22},{"Day":"04-12","UnLoadCount":41}]
         * TotalCount : 1165
         * SusUnearthedDetailRankModel : [{"UnLoadName":"小店区","Unearthed":0},{"UnLoadName":"清徐县","Unearthed":0},{"UnLoadName":"阳曲县","Unearthed":0},{"UnLoadName":"娄烦县","Unearthed":0},{"UnLoadName":"高新区","Unearthed":0},{"UnLoadName":"晋源区","Unearthed":0},{"UnLoadName":"古交市","Unearthed":0},{"UnLoadName":"迎泽区","Unearthed":215},{"UnLoadName":"万柏林区","Unearthed":336},{"UnLoadName":"小店区","Unearthed":355},{"UnLoadName":"尖草坪区","Unearthed":0},{"UnLoadName":"杏花岭区","Unearthed":0},{"UnLoadName":"开发区","Unearthed":59}]
         */

        private int TotalCount;
        /**
         * Daily entries in received order. Nothing fills gaps or checks that days are consecutive.
         */
        private List<SusUnearthedDetailModelBean> SusUnearthedDetailModel;
        /**
         * Kept unsorted as received: in the sample several zero counts come before 215, 336 and
         * 355, and one name appears twice. Any ranking or merging is left to the caller.
         */
        private List<SusUnearthedDetailRankModelBean> SusUnearthedDetailRankModel;

        /**
         * Returns the stored total unchanged. In the sample it equals the sum of the daily counts,
         * 744 + 128 + 95 + 64 + 71 + 22 + 41 = 1165 with every other day 0. The named counts 215 +
         * 336 + 355 + 59 add to only 965, and the class enforces neither relation.
         */
        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<SusUnearthedDetailModelBean> getSusUnearthedDetailModel() {
            return SusUnearthedDetailModel;
        }

        public void setSusUnearthedDetailModel(List<SusUnearthedDetailModelBean> SusUnearthedDetailModel) {
            this.SusUnearthedDetailModel = SusUnearthedDetailModel;
        }

        public List<SusUnearthedDetailRankModelBean> getSusUnearthedDetailRankModel() {
            return SusUnearthedDetailRankModel;
        }

        public void setSusUnearthedDetailRankModel(List<SusUnearthedDetailRankModelBean> SusUnearthedDetailRankModel) {
            this.SusUnearthedDetailRankModel = SusUnearthedDetailRankModel;
        }

        /**
         * One day of the series.
         */
        public static class SusUnearthedDetailModelBean {
            /**
             * Day : 03-03
             * UnLoadCount : 0
             */

            private String Day;
            private int UnLoadCount;

            /**
             * Day is kept as a month-day string such as 03-03, with no year and no parsing, so it
             * sorts correctly as text only within a single year.
             */
            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            /**
             * UnLoadCount is a plain int. 0 is both a real value, as on most sample days, and the
             * default when absent.
             */
            public int getUnLoadCount() {
                return UnLoadCount;
            }

            public void setUnLoadCount(int UnLoadCount) {
                this.UnLoadCount = UnLoadCount;
            }
        }

        /**
         * One named count. The same name can occur in more than one entry.
         */
        public static class SusUnearthedDetailRankModelBean {
            /**
             * UnLoadName : 小店区
             * Unearthed : 0
             */

            private String UnLoadName;
            /**
             * Not tied to the daily series. getTotalCount's comment shows how the sample's figures
             * compare.
             */
            private int Unearthed;

            public String getUnLoadName() {
                return UnLoadName;
            }

            public void setUnLoadName(String UnLoadName) {
                this.UnLoadName = UnLoadName;
            }

            public int getUnearthed() {
                return Unearthed;
            }

            public void setUnearthed(int Unearthed) {
                this.Unearthed = Unearthed;
            }
        }
    }
}
