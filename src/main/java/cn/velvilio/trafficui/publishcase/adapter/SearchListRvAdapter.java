/*
 * Adapter for search results where each row's name_tv shows the value returned by the item's
 * getOne. The three constructors only pass a layout, data or both on to the base adapter.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CaseInfoUniversal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 搜索结果列表适配器
 */

public class SearchListRvAdapter extends BaseQuickAdapter<CaseInfoUniversal, BaseViewHolder> {

    /**
     * 构造方法
     */
    public SearchListRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 构造
     */
    public SearchListRvAdapter(int layoutResId, @Nullable List<CaseInfoUniversal> data) {
        super(layoutResId, data);
    }

    /**
     * 构造
     */
    public SearchListRvAdapter(@Nullable List<CaseInfoUniversal> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseInfoUniversal item) {
        // No other field of the result is shown in the row.
        helper.setText(R.id.name_tv, item.getOne());

    }

}
