/*
 * Carries a statistics query: a type, an app key, a department, a date range, a sort order and a
 * permission flag. The constructor sets the first six, and the sort order and permission flag are
 * either set afterwards or stay 0.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 工地出土/消纳量统计请求体
 */
public class SiteExcavaReqEntity {

    private int Type;
    private String App_Key;
    private int DepartmentId;
    private String DepartmentName;
    private String BeginDate;
    private String EndDate;
    private int OrderBy;
    private int IsPermission;

    /**
     * OrderBy and IsPermission are not parameters. So new SiteExcavaReqEntity(1, key, 3, name,
     * begin, end) leaves both at 0 until setOrderBy and setIsPermission run. The string arguments
     * sit in fixed positions, so swapping the two dates compiles without notice.
     */
    public SiteExcavaReqEntity(int type, String app_Key, int departmentId, String departmentName, String beginDate, String endDate) {
        Type = type;
        App_Key = app_Key;
        DepartmentId = departmentId;
        DepartmentName = departmentName;
        BeginDate = beginDate;
        EndDate = endDate;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getApp_Key() {
        return App_Key;
    }

    public void setApp_Key(String app_Key) {
        App_Key = app_Key;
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
