/*
 * Holds one phone number string, stored exactly as given with no format check.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 车辆所属工地企业请求体
 */
public class GetVehicleSiteEnterpriseRequestEntity {

    private String PhoneNum;

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }
}
