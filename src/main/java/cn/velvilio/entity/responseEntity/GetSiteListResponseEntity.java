/*
 * Holds a site-list reply: a numeric Code, a Message and a Data object that carries a TotalSite
 * count plus a list of site records. Each class is a plain mutable bean with no logic, so values
 * go in through the setters and come out unchanged through the getters. The field names match the
 * capitalized keys in the sample comments, so renaming a field breaks that match.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetSiteListResponseEntity {

    /**
     * Data : {"SiteModel":[{"SiteId":1,"SiteName":"1111","Address":"未录入","Distance":0,"DepartmentId":9,"SiteType": 0}],"TotalSite":1}
     * Code : 200
     * Message : 返回数据
     */

    private DataBean Data;
    /**
     * Code is a primitive int, so it reads 0 rather than null when nothing has set it.
     */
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
         * SiteModel : [{"SiteId":1,"SiteName":"1111","Address":"未录入","Distance":0,"DepartmentId":9, "SiteType": 0}]
         * TotalSite : 1
         */

        private int TotalSite;
        /**
         * TotalSite is stored apart from SiteModel and is never checked against the list size;
         * SiteModel stays null until set, so check it before iterating.
         */
        private List<SiteModelBean> SiteModel;

        public int getTotalSite() {
            return TotalSite;
        }

        public void setTotalSite(int TotalSite) {
            this.TotalSite = TotalSite;
        }

        public List<SiteModelBean> getSiteModel() {
            return SiteModel;
        }

        public void setSiteModel(List<SiteModelBean> SiteModel) {
            this.SiteModel = SiteModel;
        }

        /**
         * One site record; Distance is a double here, so fractional values survive, while
         * SiteType, SiteId and DepartmentId are ints that default to 0 when unset.
         */
        public static class SiteModelBean {
            /**
             * SiteId : 1
             * SiteName : 1111
             * Address : 未录入
             * Distance : 0
             * DepartmentId : 9
             * SiteType: 0
             */

            private int SiteId;
            private String SiteName;
            private String Address;
            private double Distance;
            private int DepartmentId;
            private int SiteType;

            public int getSiteType() {
                return SiteType;
            }

            public void setSiteType(int siteType) {
                SiteType = siteType;
            }

            public int getSiteId() {
                return SiteId;
            }

            public void setSiteId(int SiteId) {
                this.SiteId = SiteId;
            }

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteName(String SiteName) {
                this.SiteName = SiteName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public double getDistance() {
                return Distance;
            }

            public void setDistance(double Distance) {
                this.Distance = Distance;
            }

            public int getDepartmentId() {
                return DepartmentId;
            }

            public void setDepartmentId(int DepartmentId) {
                this.DepartmentId = DepartmentId;
            }
        }
    }
}
