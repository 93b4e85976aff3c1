/*
 * Collects a phone number, a channel, order, code and media types, and an issuing-platform string
 * for a live video request. Each value is set through its own setter.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 实时视频请求体
 */
public class VideoPlayReqEntity {

    private String PhoneNum;
    /**
     * The channel and the three type codes are plain ints with no range check, and any that are
     * not set read 0.
     */
    private int Chanel;
    private int OrderType;
    private int CodeType;
    private int MediaType;
    /**
     * This is a string, unlike the int codes above, and it stays null until set.
     */
    private String OrderIssuePlatform;

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public int getChanel() {
        return Chanel;
    }

    public void setChanel(int chanel) {
        Chanel = chanel;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getCodeType() {
        return CodeType;
    }

    public void setCodeType(int codeType) {
        CodeType = codeType;
    }

    public int getMediaType() {
        return MediaType;
    }

    public void setMediaType(int mediaType) {
        MediaType = mediaType;
    }

    public String getOrderIssuePlatform() {
        return OrderIssuePlatform;
    }

    public void setOrderIssuePlatform(String orderIssuePlatform) {
        OrderIssuePlatform = orderIssuePlatform;
    }
}
