/*
 * Holds the reply to a play request: Code and Msg describe the outcome and Data carries the
 * HttpUrl to play.
 */
package cn.velvilio.entity.responseEntity;

public class VideoPlayEntity {

    private int Code;
    private String Msg;
    /**
     * Data stays null when not filled, so reading getData().getHttpUrl() needs a null check first.
     */
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String HttpUrl;

        public String getHttpUrl() {
            return HttpUrl;
        }

        public void setHttpUrl(String HttpUrl) {
            this.HttpUrl = HttpUrl;
        }
    }
}
