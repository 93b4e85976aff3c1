/*
 * Carries an app key, a department id, a begin/end date pair and paging values, each set one by
 * one. It is serializable so it can travel as a single extra, and because every field is a String
 * or an int, default serialization covers them all.
 */
package cn.velvilio.entity.requestEntity;

import java.io.Serializable;

/**
 * 车辆安装明细请求体（随Bundle传递）
 */
public class VehicleInstallReqEntity implements Serializable {

    private String App_Key;
    private int DepartmentId;
    private String BeginDate;
    private String EndDate;
    /**
     * The paging values are stored as given. No default page size is applied, so an unset PageSize
     * reads 0.
     */
    private int PageIndex;
    private int PageSize;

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
}
