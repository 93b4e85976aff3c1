/*
 * Identifies one site by an integer id and adds an integer type and a begin/end date pair as
 * strings. Nothing here checks the id or the dates, and the ints read 0 until they are set.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 工地详情请求体
 */
public class GetSiteDetailsRequestEntity {

    private int SiteId;
    private int Type;
    private String BeginDate;
    private String EndDate;

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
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
}
