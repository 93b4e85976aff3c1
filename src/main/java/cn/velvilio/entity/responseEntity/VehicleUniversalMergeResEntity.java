/*
 * Combines two results in one object: Time reuses TypeTimeResEntity's DataBean and Data reuses
 * VehicleUniversalResEntity's row bean; Data is null until set, so callers check it before
 * iterating.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Vehicle rows paired with the queried time range.
 */
public class VehicleUniversalMergeResEntity {

    private TypeTimeResEntity.DataBean Time;
    private List<VehicleUniversalResEntity.DataBean> Data;

    public TypeTimeResEntity.DataBean getTime() {
        return Time;
    }

    public void setTime(TypeTimeResEntity.DataBean Time) {
        this.Time = Time;
    }

    public List<VehicleUniversalResEntity.DataBean> getData() {
        return Data;
    }

    public void setData(List<VehicleUniversalResEntity.DataBean> Data) {
        this.Data = Data;
    }
}
