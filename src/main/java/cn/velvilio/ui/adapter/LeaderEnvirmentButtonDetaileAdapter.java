/*
 * Renders each environment device as a toggle-style button showing its device name. The selected
 * entry gets a filled background and white text; every other entry gets a plain background and
 * dark text. Selection lives on the data item, so moving the highlight means changing isSelect on
 * items and rebinding.
 */
package cn.velvilio.ui.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetEnvirmentDataResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaderEnvirmentButtonDetaileAdapter extends BaseQuickAdapter<GetEnvirmentDataResEntity.DataBeanX,BaseViewHolder> {
    public LeaderEnvirmentButtonDetaileAdapter(@LayoutRes int layoutResId, @Nullable List<GetEnvirmentDataResEntity.DataBeanX> data) {
        super(layoutResId, data);
    }

    public LeaderEnvirmentButtonDetaileAdapter(@Nullable List<GetEnvirmentDataResEntity.DataBeanX> data) {
        super(data);
    }

    public LeaderEnvirmentButtonDetaileAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEnvirmentDataResEntity.DataBeanX item) {
        helper.setText(R.id.tv_button,item.getDeviceName());
        // Both branches set the background and the text colour, so a recycled button never keeps
        // the previous row's highlighted look.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.tv_button,R.drawable.bg_688eee_15dp);
            helper.setTextColor(R.id.tv_button, Color.parseColor("#ffffff"));
        }else {
            helper.setBackgroundRes(R.id.tv_button,R.drawable.bg_ffffff_0dp);
            helper.setTextColor(R.id.tv_button,Color.parseColor("#495363"));
        }
    }
}
