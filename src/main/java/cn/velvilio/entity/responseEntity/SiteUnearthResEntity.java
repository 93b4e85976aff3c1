/*
 * Holds two overall totals and a list of named rows of counts for display code to read through
 * getters. Nothing here computes or checks any count: every total and row value is kept as set.
 * Field names match the keys of the sample in the comment, so each maps one to one onto a payload
 * key.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * @desc : 施工工地、裸露地统计
 */
public class SiteUnearthResEntity {


    /**
     * Data : {"TotalUpLoadSite":25,"TotalUnearthed":78,"SiteStaticModel":[{"Name":"裸露地图斑","UnearthedCount":53,"UpLoadSiteCount":0,"Unearthed":78},{"Name":"高新区","UnearthedCount":25,"UpLoadSiteCount":6,"Unearthed":31},{"Name":"开发区","UnearthedCount":0,"UpLoadSiteCount":2,"Unearthed":2},{"Name":"经济技术区","UnearthedCount":0,"UpLoadSiteCount":2,"Unearthed":2},{"Name":"小店区","UnearthedCount":0,"UpLoadSiteCount":2,"Unearthed":2},{"Name":"尖草坪区","UnearthedCount":0,"UpLoadSiteCount":1,"Unearthed":1},{"Name":"万柏林区","UnearthedCount":0,"UpLoadSiteCount":9,"Unearthed":9},{"Name":"晋源区","UnearthedCount":0,"UpLoadSiteCount":3,"Unearthed":3},{"Name":"迎泽区","UnearthedCount":0,"UpLoadSiteCount":0,"Unearthed":0},{"Name":"杏花岭区","UnearthedCount":0,"UpLoadSiteCount":8,"Unearthed":8},{"Name":"小店区","UnearthedCount":6,"UpLoadSiteCount":0,"Unearthed":6},{"Name":"杏花岭区","UnearthedCount":4,"UpLoadSiteCount":0,"Unearthed":4}]}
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

    /**
     * Totals and rows of one response. SiteStaticModel stays null when it was never set.
     */
    public static class DataBean {
        /**
         * TotalUpLoadSite : 25
         * TotalUnearthed : 78
         * SiteStaticModel : [{"Name":"裸露地图斑","UnearthedCount":53,"UpLoadSiteCount":0,"Unearthed":78},{"Name":"高新区","UnearthedCount":25,"UpLoadSiteCount":6,"Unearthed":31},{"Name":"开发区","UnearthedCount":0,"UpLoadSiteCount":2,"Unearthed":2},{"Name":"经济技术区","UnearthedCount":0,"UpLoadSiteCount":2,"Unearthed":2},{"Name":"小店区","UnearthedCount":0,"UpLoadSiteCount":2,"Unearthed":2},{"Name":"尖草坪区","UnearthedCount":0,"UpLoadSiteCount":1,"Unearthed":1},{"Name":"万柏林区","UnearthedCount":0,"UpLoadSiteCount":9,"Unearthed":9},{"Name":"晋源区","UnearthedCount":0,"UpLoadSiteCount":3,"Unearthed":3},{"Name":"迎泽区","UnearthedCount":0,"UpLoadSiteCount":0,"Unearthed":0},{"Name":"杏花岭区","UnearthedCount":0,"UpLoadSiteCount":8,"Unearthed":8},{"Name":"小店区","UnearthedCount":6,"UpLoadSiteCount":0,"Unearthed":6},{"Name":"杏花岭区","UnearthedCount":4,"UpLoadSiteCount":0,"Unearthed":4}]
         */

        private int TotalUpLoadSite;
        /**
         * Not derived from the rows: TotalUnearthed and TotalUpLoadSite hold whatever the payload
         * carried, so they need not equal a sum over SiteStaticModel.
         */
        private int TotalUnearthed;
        /**
         * Rows keep received order and duplicates. In the sample two names each appear twice, so
         * code that groups by Name has to merge those entries itself.
         */
        private List<SiteStaticModelBean> SiteStaticModel;

        public int getTotalUpLoadSite() {
            return TotalUpLoadSite;
        }

        public void setTotalUpLoadSite(int TotalUpLoadSite) {
            this.TotalUpLoadSite = TotalUpLoadSite;
        }

        public int getTotalUnearthed() {
            return TotalUnearthed;
        }

        public void setTotalUnearthed(int TotalUnearthed) {
            this.TotalUnearthed = TotalUnearthed;
        }

        public List<SiteStaticModelBean> getSiteStaticModel() {
            return SiteStaticModel;
        }

        public void setSiteStaticModel(List<SiteStaticModelBean> SiteStaticModel) {
            this.SiteStaticModel = SiteStaticModel;
        }

        /**
         * One named row with three counters. Unearthed is not computed from the other two: in the
         * sample's second row 25 + 6 gives 31, but the first row has 53 + 0 and still carries 78.
         */
        public static class SiteStaticModelBean {
            /**
             * Name : 裸露地图斑
             * UnearthedCount : 53
             * UpLoadSiteCount : 0
             * Unearthed : 78
             */

            private String Name;
            private int UnearthedCount;
            private int UpLoadSiteCount;
            /**
             * Plain int, so a row with no value for it reads as 0.
             */
            private int Unearthed;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getUpLoadSiteCount() {
                return UpLoadSiteCount;
            }

            public void setUpLoadSiteCount(int UpLoadSiteCount) {
                this.UpLoadSiteCount = UpLoadSiteCount;
            }

            public int getUnearthedCount() {
                return UnearthedCount;
            }

            public void setUnearthedCount(int UnearthedCount) {
                this.UnearthedCount = UnearthedCount;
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
