/*
 * Holds the reply of a login that returns one token per tenant: Code and Message describe the
 * outcome and Data lists a DataBean for each tenant with its id, token and URL. Nothing here looks
 * up an entry by TenantId, so a caller scans Data itself and must allow for a tenant being absent.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class MultLoginRepEntity {

    private List<DataBean> Data;
    private int Code;
    private String Message;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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

    /**
     * Token of one platform: TenantId 228 is 人车, 229 智慧交通.
     */
    public static class DataBean {

        private int TenantId;
        private String Token;
        private String Ztc_url;

        public int getTenantId() {
            return TenantId;
        }

        public void setTenantId(int TenantId) {
            this.TenantId = TenantId;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getZtc_url() {
            return Ztc_url;
        }

        public void setZtc_url(String Ztc_url) {
            this.Ztc_url = Ztc_url;
        }
    }
}
