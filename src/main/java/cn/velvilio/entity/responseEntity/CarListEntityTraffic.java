/*
 * Holds a TotalCount and a list of VehicleInfoModelBean rows, each giving a vehicle number, phone
 * number, company, status code with its text, a distance and an address.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * No fields of its own; the data sits in the nested DataBean.
 */
public class CarListEntityTraffic {

    public static class DataBean {

        /**
         * Set independently of VehicleInfoModel, so it need not equal the list's size.
         */
        private int TotalCount;
        private List<VehicleInfoModelBean> VehicleInfoModel;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<VehicleInfoModelBean> getVehicleInfoModel() {
            return VehicleInfoModel;
        }

        public void setVehicleInfoModel(List<VehicleInfoModelBean> VehicleInfoModel) {
            this.VehicleInfoModel = VehicleInfoModel;
        }

        /**
         * Unlike the vehicle entries in CarListEntity, these rows do not implement Parcelable and
         * carry no coordinates, only an Address and a Distance.
         */
        public static class VehicleInfoModelBean {

            private String VehicleNo;
            private String PhoneNum;
            private String EnterpriseName;
            /**
             * VehStatus and VehStatusInfo are set separately; nothing here keeps the code and its
             * text in step.
             */
            private int VehStatus;
            private String VehStatusInfo;
            /**
             * Whole numbers only; the unit isn't fixed by this class.
             */
            private int Distance;
            private String Address;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            public String getEnterpriseName() {
                return EnterpriseName;
            }

            public void setEnterpriseName(String EnterpriseName) {
                this.EnterpriseName = EnterpriseName;
            }

            public int getVehStatus() {
                return VehStatus;
            }

            public void setVehStatus(int VehStatus) {
                this.VehStatus = VehStatus;
            }

            public String getVehStatusInfo() {
                return VehStatusInfo;
            }

            public void setVehStatusInfo(String VehStatusInfo) {
                this.VehStatusInfo = VehStatusInfo;
            }

            public int getDistance() {
                return Distance;
            }

            public void setDistance(int Distance) {
                this.Distance = Distance;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }
        }
    }
}
