/*
 * Holds a company's name, contact person, phone and address, its vehicle count and one row per
 * vehicle with id, plate, status and online flag.
 */
package cn.velvilio.platform.model;

import java.util.List;

public class CompanyDetail {
    public String name;
    public String personName;
    public String compPhone;
    public String compAddr;
    public int vehicleNum;
    public List<VehicleList> vehicleList;

    public static class VehicleList {
        public String id;
        /**
         * Above 5 means no device is installed.
         */
        public int status;
        public String vehicleNo;
        public String dvo;
        public int isOnline;
    }
}
