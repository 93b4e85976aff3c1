/*
 * Adapter that turns each region entry of the black-site response into one list row. Each row gets
 * a fixed unit label, the region name and the region's total count as text. Rows come either from
 * a list passed in or from data supplied later. pageType is stored only by the third constructor.
 */
package cn.velvilio.trafficui.statisticalReport.site.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.BlackSiteResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BlackSiteRvAdapter extends BaseQuickAdapter<BlackSiteResEntity.DataBean.BlackSiteRegionModelBean, BaseViewHolder> {
    private int pageType;

    /**
     * Rows use the given layout and start from the given list.
     */
    public BlackSiteRvAdapter(@LayoutRes int layoutResId, @Nullable List<BlackSiteResEntity.DataBean.BlackSiteRegionModelBean> data) {
        super(layoutResId, data);
    }

    public BlackSiteRvAdapter(@Nullable List<BlackSiteResEntity.DataBean.BlackSiteRegionModelBean> data) {
        super(data);
    }

    /**
     * Starts with no list; the pageType given here is kept in the field.
     */
    public BlackSiteRvAdapter(@LayoutRes int layoutResId, int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackSiteResEntity.DataBean.BlackSiteRegionModelBean item) {
        // Every row gets the same label, "excavated volume (cubic)", whatever the item holds.
        helper.setText(R.id.earth_unit_tv, "出土量(立方)");
        helper.setText(R.id.sus_site_name_tv, item.getRegionName());
        // Appending an empty string turns the count into text, so setText gets a CharSequence and
        // not a resource id.
        helper.setText(R.id.volume_of_excavated_earth_tv, item.getTotalCount() + "");
        // Row holders are recycled, so each bind puts a new listener on the row container in place
        // of the one from the holder's previous item.
        helper.setOnClickListener(R.id.item_sus_rl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
