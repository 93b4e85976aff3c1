/*
 * Adapter for people in a grid, where each row shows only the user's name in user_name_tv. The
 * caller supplies the row layout and the initial list through the single constructor.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetGridPeopleResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PeopleInGridListAdapter extends BaseQuickAdapter<GetGridPeopleResponseEntity.DataBean, BaseViewHolder> {
    /**
     * @param layoutResId layoutRes
     * @param data        数据
     */
    public PeopleInGridListAdapter(@LayoutRes int layoutResId, @Nullable List<GetGridPeopleResponseEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetGridPeopleResponseEntity.DataBean item) {

        // No other field of the item is shown by this row.
        holder.setText(R.id.user_name_tv, item.getUserName());
    }
}
