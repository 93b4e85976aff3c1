/*
 * Holds a list of areas, each a DataBean pairing a Name with a Code.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class AreaEntity {

    /**
     * Stays null until set; the setter stores the caller's list itself, not a copy.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Name;
        /**
         * Code is text here, not a number, so leading zeros are kept.
         */
        private String Code;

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
