/*
 * Describes one flat menu access item: a Url and its IsPermission value, with no child levels.
 */
package cn.velvilio.entity.responseEntity;

/**
 * The outer class has no fields; only the nested DataBean carries data.
 */
public class AuthorityMenuNotTreeResponseEntity {

    public static class DataBean {

        private String Url;
        /**
         * An int rather than a boolean, so any number that is set is kept as is.
         */
        private int IsPermission;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public int getIsPermission() {
            return IsPermission;
        }

        public void setIsPermission(int IsPermission) {
            this.IsPermission = IsPermission;
        }
    }
}
