/*
 * Declares a nested DataBean with no fields or methods, so it carries no response data.
 */
package cn.velvilio.entity.responseEntity;

public class GetSingleConsumptivePointResponseEntity {

    public static class DataBean {
    }
}
