package cn.velvilio.platform.model;

import java.util.List;

/**
 * One page of rows. Endpoints report the overall count as total or as totalCount.
 */
public class Page<T> {
    public int total;
    public int totalCount;
    public List<T> rows;
}
