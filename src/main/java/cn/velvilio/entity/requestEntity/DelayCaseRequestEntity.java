/*
 * Carries one delay request for an event: the event id, an operation code, a text description, the
 * number of hours, a GPS position and a list of image paths. Values are stored exactly as given,
 * and nothing checks the hours or the coordinates.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class DelayCaseRequestEntity {
    /**
     * EventId : 1023728557
     * OperateType : 0
     * Description : 28
     * Imgs : ["/UploadResource/2018-110/ce79183a-499f-4cfc-8f8f-82e4daa65335.jpeg"]
     * DelayHours : 8
     * GpsX : 112.261920166016
     * GpsY : 37.3876533508301
     */

    private int EventId;
    private int OperateType;
    private String Description;
    private int DelayHours;
    /**
     * Stored as doubles; the sample puts 112.26 in GpsX and 37.39 in GpsY, and no setter checks
     * their range.
     */
    private double GpsX;
    private double GpsY;
    private List<String> Imgs;

    /**
     * The accessor pair is named Images while the field keeps the sample key Imgs, so
     * accessor-based and field-based mapping see different names.
     */
    public List<String> getImages() {
        return Imgs;
    }

    public void setImages(List<String> images) {
        Imgs = images;
    }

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

    public int getDelayHours() {
        return DelayHours;
    }

    public void setDelayHours(int delayHours) {
        DelayHours = delayHours;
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
