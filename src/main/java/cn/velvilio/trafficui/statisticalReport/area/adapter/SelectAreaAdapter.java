/*
 * Shows each region as a button labelled with its name and reports taps on it to a listener set
 * from outside.
 */
package cn.velvilio.trafficui.statisticalReport.area.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectAreaAdapter extends BaseQuickAdapter<GetRegionResponseEntity.DataBean, BaseViewHolder> {

    public SelectAreaAdapter(@LayoutRes int layoutResId, @Nullable List<GetRegionResponseEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectAreaAdapter(@Nullable List<GetRegionResponseEntity.DataBean> data) {
        super(data);
    }

    public SelectAreaAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    /**
     * Optional; while it is null, taps on a region button do nothing.
     */
    private SelectAdapterListener selectAdapterListener;

    public void setSelectAdapterListener(SelectAdapterListener selectAdapterListener) {
        this.selectAdapterListener = selectAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetRegionResponseEntity.DataBean item) {
        helper.setText(R.id.bt, item.getName());
        helper.setOnClickListener(R.id.bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the rows were bound still
                // receives their clicks.
                if (selectAdapterListener != null) {
                    selectAdapterListener.onItemClick(helper, item);
                }
            }
        });
    }

    /**
     * Callback for a tapped region, given both the row's view holder and the region item that row
     * shows.
     */
    public interface SelectAdapterListener {
        void onItemClick(BaseViewHolder helper, GetRegionResponseEntity.DataBean item);
    }
}
