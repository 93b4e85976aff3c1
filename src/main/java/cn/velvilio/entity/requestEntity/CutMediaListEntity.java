/*
 * Pairs a phone number with a list of channel numbers; it has the same shape as
 * CutMediaRequestEntity.ListBean but is a separate type, so neither can stand in for the other.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class CutMediaListEntity {
    /**
     * PhoneNum :
     * Chanel : [1,2]
     */

    private String PhoneNum;
    private List<Integer> Chanel;

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public List<Integer> getChanel() {
        return Chanel;
    }

    public void setChanel(List<Integer> chanel) {
        Chanel = chanel;
    }
}
