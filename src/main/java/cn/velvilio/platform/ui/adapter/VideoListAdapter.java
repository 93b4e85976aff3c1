/*
 * Binds each camera record into a list row that shows its name, a coloured online or offline
 * badge, its organisation name and its camera type.
 */
package cn.velvilio.platform.ui.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.platform.model.VideoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoModel.Data, BaseViewHolder> {

    public VideoListAdapter(@LayoutRes int layoutResId, @Nullable List<VideoModel.Data> data) {
        super(layoutResId, data);
    }

    public VideoListAdapter(@Nullable List<VideoModel.Data> data) {
        super(data);
    }

    public VideoListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel.Data item) {
        helper.setText(R.id.title, item.name);
        TextView status = helper.getView(R.id.status);
        // status 1-在线，其他-不在线
        if (item.status == 1) {
            status.setText("在线");
            status.setTextColor(Color.parseColor("#87BF4D"));
            status.setBackgroundResource(R.drawable.draw_radius5_bg_eaffe7_add868);
        } else {
            status.setText("不在线");
            status.setTextColor(Color.parseColor("#FF6060"));
            status.setBackgroundResource(R.drawable.draw_radius5_bg_ffe7e7_bd_ffbbbb);
        }
        helper.setText(R.id.company, "企业名称：" + item.deptName);
        // cameraType 0 - 枪机 1-球机
        String cameraTypeStr;
        // Only cameraType 0 gives the first label; every other value, not just 1, gives the
        // second.
        if (item.cameraType == 0) {
            cameraTypeStr = "枪机";
        } else {
            cameraTypeStr = "球机";
        }
        helper.setText(R.id.deviceType, "设备类型(海康)：" + cameraTypeStr);
    }
}
