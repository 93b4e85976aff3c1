/*
 * Carries a type, paging values and an area id, all fixed through the constructor. An optional
 * date range is added later through the setters.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 重点监控区域请求体
 */
public class MonitorAreaReqEntity {

    private int Type;
    private int PageIndex;
    private int PageSize;
    private int AreaId;
    private String BeginDate;
    private String EndDate;

    /**
     * This is the only constructor, and the dates are not parameters. After new
     * MonitorAreaReqEntity(1, 1, 20, 5), BeginDate and EndDate are null until their setters run.
     * The four parameters are all ints, so swapping two of them still compiles without error.
     */
    public MonitorAreaReqEntity(int type, int pageIndex, int pageSize, int areaId) {
        Type = type;
        PageIndex = pageIndex;
        PageSize = pageSize;
        AreaId = areaId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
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
}
