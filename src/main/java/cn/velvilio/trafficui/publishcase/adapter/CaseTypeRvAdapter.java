/*
 * Adapter for case type entries where each row shows the type name with labelled score, time
 * limit, auto close, auto check and responsibility values. The two auto flags arrive as integers
 * from the entity and are turned into yes or no labels before being shown.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CaseTypeResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 事件类型列表适配器
 */

public class CaseTypeRvAdapter extends BaseQuickAdapter<CaseTypeResEntity.DataBean, BaseViewHolder> {

    /**
     * 构造方法
     */
    public CaseTypeRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 构造
     */
    public CaseTypeRvAdapter(int layoutResId, @Nullable List<CaseTypeResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * 构造
     */
    public CaseTypeRvAdapter(@Nullable List<CaseTypeResEntity.DataBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseTypeResEntity.DataBean item) {
        int isAutoClose = item.getIsAutoClose();
        int isAutoCheck = item.getIsAutoCheck();

        // Only the value 1 gives the yes label; 0, 2 or any other value gives the no label.
        String isAutoCloseStr = isAutoClose == 1 ? "是" : "否";
        String isAutoCheckStr = isAutoCheck == 1 ? "是" : "否";

        helper.setText(R.id.title_tv, item.getEventTypeName());
        // Values are joined to their label by string concatenation, so a score of 5 appears right
        // after the colon with no spacing.
        helper.setText(R.id.score_tv, "得分："+ item.getMaxScore());
        helper.setText(R.id.time_limit_tv, "时限："+item.getMaxDealTime());
        helper.setText(R.id.automatic_closing_tv, "自动结案："+ isAutoCloseStr);
        helper.setText(R.id.automatic_review_tv, "自动核查："+ isAutoCheckStr);
        helper.setText(R.id.responsibility_tv, "责任："+item.getTag());


        LinearLayout caseTypeLl = helper.getView(R.id.case_type_item_ll);
        ImageView selectedImg = helper.getView(R.id.selected_img);

    }

}
