/*
 * Holds the filters for a vehicle transfer count list request: a date range, a type, a site id, a
 * vehicle number and paging values, each kept as given with no checks.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 车辆运输统计列表请求体
 */

public class CarTransferCountListRequestEntity {
    private String BeginDate;
    private String EndDate;
    private int Type;
    private int SiteId;
    /**
     * PageIndex and PageSize have setters but no getters, so once set they can be read only from
     * inside this class. Both stay 0 until set.
     */
    private int PageIndex;
    private int PageSize;

    private String VehicleNo;

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
