/*
 * Holds a general reply with Code, Message and a list of DataBean rows. Each row names a site,
 * region and enterprise and carries vehicle, minutes, mileage and rate figures. Neither the
 * wrapper nor the rows compute anything: Rate is stored as received, not derived from the totals.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

//驾驶舱通用返回实体
public class UniversalResEntity {

    private int Code;
    private String Message;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }


    /**
     * DataBean is Serializable and every field is a primitive or a String, so rows can go through
     * Java serialization; the outer UniversalResEntity does not implement Serializable.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String SiteName;

        private String RegionName;

        private String EnterpriseName;

        //运输视图
        private double TotalVeh;
        /**
         * All three totals are doubles, so they read as 0.0 when absent and can hold fractions.
         */
        private double TotalMins;
        private double TotalMileage;

        /**
         * Nothing in the class ties this value to the totals above.
         */
        private double Rate;

        public int getId() {
            return Id;
        }

        /**
         * Uses this.Id while sibling setters assign directly; both forms work because the
         * lower-case parameter name differs from the capitalised field.
         */
        public void setId(int id) {
            this.Id = id;
        }

        public String getSiteName() {
            return SiteName;
        }

        public void setSiteName(String siteName) {
            SiteName = siteName;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String regionName) {
            RegionName = regionName;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            EnterpriseName = enterpriseName;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double rate) {
            Rate = rate;
        }

        public double getTotalVeh() {
            return TotalVeh;
        }

        public void setTotalVeh(double totalVeh) {
            TotalVeh = totalVeh;
        }

        public double getTotalMins() {
            return TotalMins;
        }

        public void setTotalMins(double totalMins) {
            TotalMins = totalMins;
        }

        public double getTotalMileage() {
            return TotalMileage;
        }

        public void setTotalMileage(double totalMileage) {
            TotalMileage = totalMileage;
        }
    }
}
