/*
 * Holds a list of vehicles, each with its vehicle number, device number and a CameraNum count.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class VideoVehicleListResEntity {

    /**
     * Data sits at the top level rather than inside a wrapper bean, and is null until set.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String VehicleNo;
        private String DeviceNo;
        /**
         * CameraNum is an int that reads as 0 when unset; nothing here checks it against a
         * maximum.
         */
        private int CameraNum;

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String DeviceNo) {
            this.DeviceNo = DeviceNo;
        }

        public int getCameraNum() {
            return CameraNum;
        }

        public void setCameraNum(int CameraNum) {
            this.CameraNum = CameraNum;
        }
    }
}
