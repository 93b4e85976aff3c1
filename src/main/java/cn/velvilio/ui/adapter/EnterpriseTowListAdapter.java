/*
 * Drives a two-level expandable list. Level-0 rows show a PlatformEntity name with its child
 * count, and a tap expands or collapses that group. Level-1 rows show an
 * EnterpriseListEntity.DataBean with a chosen or unchosen icon, and a tap toggles its select flag.
 * Each toggle also updates enterprise_id, writes the map and its size to BaseApplication.mPref,
 * posts the new count and the tapped bean on RxBus, and then redraws every row. The per-row flag
 * lives in each bean, while the map gathers the chosen ids across taps for as long as this adapter
 * lives.
 */
package cn.velvilio.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import cn.velvilio.R;
import cn.velvilio.base.RxBus;
import cn.velvilio.entity.PlatformEntity;
import cn.velvilio.entity.responseEntity.EnterpriseListEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinenor.commonlibrary.base.BaseApplication;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索框里的搜索结果
 */
public class EnterpriseTowListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    private OnGetCarsListener onGetCarsListener;
    /**
     * Key and value are both the resource type id, so the map works as a set of chosen ids and its
     * size is the chosen count.
     */
    private HashMap<Integer, Integer> enterprise_id = new HashMap<>();

    public EnterpriseTowListAdapter(List<MultiItemEntity> data) {
        super(data);
        // getItemType of each entity picks the layout: 0 gives the group header row and 1 gives
        // the enterprise row.
        addItemType(TYPE_LEVEL_0, R.layout.item_check_car_list_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_search_enterprise);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final PlatformEntity platformEntity = (PlatformEntity) item;
                // Shows the name with the number of children, so a group with three sub-items
                // reads as "Name(3)"; getSubItems must not be null.
                helper.setText(R.id.depart, platformEntity.getmPlatformName() + "(" + platformEntity.getSubItems().size() + ")");
                // The icon tracks the group's expanded flag, so the header shows its open or
                // closed state each time it is bound.
                helper.setImageResource(R.id.status_icon, platformEntity.isExpanded() ? R.mipmap.checkcar_list_organization_s : R.mipmap.checkcar_list_organization_n);
                RelativeLayout linearLayout = helper.getView(R.id.item_view);
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, because expanding
                        // or collapsing other groups shifts this row's index.
                        int pos = helper.getAdapterPosition();
                        if (platformEntity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final EnterpriseListEntity.DataBean dataBean = (EnterpriseListEntity.DataBean) item;
                // The icon follows the bean's stored select flag, so recycled rows show the right
                // state when rebound.
                if (dataBean.isSelect()) {
                    helper.setImageResource(R.id.enterprise_img, R.mipmap.search_company_choose_s);
                    dataBean.setSelect(true);
                } else {
                    dataBean.setSelect(false);
                    helper.setImageResource(R.id.enterprise_img, R.mipmap.search_company_choose_n);
                }
                helper.setText(R.id.enterprise_item, dataBean.getResourceTypeName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    // Shadows the outer final bean and is filled with the bean found at click
                    // time, so the toggle acts on whatever row now sits here.
                    private EnterpriseListEntity.DataBean dataBean;

                    @Override
                    public void onClick(View v) {
                        // Looks the item up by its current layout position, and the type check
                        // skips the toggle if that slot now holds a group header.
                        MultiItemEntity bean = getData().get(helper.getLayoutPosition());
                        if (bean.getItemType() == TYPE_LEVEL_1) {
                            dataBean = (EnterpriseListEntity.DataBean) bean;
                            if (dataBean.isSelect()) {
                                // Unchecking removes the id from the set; checking adds it.
                                enterprise_id.remove(dataBean.getResourceTypeId());
                                dataBean.setSelect(false);
                            } else {
                                enterprise_id.put(dataBean.getResourceTypeId(), dataBean.getResourceTypeId());
                                dataBean.setSelect(true);
                            }
                            // Stores the whole map and its count after every tap, so the stored
                            // copy always matches the current selection.
                            BaseApplication.mPref.put("all_enterprise", enterprise_id);
                            BaseApplication.mPref.put("all_enterprise_index", enterprise_id.size());
                            // Posts the new count on "area_choice_number" and then the tapped bean
                            // on "area_choice_single".
                            RxBus.$().post("area_choice_number",enterprise_id.size());
                            RxBus.$().post("area_choice_single",dataBean);
                        }
                        // Redraws all rows so every icon follows its bean's flag; this also runs
                        // when the tapped slot was not a level-1 row.
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    public void setOnGetCarsListener(OnGetCarsListener onGetCarsListener) {
        this.onGetCarsListener = onGetCarsListener;
    }

    public interface OnGetCarsListener {

        public void getCars(int id, int sourceType);
    }
}
