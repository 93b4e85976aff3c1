/*
 * Pairs a VehicleNo with a PhoneNum in the nested DataBean; the outer class holds nothing.
 */
package cn.velvilio.entity.responseEntity;

public class CheckSingleCarHomeResponseEntity {

    public static class DataBean {

        /**
         * Both are Strings and stay null if never set.
         */
        private String VehicleNo;
        private String PhoneNum;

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
    }
}
