package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.model.MessageBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean.ResultBean, BaseViewHolder> {
    public MessageAdapter(@LayoutRes int layoutResId, @Nullable List<MessageBean.DataBean.ResultBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean.ResultBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView ivMsgType = helper.getView(R.id.iv_msg_type);
        ImageView ivMsgUnread = helper.getView(R.id.iv_msg_unread);
        String messageTitle = item.getMessageTitle();
        String messageContent = item.getMessageContent();
        String createDate = item.getCreateDate();
        tv_title.setText(messageTitle);
        tv_content.setText(messageContent);
        // tv_time is written only for a non-empty date; otherwise it keeps its current text.
        if (!TextUtils.isEmpty(createDate)) {
            tv_time.setText(createDate);
        }
        MessageBean.DataBean.ResultBean.ExtrasParamBean extrasParam = item.getExtrasParam();
        // The icon file is named after the relation type. For example, relation type 3 loads
        // "3.png" under the icon base.
        if (extrasParam != null) {
            String iconBaseUrl="http://icons.example//assetsapp/icon/";
            String url = iconBaseUrl + extrasParam.getRelationType() + ".png";
            Glide.with(mContext).load(url).into(ivMsgType);
        }
        int isRead = item.getIsRead();
        // 0 shows the unread dot and 1 hides it; any other value leaves its visibility as it was.
        if (isRead == 0) {
            ivMsgUnread.setVisibility(View.VISIBLE);
        } else if (isRead == 1) {
            ivMsgUnread.setVisibility(View.GONE);
        }
    }
}
