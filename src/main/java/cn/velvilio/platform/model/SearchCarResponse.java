package cn.velvilio.platform.model;

import java.util.List;

/**
 * The data part of the one-map vehicle/person search, parsed from the raw reply.
 */
public class SearchCarResponse {

    public Data data;

    public static class Data {
        public int totalCount;
        public List<Car> rows;
    }
}
