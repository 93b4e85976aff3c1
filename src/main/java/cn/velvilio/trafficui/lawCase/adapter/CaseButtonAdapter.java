/*
 * Binds a list of button entries to rows of a BaseQuickAdapter list, showing each entry's text in
 * the row's receive_tv view. The three constructors pass the layout id and initial data straight
 * to the base class.
 */
package cn.velvilio.trafficui.lawCase.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetCaseButtonRepEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaseButtonAdapter extends BaseQuickAdapter<GetCaseButtonRepEntity.DataBean, BaseViewHolder> {
    public CaseButtonAdapter(int layoutResId, @Nullable List<GetCaseButtonRepEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public CaseButtonAdapter(@Nullable List<GetCaseButtonRepEntity.DataBean> data) {
        super(data);
    }

    public CaseButtonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCaseButtonRepEntity.DataBean item) {
        // Runs on every bind, so a recycled row always shows the current entry's text.
        helper.setText(R.id.receive_tv,item.getText());

    }
}
