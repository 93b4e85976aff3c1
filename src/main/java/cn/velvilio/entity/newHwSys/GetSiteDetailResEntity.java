package cn.velvilio.entity.newHwSys;

/**
 * 工地详情
 */
public class GetSiteDetailResEntity {

    /**
     * Callers only name this type (the response body of getSiteDetail); nothing reads it.
     */
    public static class Data {
    }
}
