/*
 * Plain data holder for one vehicle's details, where status and speed are ints and every other
 * field is a string.
 */
package cn.velvilio.platform.model;

public class VehicleInfo {
    public String companyName;
    public int status;
    public int speed;
    public String compAddr;
    public String personName;
    public String compPhone;
    public String addr;
    public String time;
    public String siteName;
    public String siteTime;
    public String siteAddr;
}
