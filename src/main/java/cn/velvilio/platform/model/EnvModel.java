/*
 * Holds one page of monitoring points: the overall count and the rows, each with id, name,
 * department, point number and position.
 */
package cn.velvilio.platform.model;

import java.util.List;

/**
 * Paged list of environment monitoring points.
 */
public class EnvModel {

    public int totalCount;
    public List<Data> rows;

    public static class Data {
        public String id;
        public String name;
        public String departmentName;
        public String pointsNo;
        public String position;
    }
}
