/*
 * Fills a list of ranked sites with each site's name and earth volume, and labels the volume
 * column according to which of two report types the page shows.
 */
package cn.velvilio.trafficui.statisticalReport.area.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.responseEntity.SusSiteResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SusSiteRvAdapter extends BaseQuickAdapter<SusSiteResEntity.DataBean.SusUnearthedDetailRankModelBean, BaseViewHolder> {
    public SusSiteRvAdapter(@LayoutRes int layoutResId, @Nullable List<SusSiteResEntity.DataBean.SusUnearthedDetailRankModelBean> data) {
        super(layoutResId, data);
    }
    public SusSiteRvAdapter(@Nullable List<SusSiteResEntity.DataBean.SusUnearthedDetailRankModelBean> data) {
        super(data);
    }
    public SusSiteRvAdapter(@LayoutRes int layoutResId, int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    /**
     * Set only by the constructor that takes a page type; with the other constructors it stays 0.
     */
    private int pageType;

    @Override
    protected void convert(BaseViewHolder helper, final SusSiteResEntity.DataBean.SusUnearthedDetailRankModelBean item) {

        // A page type matching neither constant leaves the label text as the layout or an earlier
        // binding of this recycled row set it.
        if (pageType == Constants.SUS_SITES) {
            helper.setText(R.id.earth_unit_tv, "出土量(立方)");

        } else if (pageType == Constants.SUS_CONSUMPTIVE) {
            helper.setText(R.id.earth_unit_tv, "消纳量(立方)");
        }

        // Every semicolon is removed from the name, so a name "North;East" shows as "NorthEast";
        // the volume is turned into text by concatenation with an empty string.
        helper.setText(R.id.sus_site_name_tv, item.getUnLoadName().replaceAll(";", ""));
        helper.setText(R.id.volume_of_excavated_earth_tv, "" + item.getUnearthed());

        helper.setOnClickListener(R.id.item_sus_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
