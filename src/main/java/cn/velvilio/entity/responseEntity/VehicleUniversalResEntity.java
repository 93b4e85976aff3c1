/*
 * Holds one row per vehicle with its company name, vehicle number and a Mins value.
 */
package cn.velvilio.entity.responseEntity;

public class VehicleUniversalResEntity {

    public static class DataBean {

        private String CmpName;
        private String VehicleNo;
        /**
         * Mins is a double, so it can carry fractions; it reads as 0.0 when unset and is not
         * rounded here.
         */
        private double Mins;

        public String getCmpName() {
            return CmpName;
        }

        public void setCmpName(String CmpName) {
            this.CmpName = CmpName;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public double getMins() {
            return Mins;
        }

        public void setMins(double Mins) {
            this.Mins = Mins;
        }
    }
}
