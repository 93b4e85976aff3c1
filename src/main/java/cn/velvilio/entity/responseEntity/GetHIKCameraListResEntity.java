/*
 * Holds camera lists grouped by department. The outer object carries a result code, a message, a
 * success flag and a list of DataBean departments. Each department holds a list of HikModelBean
 * cameras, each with an id, a name and a device number. Every class in the chain implements
 * Serializable, so the whole object graph can go through Java serialization, provided the list
 * objects placed in it are serializable too.
 */
package cn.velvilio.entity.responseEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GetHIKCameraListResEntity implements Serializable {

    private int Code;
    private String Message;
    private boolean IsSuccess;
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

    public static class DataBean implements Serializable {

        private int DepartmentId;
        private String DepartmentName;
        /**
         * hikModel starts lowercase, unlike its sibling fields, which gives getHikModel and
         * setHikModel. It is null until set.
         */
        private List<HikModelBean> hikModel;

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public List<HikModelBean> getHikModel() {
            return hikModel;
        }

        public void setHikModel(List<HikModelBean> hikModel) {
            this.hikModel = hikModel;
        }

        public static class HikModelBean implements MultiItemEntity, Serializable {

            private int HikId;
            private String HikName;
            private String DeviceNo;

            public int getHikId() {
                return HikId;
            }

            public void setHikId(int HikId) {
                this.HikId = HikId;
            }

            public String getHikName() {
                return HikName;
            }

            public void setHikName(String HikName) {
                this.HikName = HikName;
            }

            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String DeviceNo) {
                this.DeviceNo = DeviceNo;
            }

            /**
             * Every camera reports item type 1 under the adapter library's MultiItemEntity
             * contract. An adapter that picks layouts by item type therefore gives all cameras the
             * layout registered for type 1.
             */
            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
