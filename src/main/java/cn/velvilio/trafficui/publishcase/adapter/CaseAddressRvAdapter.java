/*
 * Adapter for address entries where each row shows the entry's address and a selection mark. The
 * mark follows only each entry's checked flag, so callers change that flag and refresh the row to
 * move it.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.CaseAddressEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 事件地址列表适配器
 */

public class CaseAddressRvAdapter extends BaseQuickAdapter<CaseAddressEntity, BaseViewHolder> {

    /**
     * 构造方法
     */
    public CaseAddressRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 构造
     */
    public CaseAddressRvAdapter(int layoutResId, @Nullable List<CaseAddressEntity> data) {
        super(layoutResId, data);
    }

    /**
     * 构造
     */
    public CaseAddressRvAdapter(@Nullable List<CaseAddressEntity> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseAddressEntity item) {
        helper.setText(R.id.address_tv, item.getAddress());

        // Both branches set visibility because views are recycled; a row reused from a checked
        // entry would otherwise keep its mark.
        if (item.isChecked()) {
            helper.setVisible(R.id.selected_img, true);
        } else {
            helper.setVisible(R.id.selected_img, false);
        }
    }

}
