/*
 * Holds a response envelope of Code and Message around a single DataBean with an Id and a Name,
 * each with a plain getter and setter and no validation.
 */
package cn.velvilio.entity.responseEntity;

public class CaseLabelResEntity {

    private int Code;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Id reads 0 and Name null when unset, and no IsSuccess flag exists on this envelope.
     */
    public static class DataBean {

        private int Id;
        private String Name;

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
    }
}
