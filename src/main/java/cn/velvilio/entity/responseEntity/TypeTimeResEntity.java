/*
 * Holds a reply with a code, a message and a nested DataBean carrying a begin and an end date as
 * plain strings; unlike the other replies it has no success flag, and nothing parses or orders the
 * dates.
 */
package cn.velvilio.entity.responseEntity;

public class TypeTimeResEntity {

    private DataBean Data;
    private int Code;
    private String Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    public static class DataBean {

        /**
         * Both dates are null until set and are stored as given, so a caller needing a range must
         * parse and compare them itself.
         */
        private String BeginDate;
        private String EndDate;

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String BeginDate) {
            this.BeginDate = BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }
    }
}
