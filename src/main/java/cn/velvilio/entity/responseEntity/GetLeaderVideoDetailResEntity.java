/*
 * Holds one vehicle pass record: a plate number, a picture URL and a pass time as strings, plus
 * the int flag IsBlackCar.
 */
package cn.velvilio.entity.responseEntity;

public class GetLeaderVideoDetailResEntity {

    public static class DataBean {

        private String PlateNo;
        /**
         * IsBlackCar is an int, so it reads 0 when the value is absent. The meaning of each value
         * is left to callers, and nothing here checks its range.
         */
        private int IsBlackCar;
        private String TargetPicUrl;
        private String PassTime;

        public String getPlateNo() {
            return PlateNo;
        }

        public void setPlateNo(String PlateNo) {
            this.PlateNo = PlateNo;
        }

        public int getIsBlackCar() {
            return IsBlackCar;
        }

        public void setIsBlackCar(int IsBlackCar) {
            this.IsBlackCar = IsBlackCar;
        }

        public String getTargetPicUrl() {
            return TargetPicUrl;
        }

        public void setTargetPicUrl(String TargetPicUrl) {
            this.TargetPicUrl = TargetPicUrl;
        }

        public String getPassTime() {
            return PassTime;
        }

        public void setPassTime(String PassTime) {
            this.PassTime = PassTime;
        }
    }
}
