/*
 * Carries the same query fields as VehicleOnLineReqEntity plus a list of integer alarm types, with
 * the same constructor shape. The constructor fixes the type, department and paging, and the
 * dates, alarm types, sort order and permission flag are added through the setters.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

/**
 * 车辆报警统计请求体
 */
public class VehicleUniversalReqEntity {

    private int Type;
    private int DepartmentId;
    private String DepartmentName;
    private int PageIndex;
    private int PageSize;
    private String BeginDate;
    private String EndDate;
    /**
     * Stays null until setAlarmType runs. No empty list is substituted, so calling getAlarmType on
     * an unset object returns null.
     */
    private List<Integer> AlarmType;
    private int OrderBy;
    private int IsPermission;

    /**
     * After new VehicleUniversalReqEntity(1, 3, name, 1, 20), the dates and AlarmType are null and
     * OrderBy and IsPermission are 0 until they are set.
     */
    public VehicleUniversalReqEntity(int type, int departmentId, String departmentName, int pageIndex, int pageSize) {
        Type = type;
        DepartmentId = departmentId;
        DepartmentName = departmentName;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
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

    public List<Integer> getAlarmType() {
        return AlarmType;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so adding to that list later changes
     * what this object holds.
     */
    public void setAlarmType(List<Integer> alarmType) {
        AlarmType = alarmType;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }
}
