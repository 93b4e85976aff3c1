/*
 * Shows each vehicle in an enterprise's detail as one row holding its vehicle number;
 * BaseQuickAdapter inflates the row and calls convert for each item in its data list.
 */
package cn.velvilio.trafficui.checkEnterprise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetEnterpriseDetailResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnterpriseDetailAllAdapter extends BaseQuickAdapter<GetEnterpriseDetailResponseEntity.DataBean.EnterpriseVehBean, BaseViewHolder> {

    public EnterpriseDetailAllAdapter(@LayoutRes int layoutResId, @Nullable List<GetEnterpriseDetailResponseEntity.DataBean.EnterpriseVehBean> data) {
        super(layoutResId, data);
    }

    public EnterpriseDetailAllAdapter(@Nullable List<GetEnterpriseDetailResponseEntity.DataBean.EnterpriseVehBean> data) {
        super(data);
    }

    public EnterpriseDetailAllAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEnterpriseDetailResponseEntity.DataBean.EnterpriseVehBean item) {
        TextView numberTv = helper.getView(R.id.vehicle_number_tv);
        // A null item leaves the row's text untouched, so a recycled row keeps the number it
        // showed before.
        if (item != null){
            String vehicample = item.getVehicleNo();
            item.getScore();

            numberTv.setText(vehicample);

        }
    }
}
