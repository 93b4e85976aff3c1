/*
 * Holds environment readings grouped by device. The outer object carries a result code, a message,
 * a success flag and a list of DataBeanX devices. Each device carries its name, type, number and
 * upload time, plus its own list of DataBean readings. Each reading pairs an equipment name with a
 * value, a picture URL and a colour, all held as text. Both lists are stored and returned by
 * reference, so data moves from the outer list into each device's inner list without copying.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetEnvirmentDataResEntity {

    private int Code;
    private String Message;
    private boolean IsSuccess;
    private List<DataBeanX> Data;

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

    public List<DataBeanX> getData() {
        return Data;
    }

    public void setData(List<DataBeanX> Data) {
        this.Data = Data;
    }

    /**
     * DataBeanX has a Data field of its own, separate from the outer Data. Calling getData on a
     * device yields readings, while calling it on the response yields devices.
     */
    public static class DataBeanX {

        private String DeviceName;
        private String DeviceType;
        private String DeviceNo;
        /**
         * UploadTime is plain text; no parsing or format is applied to it here.
         */
        private String UploadTime;
        private List<DataBean> Data;
        /**
         * isSelect starts false. It is read and written through isSelect and setSelect, not
         * through an isIsSelect/setIsSelect pair like IsSuccess.
         */
        private boolean isSelect;

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }

        public String getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String DeviceNo) {
            this.DeviceNo = DeviceNo;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String UploadTime) {
            this.UploadTime = UploadTime;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            private String DustNoiseEquipmentName;
            /**
             * The value is a String, so code that compares or plots it must parse it first, and
             * must handle a null before doing so.
             */
            private String DustNoiseEquipmentValue;
            private String DustNoiseEquipmentPicUrl;
            private String Color;

            public String getDustNoiseEquipmentName() {
                return DustNoiseEquipmentName;
            }

            public void setDustNoiseEquipmentName(String DustNoiseEquipmentName) {
                this.DustNoiseEquipmentName = DustNoiseEquipmentName;
            }

            public String getDustNoiseEquipmentValue() {
                return DustNoiseEquipmentValue;
            }

            public void setDustNoiseEquipmentValue(String DustNoiseEquipmentValue) {
                this.DustNoiseEquipmentValue = DustNoiseEquipmentValue;
            }

            public String getDustNoiseEquipmentPicUrl() {
                return DustNoiseEquipmentPicUrl;
            }

            public void setDustNoiseEquipmentPicUrl(String DustNoiseEquipmentPicUrl) {
                this.DustNoiseEquipmentPicUrl = DustNoiseEquipmentPicUrl;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String color) {
                Color = color;
            }
        }
    }
}
