/*
 * Binds CityEntity.DataBean items into area list rows through BaseQuickAdapter, which inflates
 * each row and calls convert per item. Each row shows the item's name and its spelling. The three
 * constructors pass straight through to the matching base constructors.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.CityEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<CityEntity.DataBean, BaseViewHolder> {
    public AreaListAdapter(@LayoutRes int layoutResId, @Nullable List<CityEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public AreaListAdapter(@Nullable List<CityEntity.DataBean> data) {
        super(data);
    }

    public AreaListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity.DataBean item) {
        TextView tvArea = (TextView) helper.getView(R.id.tv_area);
        TextView tvLetter = (TextView) helper.getView(R.id.letter);
        // For a null item neither text is written, so a recycled row keeps the previous item's
        // name and letter.
        if (item != null) {
            tvArea.setText(item.getName());
            tvLetter.setText(item.getSpelling());
        }
    }
}
