/*
 * Wraps one app key, which the only constructor requires as an argument. The setter can replace it
 * afterwards.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 区域车辆请求体
 */
public class RegionalRequestEntity {

    private String App_Key;

    public RegionalRequestEntity(String app_Key) {
        App_Key = app_Key;
    }

    public String getApp_Key() {
        return App_Key;
    }

    public void setApp_Key(String app_Key) {
        App_Key = app_Key;
    }
}
