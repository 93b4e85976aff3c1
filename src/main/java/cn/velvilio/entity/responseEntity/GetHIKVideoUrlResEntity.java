/*
 * Holds a video address returned in a nested DataBean whose single Url field keeps its capitalized
 * spelling.
 */
package cn.velvilio.entity.responseEntity;

public class GetHIKVideoUrlResEntity {

    public static class DataBean {

        private String Url;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
