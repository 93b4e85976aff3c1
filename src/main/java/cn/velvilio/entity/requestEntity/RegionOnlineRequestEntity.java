/*
 * Gathers an app key, an integer type, a department id and name, a code, a begin/end date pair, a
 * permission flag and a page type into one serializable object. Every field is a String or an int,
 * so default Java serialization writes all of them with no custom handling.
 */
package cn.velvilio.entity.requestEntity;

import java.io.Serializable;

/**
 * 区域统计请求体（随Bundle传给各页）
 */
public class RegionOnlineRequestEntity implements Serializable {

    private String App_Key;
    private int Type;
    private int DepartmentId;
    private String DepartmentName;
    private String Code;
    /**
     * The begin and end dates are unparsed strings, and nothing enforces any order between them.
     */
    private String BeginDate;
    private String EndDate;
    /**
     * The permission flag and page type are plain ints with no range check, and they read 0 until
     * set.
     */
    private int IsPermission;
    private int PageType;

    public String getApp_Key() {
        return App_Key;
    }

    public void setApp_Key(String app_Key) {
        App_Key = app_Key;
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

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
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

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }

    public int getPageType() {
        return PageType;
    }

    public void setPageType(int pageType) {
        PageType = pageType;
    }
}
