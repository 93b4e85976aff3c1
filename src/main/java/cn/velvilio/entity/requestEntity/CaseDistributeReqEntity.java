/*
 * Holds the same five values as the check-pass request (a remark, Check, a grid role id, an event
 * id and CurkStatus), here for distributing a case. The two classes share no type, so a change to
 * one does not reach the other.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 案卷分拨请求体
 */
public class CaseDistributeReqEntity {
    /**
     * Remark defaults to null and each int to 0 until set.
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
