/*
 * Holds one enforcement task: its type, name, content, place and coordinates, planned start and
 * end, creation time and assignment state.
 */
package cn.velvilio.platform.model;

import java.io.Serializable;

/**
 * 执法任务
 */
public class LawTask implements Serializable {
    public String id;
    public int caseType;
    public String taskName;
    public String taskContent;
    public String location;
    public double lat;
    public double lng;
    public String planStartTime;
    public String planEndTime;
    public String createTime;
    /**
     * 0 未分配, otherwise 已分配.
     */
    public int state;
}
