/*
 * Holds a count and a list of per-vehicle rows, each with a vehicle number, a company name and its
 * own Count.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class MonitorAreaResEntity {

    public static class DataBean {

        /**
         * Total is stored as received and is not derived from Details, so it can differ from
         * Details.size().
         */
        private int Total;
        /**
         * Details is null until set, so check it before iterating.
         */
        private List<DetailsBean> Details;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        public static class DetailsBean {

            private String VehicleNo;
            private String CmpName;
            private int Count;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public String getCmpName() {
                return CmpName;
            }

            public void setCmpName(String CmpName) {
                this.CmpName = CmpName;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }
        }
    }
}
