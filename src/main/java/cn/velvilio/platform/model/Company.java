/*
 * Holds a company's id, name and number of vehicles.
 */
package cn.velvilio.platform.model;

public class Company {
    public String id;
    public String name;
    public int vehicleNum;
}
