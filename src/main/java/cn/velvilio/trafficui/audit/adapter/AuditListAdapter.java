/*
 * Shows one site per row in the audit lists. The adapter copies text that the fragments have
 * already formatted from a SiteModelBean into the row's text views. The fragments pass the row
 * layout through the single-argument constructor.
 */
package cn.velvilio.trafficui.audit.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetAuditListResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 审核列表适配器
 */

public class AuditListAdapter extends BaseQuickAdapter<GetAuditListResEntity.DataBean.SiteModelBean, BaseViewHolder> {

    public AuditListAdapter(int layoutResId, @Nullable List<GetAuditListResEntity.DataBean.SiteModelBean> data) {
        super(layoutResId, data);
    }

    public AuditListAdapter(@Nullable List<GetAuditListResEntity.DataBean.SiteModelBean> data) {
        super(data);
    }

    public AuditListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAuditListResEntity.DataBean.SiteModelBean entity) {
        helper.setText(R.id.tv_title_name, entity.getName());
        helper.setText(R.id.tv_site_name, entity.getShortName());
        helper.setText(R.id.tv_site_status, entity.getStartStateStr());
        helper.setText(R.id.tv_site_status, entity.getStartStateStr());
        // Joins the work period around 至, so a start of 08:00 and an end of 18:00 show as
        // 08:00至18:00. A null start or end prints as the text null.
        helper.setText(R.id.tv_date, entity.getWorkTimeStart()+"至"+entity.getWorkTimeEnd());
        helper.setText(R.id.tv_audit_status, entity.getApprovalStatusName());

    }


}
