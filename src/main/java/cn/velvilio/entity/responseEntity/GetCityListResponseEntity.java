/*
 * Holds a response whose Data is a list of DataBean entries, each with an Id, a Name and a String
 * Code. Unlike the other response classes here it has no IsSuccess field, so success can only be
 * judged from the int Code or the Message.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetCityListResponseEntity {

    private int Code;
    private String Message;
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

        private int Id;
        private String Name;
        /**
         * This Code is a String while the outer Code is an int; the two share a name but not a
         * type.
         */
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
