/*
 * Holds a single company Name in the nested DataBean; the outer class has no fields.
 */
package cn.velvilio.entity.responseEntity;

public class CompanyCaseInformationResEntity {

    public static class DataBean {

        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
