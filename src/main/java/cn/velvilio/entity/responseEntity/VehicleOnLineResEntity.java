/*
 * Holds one row per vehicle with a Name, a VehicleNo and two doubles, OnLineRate and Hour.
 */
package cn.velvilio.entity.responseEntity;

public class VehicleOnLineResEntity {

    public static class DataBean {

        private String Name;
        private String VehicleNo;
        /**
         * OnLineRate and Hour are stored as received; nothing here rounds them or checks their
         * range, so formatting is left to the caller.
         */
        private double OnLineRate;
        private double Hour;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public double getOnLineRate() {
            return OnLineRate;
        }

        public void setOnLineRate(double OnLineRate) {
            this.OnLineRate = OnLineRate;
        }

        public double getHour() {
            return Hour;
        }

        public void setHour(double Hour) {
            this.Hour = Hour;
        }
    }
}
