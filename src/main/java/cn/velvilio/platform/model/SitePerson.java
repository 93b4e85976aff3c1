package cn.velvilio.platform.model;

/**
 * A person seen on a site; vehicleNo carries the person's name.
 */
public class SitePerson {
    public String vehicleNo;
    public String position;
    public String deptName;
    public String companyName;
    public int count;
}
