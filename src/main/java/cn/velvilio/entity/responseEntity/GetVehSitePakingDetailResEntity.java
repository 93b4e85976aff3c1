/*
 * Holds a reply listing vehicle records at a site: Code, Message, an IsSuccess flag and a list of
 * DataBean entries. Each entry is a plain bean that keeps every value as a String, ids and numbers
 * included, so nothing is parsed or validated here. Setters and getters only store and return the
 * fields.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetVehSitePakingDetailResEntity {


    /**
     * Code : 200
     * Message : success
     * IsSuccess : true
     * Data : [{"vehicleId":"99","siteId":"7","vehicleNo":"测C12010","resourceTypeId":"1","dvo":"200","cloudName":"天津云图1","startTime":"2019-08-02 11:16:56","endTime":"2019-08-02 19:26:37"}]
     */

    private int Code;
    private String Message;
    /**
     * IsSuccess defaults to false when nothing sets it.
     */
    private boolean IsSuccess;
    /**
     * Data stays null until set, so check it before iterating.
     */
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

    public boolean isIsSuccess () {
        return IsSuccess;
    }

    public void setIsSuccess (boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * vehicleId : 99
         * siteId : 7
         * vehicleNo : 测C12010
         * resourceTypeId : 1
         * dvo : 200
         * cloudName : 天津云图1
         * startTime : 2019-08-02 11:16:56
         * endTime : 2019-08-02 19:26:37
         */

        private String vehicleId;
        /**
         * vehicleId and siteId are Strings even though the sample values are digits; comparing or
         * sorting them as numbers needs an explicit parse first, and text comparison orders them
         * differently.
         */
        private String siteId;
        private String vehicleNo;
        private String resourceTypeId;
        private String dvo;
        private String cloudName;
        /**
         * startTime and endTime hold date-time text that is never parsed, so any time arithmetic
         * or ordering needs a parse first.
         */
        private String startTime;
        private String endTime;

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setResourceTypeId(String resourceTypeId) {
            this.resourceTypeId = resourceTypeId;
        }

        public String getResourceTypeId() {
            return resourceTypeId;
        }

        public void setDvo(String dvo) {
            this.dvo = dvo;
        }

        public String getDvo() {
            return dvo;
        }

        public void setCloudName(String cloudName) {
            this.cloudName = cloudName;
        }

        public String getCloudName() {
            return cloudName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
