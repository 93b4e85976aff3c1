/*
 * Carries a phone number, a light type, a light time and a flashed flag for a fake send order
 * check.
 */
package cn.velvilio.entity.requestEntity;

public class CheckFakeSendOrderRequestEntity {
    /**
     * These fields are public, so any code can read or change them directly without the accessors;
     * IsFlashed starts false.
     */
    public String PhoneNum;
    public int LightType;
    public int LightTime;
    public boolean IsFlashed;

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public int getLightType() {
        return LightType;
    }

    public void setLightType(int lightType) {
        LightType = lightType;
    }

    public int getLightTime() {
        return LightTime;
    }

    public void setLightTime(int lightTime) {
        LightTime = lightTime;
    }

    /**
     * The boolean accessors are named isFlashed and setFlashed, dropping the Is of the field name.
     */
    public boolean isFlashed() {
        return IsFlashed;
    }

    public void setFlashed(boolean flashed) {
        IsFlashed = flashed;
    }
}
