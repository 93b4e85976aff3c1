/*
 * Models a platform list response: an integer code plus a list of entries, each with a platform
 * id, a name and an app key.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer response is not Serializable. Only individual DataBean entries can be passed as
 * Serializable extras, not the whole list response.
 */
public class AllPlatEntity {

    /**
     * Null until setData runs; the setter keeps the given list reference.
     */
    private List<DataBean> Data;
    private int Code;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Serializable: PlatformActivity hands the chosen platform back in an Intent.
     */
    public static class DataBean implements Serializable {

        private int PlatformId;
        private String Name;
        private String AppKey;

        public int getPlatformId() {
            return PlatformId;
        }

        public void setPlatformId(int PlatformId) {
            this.PlatformId = PlatformId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAppKey() {
            return AppKey;
        }

        public void setAppKey(String AppKey) {
            this.AppKey = AppKey;
        }
    }
}
