/*
 * Holds one collection order: department, address, contact name and phone, bigdoor type code and
 * name, count, weight, remark and date.
 */
package cn.velvilio.platform.model;

import java.io.Serializable;

/**
 * 上门回收订单
 */
public class RecycleOrder implements Serializable {
    public String id;
    public String deptName;
    public String address;
    public String personName;
    public String personPhone;
    public String bigdoorType;
    public String bigdoorTypeName;
    public int bigdoorCount;
    public double bigdoorWeight;
    public String remark;
    public String dealDate;
}
