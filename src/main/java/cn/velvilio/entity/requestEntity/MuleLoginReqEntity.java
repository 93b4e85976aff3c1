/*
 * Holds the same login type, account and password as LoginRequestEntity, declared in a different
 * order. The two are separate types, so neither can be passed where the other is expected.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 多平台登录请求体
 */
public class MuleLoginReqEntity {

    private int LoginType;
    private String Account;
    private String Password;

    public int getLoginType() {
        return LoginType;
    }

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
