/*
 * Holds a list of position records, each with a PhoneNum, a Lat and Lng pair and a Direction.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class CheckFakeResponseEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Longitude is named Lng here, not Lon as in CarListEntity, so code copying between the
         * two must map the names by hand.
         */
        private String PhoneNum;
        private double Lat;
        private double Lng;
        /**
         * An int, so a heading with a fraction can't be kept.
         */
        private int Direction;

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public int getDirection() {
            return Direction;
        }

        public void setDirection(int Direction) {
            this.Direction = Direction;
        }
    }
}
