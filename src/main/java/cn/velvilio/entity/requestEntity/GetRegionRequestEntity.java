/*
 * Wraps a single app key string, which is null until setApp_Key is called.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 区域列表请求体
 */
public class GetRegionRequestEntity {

    private String App_Key;

    public String getApp_Key() {
        return App_Key;
    }

    public void setApp_Key(String app_Key) {
        App_Key = app_Key;
    }
}
