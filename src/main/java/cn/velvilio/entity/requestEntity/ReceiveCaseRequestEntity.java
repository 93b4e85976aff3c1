/*
 * Names one case by its integer id and adds an integer operate type and a position held as two
 * doubles, GpsX and GpsY. The class has no mapping from operate type values to the operations
 * named above; it only stores the number.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 案件接收/办结/取消请求体
 */
public class ReceiveCaseRequestEntity {

    private int EventId;
    private int OperateType;
    private double GpsX;
    private double GpsY;

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int operateType) {
        OperateType = operateType;
    }

    public double getGpsX() {
        return GpsX;
    }

    public void setGpsX(double gpsX) {
        GpsX = gpsX;
    }

    public double getGpsY() {
        return GpsY;
    }

    public void setGpsY(double gpsY) {
        GpsY = gpsY;
    }
}
