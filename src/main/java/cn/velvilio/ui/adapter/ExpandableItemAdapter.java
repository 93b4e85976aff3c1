/*
 * Makes an expandable list of platform groups. Level-0 rows show a PlatformEntity name with an
 * open or closed icon, and a tap expands or collapses that group's sub-items. Level-1 rows are
 * inflated from their own layout, but convert fills in only level-0 rows.
 */
package cn.velvilio.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import cn.velvilio.R;
import cn.velvilio.entity.PlatformEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    private OnGetCarsListener onGetCarsListener;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Item type 0 uses the group header layout and type 1 uses the second-level row layout.
        addItemType(TYPE_LEVEL_0, R.layout.item_check_car_list_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_check_car_list_second);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final PlatformEntity platformEntity = (PlatformEntity) item;
                // Shows only the platform name, with no child count.
                helper.setText(R.id.depart, platformEntity.getmPlatformName());
                // The icon follows the group's expanded flag each time the header is rebound.
                helper.setImageResource(R.id.status_icon, platformEntity.isExpanded() ? R.mipmap.checkcar_list_organization_s : R.mipmap.checkcar_list_organization_n);
                RelativeLayout linearLayout = helper.getView(R.id.item_view);
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because other groups opening or
                        // closing shift this row.
                        int pos = helper.getAdapterPosition();
                        if (platformEntity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                break;
        }
    }

    /**
     * Stores the callback but does not call it.
     */
    public void setOnGetCarsListener(OnGetCarsListener onGetCarsListener) {
        this.onGetCarsListener = onGetCarsListener;
    }

    public interface OnGetCarsListener {

        public void getCars(int id, int sourceType);
    }
}
