/*
 * Groups one time range with the company unearthed volume entries for it; nothing links the two
 * beyond being stored side by side.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Company unearthed volumes paired with the queried time range.
 */
public class ComUnearthedMergeResEntity {

    private TypeTimeResEntity.DataBean Time;
    /**
     * The setter stores the given list itself, not a copy, so edits to it afterwards show here.
     */
    private List<ComUnearthedResEntity.DataBean> DataBeans;

    public TypeTimeResEntity.DataBean getTime() {
        return Time;
    }

    public void setTime(TypeTimeResEntity.DataBean Time) {
        this.Time = Time;
    }

    public List<ComUnearthedResEntity.DataBean> getDataBeans() {
        return DataBeans;
    }

    public void setDataBeans(List<ComUnearthedResEntity.DataBean> DataBeans) {
        this.DataBeans = DataBeans;
    }
}
