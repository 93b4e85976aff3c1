/*
 * Wraps a list of alarm records with a code and message; each DataBean holds a count, a GPS time
 * string, a seconds value, an address and a latitude/longitude pair. The accessors store and
 * return values unchanged, and Data stays null rather than empty until setData runs.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetAlarmInfoResponseEntity {

    private int Code;
    private String Message;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * A nested class of its own rather than GetAlarmInfoResponseDataBean, which has the same
     * fields, so a List of one cannot stand in for a List of the other.
     */
    public static class DataBean {

        private int Count;
        private String GpsDateTime;
        private int Seconds;
        private String Address;
        /**
         * Lat and Lon are plain doubles with no range check, and both read 0.0 when never set.
         */
        private double Lat;
        private double Lon;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getGpsDateTime() {
            return GpsDateTime;
        }

        public void setGpsDateTime(String GpsDateTime) {
            this.GpsDateTime = GpsDateTime;
        }

        public int getSeconds() {
            return Seconds;
        }

        public void setSeconds(int Seconds) {
            this.Seconds = Seconds;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public double getLon() {
            return Lon;
        }

        public void setLon(double Lon) {
            this.Lon = Lon;
        }
    }
}
