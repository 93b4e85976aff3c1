/*
 * Fills each row of an enterprise list with the enterprise's name and its total vehicle count;
 * BaseQuickAdapter inflates the row layout and calls convert once for each item it shows.
 */
package cn.velvilio.trafficui.checkEnterprise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetEnterpriseListResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckEnterpriseListAdapter extends BaseQuickAdapter<GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean,BaseViewHolder> {



    public CheckEnterpriseListAdapter(@LayoutRes int layoutResId, @Nullable List<GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean> data) {
        super(layoutResId, data);
    }

    public CheckEnterpriseListAdapter(@Nullable List<GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean> data) {
        super(data);
    }

    public CheckEnterpriseListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean item) {
        TextView title = helper.getView(R.id.company_name_tv);
        title.setText(item.getEnterpriseName());
        TextView vehiclNumber = helper.getView(R.id.company_vehicle_count_tv);
        // Appending "" turns the count into a String, so setText shows the number itself rather
        // than treating an int value as a string resource id.
        vehiclNumber.setText(item.getTotalVeh()+"");
    }
}
