/*
 * Shows a list of people, with each user name in a checkable view whose checked state mirrors the
 * entry's isChecked flag, so changing the flag and refreshing the list changes the shown
 * selection.
 */
package cn.velvilio.trafficui.lawCase.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CaseDistributerRepEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaseDistributeAdapter extends BaseQuickAdapter<CaseDistributerRepEntity.DataBean.PersonBean, BaseViewHolder> {
    public CaseDistributeAdapter(int layoutResId, @Nullable List<CaseDistributerRepEntity.DataBean.PersonBean> data) {
        super(layoutResId, data);
    }

    public CaseDistributeAdapter(@Nullable List<CaseDistributerRepEntity.DataBean.PersonBean> data) {
        super(data);
    }

    public CaseDistributeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDistributerRepEntity.DataBean.PersonBean item) {
        helper.setText(R.id.name,item.getUserName());
        // Both branches set the state because rows are recycled, so a row that showed a checked
        // person would otherwise keep its mark. R.id.name must be a Checkable view for setChecked.
        if (item.isChecked()){
            helper.setChecked(R.id.name,true);
        }else {
            helper.setChecked(R.id.name,false);

        }
    }
}
