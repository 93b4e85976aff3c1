/*
 * Adapter for a list of plain address strings, where each row's address_tv shows its string as it
 * is. The three constructors only pass a layout, data or both on to the base adapter.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 地址列表适配器
 */

public class AddressPoiRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    private int cliclPos = -1;

    /**
     * 构造方法
     */
    public AddressPoiRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 构造
     */
    public AddressPoiRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * 构造
     */
    public AddressPoiRvAdapter(@Nullable List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.address_tv, item);

    }

}
