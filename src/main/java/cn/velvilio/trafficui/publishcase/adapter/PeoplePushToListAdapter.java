/*
 * Adapter for the users a case was pushed to, where each row shows a user's name and tag name. It
 * starts with the list the caller passes, and tapped rows are read back from its data by position.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.UnclaimedCaseDetailResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PeoplePushToListAdapter extends BaseQuickAdapter<UnclaimedCaseDetailResponseEntity.DataBean.DetailBean.UsersBean, BaseViewHolder> {
    /**
     * @param layoutResId layoutRes
     * @param data        数据
     */
    public PeoplePushToListAdapter(@LayoutRes int layoutResId, @Nullable List<UnclaimedCaseDetailResponseEntity.DataBean.DetailBean.UsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UnclaimedCaseDetailResponseEntity.DataBean.DetailBean.UsersBean item) {
        holder.setText(R.id.user_name_tv,item.getUserName());
        holder.setText(R.id.user_tag_tv,item.getTagName());
    }
}
