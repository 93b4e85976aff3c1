/*
 * Groups one time range with the company online entries for it; the two fields are set
 * independently.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Company online rates paired with the queried time range.
 */
public class ComOnlineMergeResEntity {

    private TypeTimeResEntity.DataBean Time;
    /**
     * The setter keeps the caller's list itself, so later edits to that list show here.
     */
    private List<ComOnlineResEntity.DataBean> DataBeans;

    public TypeTimeResEntity.DataBean getTime() {
        return Time;
    }

    public void setTime(TypeTimeResEntity.DataBean Time) {
        this.Time = Time;
    }

    public List<ComOnlineResEntity.DataBean> getDataBeans() {
        return DataBeans;
    }

    public void setDataBeans(List<ComOnlineResEntity.DataBean> DataBeans) {
        this.DataBeans = DataBeans;
    }
}
