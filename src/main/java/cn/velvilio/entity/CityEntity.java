/*
 * Mutable holder for a response made of an int code, a message and a list of DataBean entries,
 * each with a code, name, spelling and an untyped City list.
 */
package cn.velvilio.entity;

import java.util.List;

public class CityEntity {

    private int Code;
    private String Message;
    /**
     * Stays null until setData is called; getData returns this same list reference, so changes
     * made through it show here.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Code;
        private String Name;
        private String Spelling;
        /**
         * Declared as List<?>, so callers can read elements only as Object and must cast them
         * themselves.
         */
        private List<?> City;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSpelling() {
            return Spelling;
        }

        public void setSpelling(String Spelling) {
            this.Spelling = Spelling;
        }

        public List<?> getCity() {
            return City;
        }

        public void setCity(List<?> City) {
            this.City = City;
        }
    }
}
