/*
 * Carries an account, a name, an integer sex value and a phone for a personal information change,
 * each set and read through its own accessor.
 */
package cn.velvilio.entity.requestEntity;

public class ChangePersonalInformationRequestEntity {
    private String Account;
    private String Name;
    /**
     * Sex is 0 until set, and the setter accepts any int without checking.
     */
    private int Sex;
    private String Phone;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
