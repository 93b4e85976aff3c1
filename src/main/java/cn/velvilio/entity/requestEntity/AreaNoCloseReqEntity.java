/*
 * Holds query values for a dated, paged and typed request, plus an optional list of alarm types
 * and an IsPermission value. The constructor fills the first four values, and the rest are set
 * afterwards through setters.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class AreaNoCloseReqEntity {

    private String BeginDate;
    private String EndDate;
    private int PageSize;
    private int Type;
    /**
     * Null until setAlarmType is called; the getter returns the very list stored, so changes to
     * that list show through.
     */
    private List<Integer> AlarmType;
    private int IsPermission;

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor, so every
     * instance must be built with these four values. AlarmType stays null and IsPermission stays 0
     * until they are set.
     */
    public AreaNoCloseReqEntity(String beginDate, String endDate, int pageSize, int type) {
        BeginDate = beginDate;
        EndDate = endDate;
        PageSize = pageSize;
        Type = type;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public List<Integer> getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(List<Integer> alarmType) {
        AlarmType = alarmType;
    }
}
