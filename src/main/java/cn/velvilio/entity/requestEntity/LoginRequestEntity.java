/*
 * Holds an account, a password and an integer login type for a login call, each set separately.
 * The login type reads 0 until setLoginType runs.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 登录请求体
 */
public class LoginRequestEntity {

    private String Account;
    private String Password;
    private int LoginType;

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

    public int getLoginType() {
        return LoginType;
    }

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }
}
