/*
 * Lists platform names and marks one row as selected by giving its item_ll a different background
 * image.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.AllPlatEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc: 统一平台列表
 */

public class PlatListAdapter extends BaseQuickAdapter<AllPlatEntity.DataBean, BaseViewHolder> {

    /**
     * As an int field, this starts at 0, so the first row is highlighted until setPosition is
     * called.
     */
    private int selectPosition;

    public PlatListAdapter(@LayoutRes int layoutResId, @Nullable List<AllPlatEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * This only stores the index. Rows change their background only when convert runs again for
     * them.
     */
    public void setPosition(int position){
        this.selectPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPlatEntity.DataBean item) {

        helper.setText(R.id.plat_tv,item.getName());

        // The stored index is compared with the holder's layout position.
        if(selectPosition == helper.getLayoutPosition()){
            helper.setBackgroundRes(R.id.item_ll,R.mipmap.platform_button_addshadow_s);
        }else {
            helper.setBackgroundRes(R.id.item_ll,R.mipmap.platform_button_addshadow_n);
        }
    }
}
