/*
 * Collects a phone number, a channel, code and media types, and an IP address with TCP and UDP
 * ports for a video play request. Each value is set through its own setter.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 视频播放请求体
 */
public class PlayVideoReqEntity {

    private String PhoneNum;
    private int Chanel;
    private int CodeType;
    private int MediaType;
    /**
     * The address and both ports are stored as given. The ports are plain ints with no check
     * against the 0–65535 port range, and they read 0 until set.
     */
    private String IP;
    private int TcpPort;
    private int UdpPort;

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

    public String getIP() {
        return IP;
    }

    public void setIP(String iP) {
        IP = iP;
    }

    public int getTcpPort() {
        return TcpPort;
    }

    public void setTcpPort(int tcpPort) {
        TcpPort = tcpPort;
    }

    public int getUdpPort() {
        return UdpPort;
    }

    public void setUdpPort(int udpPort) {
        UdpPort = udpPort;
    }
}
