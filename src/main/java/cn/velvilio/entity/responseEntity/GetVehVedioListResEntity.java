/*
 * Carries video clip rows for a vehicle: each DataBean has a vehicle number, start and end time
 * strings, an HttpUrl for the clip and a Play flag. Every field is a plain string except Play,
 * which starts false on each new bean.
 */
package cn.velvilio.entity.responseEntity;

public class GetVehVedioListResEntity {

    /**
     * Play is set by the screen: it marks which row shows the playing icon.
     */
    public static class DataBean {

        private String VehicleNo;
        private String StartTime;
        private String EndTime;
        private String HttpUrl;
        /**
         * Nothing here clears Play on other rows, so keeping just one row marked is up to whoever
         * calls setPlay.
         */
        private boolean Play;

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getHttpUrl() {
            return HttpUrl;
        }

        public void setHttpUrl(String HttpUrl) {
            this.HttpUrl = HttpUrl;
        }

        public boolean isPlay() {
            return Play;
        }

        public void setPlay(boolean Play) {
            this.Play = Play;
        }
    }
}
