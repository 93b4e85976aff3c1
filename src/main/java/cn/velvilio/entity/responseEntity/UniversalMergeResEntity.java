/*
 * Combines a time window with a list of row records in one object. It reuses the nested DataBean
 * types of TypeTimeResEntity and UniversalResEntity, so rows keep the same shape as in
 * UniversalResEntity replies. It carries no Code or Message, and its accessors store and return
 * references directly.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class UniversalMergeResEntity {

    /**
     * Time : {"BeginDate":"2017-06-11 00:00:00","EndDate":"2017-07-10 23:59:59"}
     */

    private TypeTimeResEntity.DataBean Time;
    /**
     * Shares its element type with UniversalResEntity.getData(), so a list from that reply can be
     * passed to setData as is.
     */
    private List<UniversalResEntity.DataBean> Data;

    public TypeTimeResEntity.DataBean getTime() {
        return Time;
    }

    public void setTime(TypeTimeResEntity.DataBean Time) {
        this.Time = Time;
    }

    public List<UniversalResEntity.DataBean> getData() {
        return Data;
    }

    public void setData(List<UniversalResEntity.DataBean> Data) {
        this.Data = Data;
    }

    public static class TimeBean {
        /**
         * BeginDate : 2017-06-11 00:00:00
         * EndDate : 2017-07-10 23:59:59
         */

        private String BeginDate;
        private String EndDate;

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String BeginDate) {
            this.BeginDate = BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }
    }
}
