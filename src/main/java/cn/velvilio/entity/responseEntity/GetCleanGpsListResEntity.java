/*
 * Holds a response whose Data is a flat list of DataBean rows, each made of strings plus two ints,
 * with no nested lists. Every accessor only stores or returns its field, so a row reads exactly as
 * it was filled, with null strings and 0 ints for anything never set.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * 保洁车列表返回数据
 */
public class GetCleanGpsListResEntity {

    private int Code;
    private String Message;
    private boolean IsSuccess;
    /**
     * Kept as the caller's list itself, not a copy, and null until setData runs.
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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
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
         * VehResoureceTypeId is a String; its accessors carry the same spelling, so bean
         * introspection exposes the property as vehResoureceTypeId.
         */
        private String VehResoureceTypeId;
        /**
         * GeoHash is Object, so it holds whatever value is set, including null, and must be
         * type-checked before casting.
         */
        private Object GeoHash;
        /**
         * GpsTime is an unparsed string; ordering rows by time needs parsing in the caller.
         */
        private String GpsTime;
        private String VehicleNo;
        private String AreaName;
        private String ShortName;
        private String CloudName;
        private String PhoneNum;
        /**
         * CleanType is an int paired with the text in CleanTypeText; nothing keeps the two in
         * step, so changing one leaves the other as it was.
         */
        private int CleanType;
        private String CleanTypeText;
        /**
         * Cnt is an int that reads 0 when unset.
         */
        private int Cnt;

        public String getVehResoureceTypeId() {
            return VehResoureceTypeId;
        }

        public void setVehResoureceTypeId(String VehResoureceTypeId) {
            this.VehResoureceTypeId = VehResoureceTypeId;
        }

        public Object getGeoHash() {
            return GeoHash;
        }

        public void setGeoHash(Object GeoHash) {
            this.GeoHash = GeoHash;
        }

        public String getGpsTime() {
            return GpsTime;
        }

        public void setGpsTime(String GpsTime) {
            this.GpsTime = GpsTime;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public String getCloudName() {
            return CloudName;
        }

        public void setCloudName(String CloudName) {
            this.CloudName = CloudName;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }

        public int getCleanType() {
            return CleanType;
        }

        public void setCleanType(int CleanType) {
            this.CleanType = CleanType;
        }

        public String getCleanTypeText() {
            return CleanTypeText;
        }

        public void setCleanTypeText(String CleanTypeText) {
            this.CleanTypeText = CleanTypeText;
        }

        public int getCnt() {
            return Cnt;
        }

        public void setCnt(int Cnt) {
            this.Cnt = Cnt;
        }
    }
}
