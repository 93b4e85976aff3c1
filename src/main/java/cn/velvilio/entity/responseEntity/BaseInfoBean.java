/*
 * Describes devices as a list of Data records, each with text status values and two attached
 * lists: OtherProperty key/value pairs and SsStatus check items. SsStatus and OtherProperty are
 * declared beside Data rather than inside it, yet Data's fields refer to them directly because all
 * three share the enclosing class.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Device base information. ui/fragment/BaseInfoFragment parses the whole answer and reads
 * Data.get(0); the traffic screens get the Data list through BaseResponse.
 */
public class BaseInfoBean {

    /**
     * The field and the nested class are both called Data; Java keeps type names and variable
     * names apart, so List<Data> here names the class.
     */
    private List<Data> Data;

    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> Data) {
        this.Data = Data;
    }

    /**
     * Mileage, Speed and LastDWTime are Strings, so any arithmetic or time handling needs the
     * caller to parse them first and cope with text that isn't a number.
     */
    public static class Data {

        private String DeviceNo;
        private String CompanyName;
        private String DeviceStatusStr;
        private String Mileage;
        private String Speed;
        private String SerAddress;
        private String LastDWTime;
        /**
         * Key/value pairs for values that have no field of their own.
         */
        private List<OtherProperty> OtherProperty;
        private List<SsStatus> SsStatus;

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String DeviceNo) {
            this.DeviceNo = DeviceNo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getDeviceStatusStr() {
            return DeviceStatusStr;
        }

        public void setDeviceStatusStr(String DeviceStatusStr) {
            this.DeviceStatusStr = DeviceStatusStr;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String Mileage) {
            this.Mileage = Mileage;
        }

        public String getSpeed() {
            return Speed;
        }

        public void setSpeed(String Speed) {
            this.Speed = Speed;
        }

        public String getSerAddress() {
            return SerAddress;
        }

        public void setSerAddress(String SerAddress) {
            this.SerAddress = SerAddress;
        }

        public String getLastDWTime() {
            return LastDWTime;
        }

        public void setLastDWTime(String LastDWTime) {
            this.LastDWTime = LastDWTime;
        }

        public List<OtherProperty> getOtherProperty() {
            return OtherProperty;
        }

        public void setOtherProperty(List<OtherProperty> OtherProperty) {
            this.OtherProperty = OtherProperty;
        }

        public List<SsStatus> getSsStatus() {
            return SsStatus;
        }

        public void setSsStatus(List<SsStatus> SsStatus) {
            this.SsStatus = SsStatus;
        }
    }

    public static class SsStatus {

        private String OptionName;
        /**
         * An int rather than a boolean, so the full number set is kept; nothing here limits it to
         * 0 or 1.
         */
        private int IsOk;

        public String getOptionName() {
            return OptionName;
        }

        public void setOptionName(String OptionName) {
            this.OptionName = OptionName;
        }

        public int getIsOk() {
            return IsOk;
        }

        public void setIsOk(int IsOk) {
            this.IsOk = IsOk;
        }
    }

    /**
     * Both PKey and PValue are Strings, so a numeric value has to be held as text.
     */
    public static class OtherProperty {

        private String PKey;
        private String PValue;

        public String getPKey() {
            return PKey;
        }

        public void setPKey(String PKey) {
            this.PKey = PKey;
        }

        public String getPValue() {
            return PValue;
        }

        public void setPValue(String PValue) {
            this.PValue = PValue;
        }
    }
}
