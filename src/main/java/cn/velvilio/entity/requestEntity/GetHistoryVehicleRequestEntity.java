/*
 * Holds a type id, a start and end date-time as strings, and paging values for a history query.
 * Each one is set separately through its setter.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 历史轨迹车辆请求体
 */
public class GetHistoryVehicleRequestEntity {

    private int TypeId;
    /**
     * Both bounds are plain strings with no parsing or ordering check here, so an end that falls
     * before the start is passed on unchanged.
     */
    private String StartDateTime;
    private String EndDateTime;
    private int PageIndex;
    private int PageSize;

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        StartDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        EndDateTime = endDateTime;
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
