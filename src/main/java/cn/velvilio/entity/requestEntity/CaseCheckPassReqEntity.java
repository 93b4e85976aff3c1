/*
 * Holds a remark, an integer Check value, a grid role id, an event id and a CurkStatus value for
 * one case check request. All of them use plain getters and setters with no validation.
 */
package cn.velvilio.entity.requestEntity;

public class CaseCheckPassReqEntity {
    /**
     * Remark is null and the four ints are 0 until their setters run, so a caller that skips a
     * setter leaves those defaults in place.
     */
    private String Remark;
    private int Check;
    private int GridRoleId;
    private int EventId;
    private int CurkStatus;

    public int getCurkStatus() {
        return CurkStatus;
    }

    public void setCurkStatus(int curkStatus) {
        CurkStatus = curkStatus;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public int getCheck() {
        return Check;
    }

    public void setCheck(int check) {
        Check = check;
    }

    public int getGridRoleId() {
        return GridRoleId;
    }

    public void setGridRoleId(int gridRoleId) {
        GridRoleId = gridRoleId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }


}
