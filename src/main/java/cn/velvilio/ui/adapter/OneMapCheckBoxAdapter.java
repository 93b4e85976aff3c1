/*
 * Renders each cleaning type as a named check box in a BaseQuickAdapter grid. The box's look comes
 * from the item's check flag, which callers set before they refresh the adapter.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.HotmapDepartmentListResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OneMapCheckBoxAdapter  extends BaseQuickAdapter<HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType,BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial items
     */
    public OneMapCheckBoxAdapter(int layoutResId, @Nullable List<HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType> data) {
        super(layoutResId, data);
    }

    /**
     * @param data The initial items
     */
    public OneMapCheckBoxAdapter(@Nullable List<HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType> data) {
        super(data);
    }

    /**
     * No initialization data, only the layout id.
     */

    public OneMapCheckBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The checked state is shown by swapping the check_box background between the xuanzhong and
     * weixuanzhong drawables rather than by a CheckBox state, so the flag must be changed on the
     * item and the row rebound.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType item) {
        helper.setText(R.id.tv_name,item.getCleanTypeName());
        if (item.isCheck()){
            helper.setBackgroundRes(R.id.check_box,R.drawable.xuanzhong);
        }else {
            helper.setBackgroundRes(R.id.check_box,R.drawable.weixuanzhong);
        }
    }
}
