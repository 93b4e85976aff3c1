/*
 * Holds one site declaration under review: status, names, district, type, road state, address,
 * work hours, time limit, contact and remark.
 */
package cn.velvilio.platform.model;

import java.io.Serializable;

/**
 * 工地申报审核
 */
public class SiteAudit implements Serializable {
    /**
     * 0 待审核, 1 通过, 2 驳回.
     */
    public int status;
    public String siteName;
    public String shortName;
    public String distinctName;
    /**
     * May be absent (null).
     */
    public Integer siteType;
    /**
     * Boxed like siteType, so it can also be null; unboxing it without a check would throw.
     */
    public Integer startRoadState;
    public String siteAddress;
    public String workTimeStart;
    public String workTimeEnd;
    public String timeLimitStart;
    public String timeLimitEnd;
    public String sitePerson;
    public String sitePhone;
    public String remark;
}
