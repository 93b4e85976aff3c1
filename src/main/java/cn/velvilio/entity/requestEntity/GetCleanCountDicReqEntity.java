/*
 * Carries a time window and a list of per-resource entries, each a resource type id with a clean
 * type string, as in the sample with 2000 and All. Start and end times are strings and may be left
 * empty, and nothing here checks or parses them.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

/**
 * 功能描述：抛洒清扫 请求
 */
public class GetCleanCountDicReqEntity {

    /**
     * StartTime :
     * EndTime :
     * list : [{"ResourceTypeId":2000,"CleanType":"All"}]
     */


    private String StartTime;
    private String EndTime;
    /**
     * Lower-case name unlike the other fields, matching the sample key list; null until setList is
     * called.
     */
    private List<ListBean> list;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * ResourceTypeId : 2000
         * CleanType : All
         */
        private int ResourceTypeId;
        private String CleanType;

        public int getResourceTypeId() {
            return ResourceTypeId;
        }

        public void setResourceTypeId(int ResourceTypeId) {
            this.ResourceTypeId = ResourceTypeId;
        }

        public String getCleanType() {
            return CleanType;
        }

        public void setCleanType(String CleanType) {
            this.CleanType = CleanType;
        }
    }
}
