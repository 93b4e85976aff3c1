/*
 * Carries a list of trips, each with start and end times, start and end addresses and two sum
 * values, all kept as strings. The outer class only wraps the list and adds no logic.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

public class GetHistoryVehicleResponseEntity {

    /**
     * Null until setData runs, so callers check it before iterating. The getter returns the stored
     * list itself, so edits made through it change this object.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Serializable: a trip is handed to the track screens in an Intent.
     */
    public static class DataBean implements Serializable {

        private String StartTime;
        private String EndTime;
        private String StartAddr;
        private String EndAddr;
        /**
         * DriverSum and WorkSum are strings, so any arithmetic on them needs parsing by the
         * caller, which must also handle a null or blank value.
         */
        private String DriverSum;
        private String WorkSum;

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

        public String getStartAddr() {
            return StartAddr;
        }

        public void setStartAddr(String StartAddr) {
            this.StartAddr = StartAddr;
        }

        public String getEndAddr() {
            return EndAddr;
        }

        public void setEndAddr(String EndAddr) {
            this.EndAddr = EndAddr;
        }

        public String getDriverSum() {
            return DriverSum;
        }

        public void setDriverSum(String DriverSum) {
            this.DriverSum = DriverSum;
        }

        public String getWorkSum() {
            return WorkSum;
        }

        public void setWorkSum(String WorkSum) {
            this.WorkSum = WorkSum;
        }
    }
}
