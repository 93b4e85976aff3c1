/*
 * Drives a two-level department menu. Level-0 rows are department headers that expand or collapse
 * their children, and level-1 rows each hold a three-column grid of cleaning types built by
 * OneMapCheckBoxAdapter. One selected cleaning type is shared across all grids in
 * dttcCleanTypeBean; tapping a type moves that selection and posts the department id, the type id
 * and the parent id on RxBus under the "one_map_menue_data" tag.
 */
package cn.velvilio.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.RxBus;
import cn.velvilio.entity.OneMapMenuEntity;
import cn.velvilio.entity.OneMapMenueFirstEntity;
import cn.velvilio.entity.responseEntity.HotmapDepartmentListResEntity;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 一张图菜单多级列表样式
 */
public class OneMapMenueAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * The last tapped cleaning type across every department, or null before any tap.
     */
    private HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType dttcCleanTypeBean;

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public OneMapMenueAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_one_map_menu_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_one_map_menu_second);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final OneMapMenueFirstEntity firstEntity = (OneMapMenueFirstEntity) item;
                helper.setText(R.id.depart,firstEntity.getDepartmentName());
                helper.setImageResource(R.id.status_icon, firstEntity.isExpanded() ? R.drawable.choose_gongdi_pulldpwn_icon : R.drawable.choose_gongdi_pullup_icon);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, since expanding or collapsing rows
                        // above shifts this row after it was bound.
                        int pos = helper.getAdapterPosition();
                        if (firstEntity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;

            case TYPE_LEVEL_1:
                HotmapDepartmentListResEntity.Data.DataBean departBean= (HotmapDepartmentListResEntity.Data.DataBean) item;
                final List<HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType> dttcCleanType = departBean.getDttcCleanType();
//                全选复原
                for (int i = 0;i<dttcCleanType.size();i++){
                    dttcCleanType.get(i).setCheck(false);
                }
                // Rebinding first clears every flag in this department, then re-marks the
                // remembered type, so at most that one item shows checked here; if it belongs to
                // another department, none does.
                if (dttcCleanTypeBean!=null){
                    dttcCleanTypeBean.setCheck(true);
                }

                // Both ids are parsed as ints, so a non-numeric id throws NumberFormatException
                // during binding.
                final int resourceTypeId = Integer.parseInt(departBean.getId());
                final int parentId = Integer.parseInt(departBean.getParentId());
                helper.setText(R.id.tv_depart_name,departBean.getDeptName());
                RecyclerView    reycler_checkBox= helper.getView(R.id.recycler_checkbox);
                setRecycler(reycler_checkBox,dttcCleanType,resourceTypeId,parentId);
                break;
        }
    }

    private void setRecycler(RecyclerView reycler_checkBox, final List<HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType> dttcCleanType, final int resourceTypeId, final int parentId) {
        // Each bind builds a fresh grid manager and check-box adapter for the nested list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        final OneMapCheckBoxAdapter oneMapCheckBoxAdapter = new OneMapCheckBoxAdapter(R.layout.item_reycler_one_map_check_box);
        oneMapCheckBoxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The previous choice is unchecked before the new one is set, which keeps a single
                // checked type across all departments; only this grid is refreshed, and other
                // grids show the change when convert runs for them again.
                if (dttcCleanTypeBean!=null){
                    dttcCleanTypeBean.setCheck(false);
                }
                dttcCleanTypeBean = dttcCleanType.get(position);
                dttcCleanTypeBean.setCheck(true);
                oneMapCheckBoxAdapter.notifyDataSetChanged();
                HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType dataBean= (HotmapDepartmentListResEntity.Data.DataBean.DttcCleanType) adapter.getData().get(position);
               RxBus.$().post("one_map_menue_data",new OneMapMenuEntity(resourceTypeId,dataBean.getCleanTypeId(),parentId));
                }
        });

        RecyclerViewUtil.init(layoutManager,reycler_checkBox,oneMapCheckBoxAdapter,
                false);
        // The data is set after RecyclerViewUtil.init has attached the adapter to the nested list.
        oneMapCheckBoxAdapter.setNewData(dttcCleanType);
    }


}
