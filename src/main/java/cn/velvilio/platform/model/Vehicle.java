/*
 * Plain data holder for one vehicle record, where compPhone is typed Object rather than String.
 */
package cn.velvilio.platform.model;

public class Vehicle {
    public String time;
    public int status;
    public String vehicleId;
    public String vehicleNo;
    public String dvo;
    public String address;
    public String compAddr;
    public String companyName;
    public String personName;
    public Object compPhone;
}
