/*
 * Shows a list of city names in a single TextView per row, used when picking a city during address
 * search.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.CityEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc: 搜索地址时的城市列表adapter
 */

public class SearchCityAdapter extends BaseQuickAdapter<CityEntity.DataBean, BaseViewHolder> {
    public SearchCityAdapter(int layoutResId, @Nullable List<CityEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityEntity.DataBean item) {
        // The row layout must contain item_city, and only the name is bound.
        TextView cityTv = holder.getView(R.id.item_city);
        cityTv.setText(item.getName());
    }
}
