/*
 * Wraps a single application key as the whole request; the key stays null until setApp_Key runs.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 功能描述：获取城市列表
 */
public class GetCityListRequestEntity {
    /**
     * App_Key : YOUR_APP_KEY
     */

    private String App_Key;

    public String getApp_Key() {
        return App_Key;
    }

    public void setApp_Key(String App_Key) {
        this.App_Key = App_Key;
    }
}
