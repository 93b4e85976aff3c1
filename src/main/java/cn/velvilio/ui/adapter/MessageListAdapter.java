/*
 * Binds message categories to rows, each with a name, an unread-count badge and a category icon
 * placed on the title text. The count decides whether the badge shows, and the index picks one of
 * five mipmap icons through appUtil.setTextDrawable.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.MessageCountResponseEntity;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageCountResponseEntity.DataBean, BaseViewHolder> {
    public MessageListAdapter(@LayoutRes int layoutResId, @Nullable List<MessageCountResponseEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public MessageListAdapter(@Nullable List<MessageCountResponseEntity.DataBean> data) {
        super(data);
    }

    public MessageListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCountResponseEntity.DataBean item) {
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getName());
        // A zero count hides the badge but still writes "0", so the view never holds a stale
        // number from a recycled row.
        if (item.getCount() == 0) {
            tvCount.setVisibility(View.GONE);
            tvCount.setText(String.valueOf(item.getCount()));
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(String.valueOf(item.getCount()));
        }
        // Indexes 1 to 5 each map to one icon, all with the same trailing arguments 1 and 15. Any
        // other index makes no drawable call and leaves the title as it is.
        switch (item.getIndex()) {
            case 1:
                appUtil.setTextDrawable(tvTitle, mContext, R.mipmap.xiaoxi_xitongxiaoxi, 1, 15);
                break;
            case 2:
                appUtil.setTextDrawable(tvTitle, mContext, R.mipmap.xiaoxi_tongzhixiaoxi, 1, 15);
                break;
            case 3:
                appUtil.setTextDrawable(tvTitle, mContext, R.mipmap.information_case, 1, 15);
                break;
            case 4:
                appUtil.setTextDrawable(tvTitle, mContext, R.mipmap.information_alert, 1, 15);
                break;
            case 5:
                appUtil.setTextDrawable(tvTitle, mContext, R.mipmap.standingbook_messag_icon, 1, 15);
                break;
            default:
                break;
        }
    }
}
