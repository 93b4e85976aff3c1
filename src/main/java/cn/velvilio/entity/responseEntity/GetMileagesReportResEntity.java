/*
 * Models a mileage report for one clean type. It holds the type label, work and driving sums as
 * strings, and one Detail row per vehicle. Each Detail carries a vehicle number, a Dvo string, an
 * int work state, a GPS mileage string and start and end work times.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetMileagesReportResEntity {

    public static class Data {

        private String CleanTypeStr;
        /**
         * Both sums stay strings, so callers must parse them and handle a null or blank value
         * themselves.
         */
        private String WorkSum;
        private String DriverSum;
        /**
         * Detail stays null when never set, so callers check it before iterating. The getter
         * returns the stored list itself.
         */
        private List<Detail> Detail;

        public String getCleanTypeStr() {
            return CleanTypeStr;
        }

        public void setCleanTypeStr(String CleanTypeStr) {
            this.CleanTypeStr = CleanTypeStr;
        }

        public String getWorkSum() {
            return WorkSum;
        }

        public void setWorkSum(String WorkSum) {
            this.WorkSum = WorkSum;
        }

        public String getDriverSum() {
            return DriverSum;
        }

        public void setDriverSum(String DriverSum) {
            this.DriverSum = DriverSum;
        }

        public List<Detail> getDetail() {
            return Detail;
        }

        public void setDetail(List<Detail> Detail) {
            this.Detail = Detail;
        }

        public static class Detail {

            private String VehNo;
            private String Dvo;
            /**
             * WorkState is an int that reads 0 when absent, so 0 cannot by itself tell a missing
             * state from a real one.
             */
            private int WorkState;
            /**
             * The mileage and both work times are raw strings, and nothing here parses them or
             * checks their format.
             */
            private String GpsMileRecord;
            private String StartWorkTime;
            private String EndWorkTime;

            public String getVehNo() {
                return VehNo;
            }

            public void setVehNo(String VehNo) {
                this.VehNo = VehNo;
            }

            public String getDvo() {
                return Dvo;
            }

            public void setDvo(String Dvo) {
                this.Dvo = Dvo;
            }

            public int getWorkState() {
                return WorkState;
            }

            public void setWorkState(int WorkState) {
                this.WorkState = WorkState;
            }

            public String getGpsMileRecord() {
                return GpsMileRecord;
            }

            public void setGpsMileRecord(String GpsMileRecord) {
                this.GpsMileRecord = GpsMileRecord;
            }

            public String getStartWorkTime() {
                return StartWorkTime;
            }

            public void setStartWorkTime(String StartWorkTime) {
                this.StartWorkTime = StartWorkTime;
            }

            public String getEndWorkTime() {
                return EndWorkTime;
            }

            public void setEndWorkTime(String EndWorkTime) {
                this.EndWorkTime = EndWorkTime;
            }
        }
    }
}
