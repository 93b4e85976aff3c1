/*
 * Binds each environment monitoring point record into a list row that shows its name, plus its
 * department, point number and position, each after a fixed label. The constructors pass the
 * layout and initial list straight to the base adapter.
 */
package cn.velvilio.platform.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.platform.model.EnvModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnvListAdapter extends BaseQuickAdapter<EnvModel.Data, BaseViewHolder> {

    public EnvListAdapter(@LayoutRes int layoutResId, @Nullable List<EnvModel.Data> data) {
        super(layoutResId, data);
    }

    public EnvListAdapter(@Nullable List<EnvModel.Data> data) {
        super(data);
    }

    public EnvListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvModel.Data item) {
        helper.setText(R.id.title, item.name);
        helper.setText(R.id.company, "所属单位：" + item.departmentName);
        helper.setText(R.id.deviceNo, "监控点编号：" + item.pointsNo);
        helper.setText(R.id.address, "监控点位置：" + item.position);
    }
}
