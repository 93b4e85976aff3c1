/*
 * Holds one vehicle's online record: a vehicle number, a department name, StaHour and Online as
 * strings, and an int OnlineState.
 */
package cn.velvilio.entity.responseEntity;

public class GetOnlineHourDetailResEntity {

    public static class DataBean {

        private String VehNo;
        private String DeptName;
        private String StaHour;
        private String Online;
        /**
         * OnlineState is an int that reads 0 when absent, while Online is text. Nothing here keeps
         * the two consistent.
         */
        private int OnlineState;

        public String getVehNo() {
            return VehNo;
        }

        public void setVehNo(String VehNo) {
            this.VehNo = VehNo;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public String getStaHour() {
            return StaHour;
        }

        public void setStaHour(String StaHour) {
            this.StaHour = StaHour;
        }

        public String getOnline() {
            return Online;
        }

        public void setOnline(String Online) {
            this.Online = Online;
        }

        public int getOnlineState() {
            return OnlineState;
        }

        public void setOnlineState(int OnlineState) {
            this.OnlineState = OnlineState;
        }
    }
}
