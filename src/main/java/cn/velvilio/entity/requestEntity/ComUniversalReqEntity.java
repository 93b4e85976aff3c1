/*
 * Holds the parameters of one query: a department id and name, a begin and end date, page size and
 * index, a list of alarm type codes, an ordering code, a type code and a permission flag. The only
 * constructor fills department, page size and type. Every other value starts at its Java default,
 * 0 for ints and null for strings and the list, until its setter is called. Field names keep the
 * capitalised keys of the sample request in the comment above.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

/**
 * 通用EntityReq
 */
public class ComUniversalReqEntity {

    /**
     * DepartmentId : 0
     * DepartmentName : 发
     * BeginDate : 2018-11-28 14:44:01
     * EndDate : 2018-11-28 14:44:01
     * PageSize : 10
     * PageIndex : 1
     * AlarmType : [0,1]
     * OrderBy : 1
     * Type : 2
     * IsPermission :0 单位版使用
     */

    private int DepartmentId;
    private String DepartmentName;
    /**
     * Dates are plain strings; the sample uses the form yyyy-MM-dd HH:mm:ss, and nothing here
     * parses or checks them.
     */
    private String BeginDate;
    private String EndDate;
    private int PageSize;
    private int PageIndex;
    /**
     * Null until setAlarmType is called; the sample sends several codes at once, 0 and 1.
     */
    private List<Integer> AlarmType;
    private int OrderBy;
    private int Type;
    private int IsPermission;

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }

    // pageIndex is not stored here; use setPageIndex
    public ComUniversalReqEntity(int departmentId, String departmentName, int pageIndex, int pageSize, int type) {
        // No no-argument constructor is declared, so this is the only way to build an instance and
        // every caller must pass all five arguments.
        DepartmentId = departmentId;
        DepartmentName = departmentName;
        PageSize = pageSize;
        Type = type;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * A fresh instance reports 0 here, whatever pageIndex the constructor received, until this
     * setter runs.
     */
    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public List<Integer> getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(List<Integer> alarmType) {
        AlarmType = alarmType;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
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
}
