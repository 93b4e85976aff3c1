/*
 * Holds key/value rows plus the convenience and building totals.
 */
package cn.velvilio.platform.model;

import java.util.List;

/**
 * 便民信息统计
 */
public class CountEasyPeople {
    public List<KeyValue> list;
    public int convenientCount;
    public int buildingCount;
}
