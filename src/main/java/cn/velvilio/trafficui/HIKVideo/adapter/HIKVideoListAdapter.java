/*
 * Adapter for a two-level expandable list. Level-0 rows are FirstEntity departments and level-1
 * rows are camera HikModelBean items. Tapping a department row expands or collapses it. Tapping a
 * camera row opens HIKVedioPlayActivity, passing the "hik_device" and "hik_name" extras that its
 * initData reads. Only levels 0 and 1 are given a layout.
 */
package cn.velvilio.trafficui.HIKVideo.adapter;

import android.content.Intent;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.entity.FirstEntity;
import cn.velvilio.entity.responseEntity.GetHIKCameraListResEntity;
import cn.velvilio.trafficui.HIKVideo.HIKVedioPlayActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HIKVideoListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>  {

    public HIKVideoListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's reported type selects one of these layouts, and convert casts the item based
        // on the same type.
        addItemType(TYPE_LEVEL_0, R.layout.item_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_second);
    }



    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final FirstEntity lv0 = (FirstEntity) item;
                helper.setText(R.id.depart, lv0.getDepartmentName());
                // The arrow icon shows whether the department is currently expanded.
                helper.setImageResource(R.id.status_icon, lv0.isExpanded() ? R.drawable.choose_gongdi_pulldpwn_icon : R.drawable.choose_gongdi_pullup_icon);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing other groups shifts the rows.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final GetHIKCameraListResEntity.DataBean.HikModelBean dataBean = (GetHIKCameraListResEntity.DataBean.HikModelBean) item;

                helper.setText(R.id.tv_second_name, dataBean.getHikName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, HIKVedioPlayActivity.class);
                        // These keys must match the ones HIKVedioPlayActivity.initData reads, or
                        // the screen gets null values.
                        intent.putExtra("hik_device", dataBean.getDeviceNo());
                        intent.putExtra("hik_name", dataBean.getHikName());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

}
