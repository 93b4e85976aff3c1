/*
 * Shows each special topic as one text row and, on tap, opens KeyMonitorAreaActivity with the
 * topic's id and name as the area id and screen title.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.SpecialTopicResEntity;
import cn.velvilio.trafficui.statisticalReport.specialtopic.activity.KeyMonitorAreaActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecialTopicAdapter extends BaseQuickAdapter<SpecialTopicResEntity.DataBean, BaseViewHolder> {
    public SpecialTopicAdapter(int layoutResId, @Nullable List<SpecialTopicResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public SpecialTopicAdapter(@Nullable List<SpecialTopicResEntity.DataBean> data) {
        super(data);
    }

    public SpecialTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialTopicResEntity.DataBean item) {
        TextView specialTopicTv = (TextView) helper.getView(R.id.specia_topic_tv);

        specialTopicTv.setText(item.getName());
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled view opens the right topic.
        specialTopicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context must be an Activity, or this cast throws.
                KeyMonitorAreaActivity.startKeyMonitorAreaActivity((Activity) mContext,
                        item.getId(), item.getName());
            }
        });

    }
}
