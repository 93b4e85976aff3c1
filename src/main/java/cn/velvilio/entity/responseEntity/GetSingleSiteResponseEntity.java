/*
 * Declares a nested DataBean with no fields or methods, so it holds no data from a response.
 */
package cn.velvilio.entity.responseEntity;

public class GetSingleSiteResponseEntity {

    public static class DataBean {
    }
}
