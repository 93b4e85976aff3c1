/*
 * Adapter that turns each site entry of the site-unearth response into one list row. Each row
 * shows the fixed excavated-volume label, the site's name and its unearthed amount. It follows the
 * same constructor pattern as the other site adapters. Only the layout-and-pageType constructor
 * sets pageType.
 */
package cn.velvilio.trafficui.statisticalReport.site.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.SiteUnearthResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SiteUnearthRvAdapter extends BaseQuickAdapter<SiteUnearthResEntity.DataBean.SiteStaticModelBean, BaseViewHolder> {
    private int pageType;

    public SiteUnearthRvAdapter(@LayoutRes int layoutResId, @Nullable List<SiteUnearthResEntity.DataBean.SiteStaticModelBean> data) {
        super(layoutResId, data);
    }

    public SiteUnearthRvAdapter(@Nullable List<SiteUnearthResEntity.DataBean.SiteStaticModelBean> data) {
        super(data);
    }

    /**
     * Starts with no list; pageType keeps the value passed in here.
     */
    public SiteUnearthRvAdapter(@LayoutRes int layoutResId, int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteUnearthResEntity.DataBean.SiteStaticModelBean item) {
        helper.setText(R.id.earth_unit_tv, "出土量(立方)");
        helper.setText(R.id.sus_site_name_tv, item.getName());
        // Appending an empty string turns the unearthed amount into text, so setText gets a
        // CharSequence and not a resource id.
        helper.setText(R.id.volume_of_excavated_earth_tv, item.getUnearthed() + "");
        // Each bind sets a new listener on the recycled row container.
        helper.setOnClickListener(R.id.item_sus_rl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
