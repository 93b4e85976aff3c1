/*
 * Holds one agree request as plain mutable values: an event id, an operate type, a GPS X/Y pair, a
 * description and an integer result. Each value is read and written only through its own getter
 * and setter.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 同意请求体
 */

public class AgreeRequestEntity {
    /**
     * Each field keeps its Java default until its setter runs: 0 for the ints, 0.0 for the
     * coordinates and null for Description.
     */
    private int EventId;
    private int OperateType;
    private double GpsX;
    private double GpsY;
    private String Description;
    private int Result;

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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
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
