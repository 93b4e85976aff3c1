/*
 * Holds one image URL; Url has no setter, so it stays null unless written by field access.
 */
package cn.velvilio.entity.responseEntity;

public class MultiImgsResEntity {

    public static class DataBean {
        private String Url;

        public String getUrl() {
            return Url;
        }
    }
}
