/*
 * Combines two results in one object: Time reuses TypeTimeResEntity's DataBean and Data reuses
 * VehicleOnLineResEntity's row bean, so a change to either of those beans changes what this holds.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Vehicle online rows paired with the queried time range.
 */
public class VehicleOnLineMergeResEntity {

    private TypeTimeResEntity.DataBean Time;
    private List<VehicleOnLineResEntity.DataBean> Data;

    public TypeTimeResEntity.DataBean getTime() {
        return Time;
    }

    public void setTime(TypeTimeResEntity.DataBean Time) {
        this.Time = Time;
    }

    public List<VehicleOnLineResEntity.DataBean> getData() {
        return Data;
    }

    public void setData(List<VehicleOnLineResEntity.DataBean> Data) {
        this.Data = Data;
    }
}
