/*
 * Holds one region entry: an int Id, a Name and a Code string. Id reads 0 when absent, and Code is
 * kept as text rather than as a number.
 */
package cn.velvilio.entity.responseEntity;

public class GetRegionResponseEntity {

    public static class DataBean {

        private int Id;
        private String Name;
        private String Code;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }
    }
}
