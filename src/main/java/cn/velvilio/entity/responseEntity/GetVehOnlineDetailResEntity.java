/*
 * Holds a list of vehicle records, each with a vehicle number and a begin and end time kept as
 * strings. The outer class only scopes Data, which owns the list; nothing here parses the times or
 * checks that one comes before the other.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetVehOnlineDetailResEntity {

    public static class Data {

        /**
         * The field and its element class share the name Detail; Java keeps type names and
         * variable names apart, so in a type position the bare name means the nested class.
         */
        private List<Detail> Detail;

        public List<Detail> getDetail() {
            return Detail;
        }

        public void setDetail(List<Detail> Detail) {
            this.Detail = Detail;
        }

        public static class Detail {

            private String Vehicle_no;
            private String Begin_time;
            private String End_time;

            public String getVehicle_no() {
                return Vehicle_no;
            }

            public void setVehicle_no(String Vehicle_no) {
                this.Vehicle_no = Vehicle_no;
            }

            public String getBegin_time() {
                return Begin_time;
            }

            public void setBegin_time(String Begin_time) {
                this.Begin_time = Begin_time;
            }

            public String getEnd_time() {
                return End_time;
            }

            public void setEnd_time(String End_time) {
                this.End_time = End_time;
            }
        }
    }
}
