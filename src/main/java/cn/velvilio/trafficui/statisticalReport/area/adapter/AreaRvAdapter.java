/*
 * Binds each region vehicle-online row to a list item showing its name and online rate, and opens
 * the enterprise information screen for that row when its container is tapped.
 */
package cn.velvilio.trafficui.statisticalReport.area.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.ReginOnlineResponseEntity;
import cn.velvilio.trafficui.checkEnterprise.EnterpriseBaseInformationActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaRvAdapter extends BaseQuickAdapter<ReginOnlineResponseEntity.DataBean.VehicleOnLineBean, BaseViewHolder> {
    public AreaRvAdapter(@LayoutRes int layoutResId, @Nullable List<ReginOnlineResponseEntity.DataBean.VehicleOnLineBean> data) {
        super(layoutResId, data);
    }

    public AreaRvAdapter(@Nullable List<ReginOnlineResponseEntity.DataBean.VehicleOnLineBean> data) {
        super(data);
    }

    public AreaRvAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReginOnlineResponseEntity.DataBean.VehicleOnLineBean item) {
        helper.setText(R.id.cp_name_tv, item.getName());
        // The rate is shown with a percent sign appended, so a rate of 85 displays as 85%.
        helper.setText(R.id.rate_tv, item.getOnLineRate() + "%");
        helper.setOnClickListener(R.id.cp_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context is cast to Activity, so the list must be built with an
                // Activity context; the row id is passed as a string together with the name, the
                // rate, a fixed numeric argument and two fixed time strings.
                EnterpriseBaseInformationActivity.startEnterpriseBaseInformationActivity((Activity) mContext,
                        String.valueOf(item.getId()), item.getName(), item.getOnLineRate(), 2,
                        "2000-01-01 00:00:00", "2000-01-01 00:00:00");
            }
        });
    }
}
