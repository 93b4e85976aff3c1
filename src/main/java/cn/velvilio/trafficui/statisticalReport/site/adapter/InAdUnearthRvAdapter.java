/*
 * Adapter that turns each region entry of the in-advance unearth response into one list row. Each
 * row shows the fixed excavated-volume label, the region name and the entry's site count. Data
 * comes either from the constructors or from later updates. pageType is set only by the third
 * constructor.
 */
package cn.velvilio.trafficui.statisticalReport.site.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.UnearthInAdResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InAdUnearthRvAdapter extends BaseQuickAdapter<UnearthInAdResEntity.DataBean.InadvanceSiteRegionModelBean, BaseViewHolder> {
    private int pageType;

    public InAdUnearthRvAdapter(@LayoutRes int layoutResId, @Nullable List<UnearthInAdResEntity.DataBean.InadvanceSiteRegionModelBean> data) {
        super(layoutResId, data);
    }

    public InAdUnearthRvAdapter(@Nullable List<UnearthInAdResEntity.DataBean.InadvanceSiteRegionModelBean> data) {
        super(data);
    }

    /**
     * Starts with no list and keeps the given pageType.
     */
    public InAdUnearthRvAdapter(@LayoutRes int layoutResId, int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnearthInAdResEntity.DataBean.InadvanceSiteRegionModelBean item) {
        helper.setText(R.id.earth_unit_tv, "出土量(立方)");
        helper.setText(R.id.sus_site_name_tv, item.getRegionName());
        // The value shown in the volume text is getSiteCount; appending an empty string turns it
        // into text, so setText receives a CharSequence.
        helper.setText(R.id.volume_of_excavated_earth_tv, item.getSiteCount() + "");
        // Each bind replaces the listener on the recycled row container.
        helper.setOnClickListener(R.id.item_sus_rl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
