/*
 * Fills each row of a ranked list from one details record: the vehicle number, the company name,
 * the count, and a rank marker. convert runs for each bound row and passes the row's adapter
 * position to initIconView, which chooses between a medal image and a numeric label. The first
 * three positions get the first, second and third images, and every later position shows its
 * one-based rank as text.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.MonitorAreaResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonitorAreaAdapter extends BaseQuickAdapter<MonitorAreaResEntity.DataBean.DetailsBean, BaseViewHolder> {
    public MonitorAreaAdapter(int layoutResId, @Nullable List<MonitorAreaResEntity.DataBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    public MonitorAreaAdapter(@Nullable List<MonitorAreaResEntity.DataBean.DetailsBean> data) {
        super(data);
    }

    public MonitorAreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorAreaResEntity.DataBean.DetailsBean item) {
        int position = helper.getAdapterPosition();

        TextView itemSiteTv = (TextView) helper.getView(R.id.item_site_tv);
        TextView itemAreaNameTv = (TextView) helper.getView(R.id.item_area_name_tv);
        TextView unloadNumsTv = (TextView) helper.getView(R.id.unload_nums_tv);//成功卸货次数
        TextView itemRankTv = (TextView) helper.getView(R.id.item_rank_tv);
        ImageView itemImg = (ImageView) helper.getView(R.id.item_img);

        // Both branches set visibility on both views because row views are recycled and may still
        // show the other marker.
        initIconView(itemRankTv, itemImg, position);

        itemSiteTv.setText(item.getVehicleNo());
        itemAreaNameTv.setText(item.getCmpName());
        // Appending an empty string turns the count into text; setText with a bare int would be
        // read as a resource id.
        unloadNumsTv.setText(item.getCount() + "");

    }

    private void initIconView(TextView tv, ImageView img, int position) {
        if (position > 2) {//2 代表position==2,下标0,1,2
            img.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            // Position 3 shows "4", and position 9 shows "10".
            tv.setText(position + 1 + "");
        } else {
            img.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    img.setImageResource(R.mipmap.commonreport_thehighest_first_icon);
                    break;
                case 1:
                    img.setImageResource(R.mipmap.commonreport_thehighest_second_icon);
                    break;
                case 2:
                    img.setImageResource(R.mipmap.commonreport_thehighest_third_icon);
                    break;
            }

        }
    }

}
