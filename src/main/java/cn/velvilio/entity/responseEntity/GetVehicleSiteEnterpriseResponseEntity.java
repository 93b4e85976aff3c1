/*
 * Holds a reply describing one vehicle at a site together with its enterprise: Code, Message and a
 * single DataBean. The DataBean mixes String and int fields with many Object-typed ones that are
 * returned uncast, so readers must check type and null before use. No method does more than store
 * or return a field.
 */
package cn.velvilio.entity.responseEntity;

public class GetVehicleSiteEnterpriseResponseEntity {

    /**
     * Data : {"EnterpriseName":"测试见面要用","LegalName":null,"LegalPhone":null,"EnterpriseAdd":null,"Address":null,"Distance":5686,"VehicleImgs":[],"InstallTime":null,"SiteName":"12121","SiteTime":"2019-06-18 zh，16:32:59","SiteAddress":"陕西省西安市雁塔区西安渭水湖国家湿地公","PhoneNum":null,"VehicleNo":null,"VehStatus":3,"VehStatusInfo":""}
     * Code : 200
     * Message : 返回的消息
     */

    private DataBean Data;
    /**
     * Code is a primitive int and reads 0 when unset; Data stays null until set.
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
         * EnterpriseName : 测试见面要用
         * LegalName : null
         * LegalPhone : null
         * EnterpriseAdd : null
         * Address : null
         * Distance : 5686
         * VehicleImgs : []
         * InstallTime : null
         * SiteName : 12121
         * SiteTime : 2019-06-18 zh，16:32:59
         * SiteAddress : 陕西省西安市雁塔区西安渭水湖国家湿地公
         * PhoneNum : null
         * VehicleNo : null
         * VehStatus : 3
         * VehStatusInfo :
         */

        private String EnterpriseName;
        /**
         * The Object-typed fields (LegalName, LegalPhone, EnterpriseAdd, Address, InstallTime,
         * PhoneNum, VehicleNo, VehStatusInfo) return whatever was stored, so casting one to String
         * throws ClassCastException if another type arrives.
         */
        private Object LegalName;
        private Object LegalPhone;
        private Object EnterpriseAdd;
        private Object Address;
        /**
         * Distance is an int here, so a fractional part cannot be held, unlike the double Distance
         * in the site list.
         */
        private int Distance;
        /**
         * VehicleImgs is typed Object though the sample shows an empty array; no element type is
         * fixed, so callers must inspect what they get.
         */
        private Object VehicleImgs;
        private Object InstallTime;
        private String SiteName;
        /**
         * SiteTime is raw text and is never parsed; its layout is whatever the sender wrote.
         */
        private String SiteTime;
        private String SiteAddress;
        private Object PhoneNum;
        private Object VehicleNo;
        /**
         * VehStatus defaults to 0 when unset, and VehStatusInfo is a separate field that nothing
         * here derives from it.
         */
        private int VehStatus;
        private Object VehStatusInfo;

        public int getVehStatus () {
            return VehStatus;
        }

        public void setVehStatus (int vehStatus) {
            VehStatus = vehStatus;
        }

        public Object getVehStatusInfo () {
            return VehStatusInfo;
        }

        public void setVehStatusInfo (Object vehStatusInfo) {
            VehStatusInfo = vehStatusInfo;
        }

        public Object getPhoneNum () {
            return PhoneNum;
        }

        public void setPhoneNum (Object phoneNum) {
            PhoneNum = phoneNum;
        }

        public Object getVehicleNo () {
            return VehicleNo;
        }

        public void setVehicleNo (Object vehicleNo) {
            VehicleNo = vehicleNo;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public Object getLegalName() {
            return LegalName;
        }

        public void setLegalName(Object LegalName) {
            this.LegalName = LegalName;
        }

        public Object getLegalPhone() {
            return LegalPhone;
        }

        public void setLegalPhone(Object LegalPhone) {
            this.LegalPhone = LegalPhone;
        }

        public Object getEnterpriseAdd() {
            return EnterpriseAdd;
        }

        public void setEnterpriseAdd(Object EnterpriseAdd) {
            this.EnterpriseAdd = EnterpriseAdd;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public int getDistance() {
            return Distance;
        }

        public void setDistance(int Distance) {
            this.Distance = Distance;
        }

        public Object getVehicleImgs() {
            return VehicleImgs;
        }

        public void setVehicleImgs(Object VehicleImgs) {
            this.VehicleImgs = VehicleImgs;
        }

        public Object getInstallTime() {
            return InstallTime;
        }

        public void setInstallTime(Object InstallTime) {
            this.InstallTime = InstallTime;
        }

        public String getSiteName() {
            return SiteName;
        }

        public void setSiteName(String SiteName) {
            this.SiteName = SiteName;
        }

        public String getSiteTime() {
            return SiteTime;
        }

        public void setSiteTime(String SiteTime) {
            this.SiteTime = SiteTime;
        }

        public String getSiteAddress() {
            return SiteAddress;
        }

        public void setSiteAddress(String SiteAddress) {
            this.SiteAddress = SiteAddress;
        }
    }
}
