/*
 * Carries one action on an event: a status code, the event id, a check flag, a grid role id and a
 * free-text remark. Every value except the remark is an int code; unset ints send 0 and an unset
 * remark null.
 */
package cn.velvilio.entity.requestEntity;

public class GetCaseButtonReqEntity {

    /**
     * CurkStatus : 1
     * EventId : 1001421479
     * Check : 0
     * GridRoleId : 1912892
     * Remark : 备注信息
     */

    private int CurkStatus;
    private int EventId;
    /**
     * An int, not a boolean; the sample sends 0.
     */
    private int Check;
    private int GridRoleId;
    private String Remark;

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
