/*
 * Groups four event classes in one outer class; EventBus hands each to subscriber methods that
 * take that nested class, so each class works as its own channel. CaseLatlng and CaseType are
 * fixed at construction, while Address and CaseEntity are built empty and filled through setters.
 */
package cn.velvilio.model;

/**
 * EventBus 事件：案件上报各选择页发回的结果
 */
public class EventBusObject {

    /**
     * 选中的案件位置
     */
    public static class CaseLatlng {

        private double lat;
        private double lng;

        public CaseLatlng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * 选中位置的地址文字
     */
    public static class Address {

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * 选中的涉案对象：type 1 工地，2 消纳点，3 车辆（只带 vehicleNo），4 企业
     */
    public static class CaseEntity {

        /**
         * id is an int that reads as 0 until set, so a type 3 entity that only sets vehicleNo
         * still reports id 0.
         */
        private int id;
        private String name;
        private int type;
        private String vehicleNo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }

    /**
     * 选中的案件类型：pos 为发起选择的位置，position 为选中的行
     */
    public static class CaseType {

        /**
         * pos and position are both ints, so swapping the constructor arguments still compiles but
         * sends the wrong index.
         */
        private int pos;
        private int position;

        public CaseType(int pos, int position) {
            this.pos = pos;
            this.position = position;
        }

        public int getPos() {
            return pos;
        }

        public int getPosition() {
            return position;
        }
    }
}
