/*
 * Binds message items into rows of the layout given at construction: each row gets a fixed title,
 * the creation time, the message content and a read or unread marker. The three constructors
 * forward to BaseQuickAdapter; the message activities use the layout-only one and supply data
 * later.
 */
package cn.velvilio.trafficui.message;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.MessageListResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListResponseEntity.DataBean.DataItemsBean, BaseViewHolder> {

    public MessageAdapter(@LayoutRes int layoutResId, @Nullable List<MessageListResponseEntity.DataBean.DataItemsBean> data) {
        super(layoutResId, data);
    }

    public MessageAdapter(@Nullable List<MessageListResponseEntity.DataBean.DataItemsBean> data) {
        super(data);
    }

    public MessageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListResponseEntity.DataBean.DataItemsBean item) {
        helper.setText(R.id.title, "您有一条消息");
        // Replaces each T in the timestamp with a space, so a date and time joined by T read as
        // two parts.
        helper.setText(R.id.time, item.getCreateTime().replace("T", " "));
        helper.setText(R.id.description_tv, item.getContent());
        // Both markers are set in each branch because rows are reused; any nonzero value counts as
        // read.
        if (item.getIsRead() != 0) {
            helper.getView(R.id.check_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.no_check_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.check_tv).setVisibility(View.GONE);
            helper.getView(R.id.no_check_tv).setVisibility(View.VISIBLE);
        }
    }


}
