/*
 * Ranks vehicles by online statistics. Each row shows the company, plate number, online rate and
 * online hours, plus a rank marker. The first three positions get icons chosen by pageType through
 * ReportDataUtil, and later positions show their one-based number as text. convert stores the
 * row's rank views in fields before it calls initIcon, which reads those fields, so initIcon works
 * only right after convert has set them.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.VehicleOnLineResEntity;
import cn.velvilio.trafficui.statisticalReport.util.ReportDataUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VehicleOnlineRvAdapter extends BaseQuickAdapter<VehicleOnLineResEntity.DataBean, BaseViewHolder> {
    /**
     * These hold the rank views of the row currently being bound and are overwritten on each
     * convert call.
     */
    private ImageView rankImg;
    private TextView rankTv;

    //页面类型，决定前3名图标的显示
    private int pageType;

    /**
     * pageType stays 0 with this constructor and with the list-only constructor.
     */
    public VehicleOnlineRvAdapter(@LayoutRes int layoutResId, @Nullable List<VehicleOnLineResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public VehicleOnlineRvAdapter(@Nullable List<VehicleOnLineResEntity.DataBean> data) {
        super(data);
    }

    public VehicleOnlineRvAdapter(@LayoutRes int layoutResId, int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleOnLineResEntity.DataBean item) {
        // The adapter position, not a field of the item, decides the rank shown, so the rank
        // follows list order.
        final int position = helper.getAdapterPosition();
        rankImg = helper.getView(R.id.rank_img);
        rankTv = helper.getView(R.id.rank_tv);
        helper.setText(R.id.company_tv, item.getName())
                .setText(R.id.vehicle_number_tv, item.getVehicleNo())
                .setText(R.id.online_rate_tv, item.getOnLineRate() + "")
                .setText(R.id.online_dur_tv, item.getHour() + "");
        initIcon(position);
        helper.setOnClickListener(R.id.vehicle_online_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 初始化排名图标，前3名
     *
     * @param position
     */
    private void initIcon(int position) {
        // The icon array must hold at least three entries, because positions 0 to 2 index it
        // directly.
        int[] theFirstThreeIcon = ReportDataUtil.getTheFirstThreeIcon(pageType);
        // Example: position 5 hides the icon and shows 6 as text.
        if (position > 2) {
            rankImg.setVisibility(View.GONE);
            rankTv.setVisibility(View.VISIBLE);
            rankTv.setText(position + 1 + "");
        } else {
            rankImg.setVisibility(View.VISIBLE);
            rankTv.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    rankImg.setImageResource(theFirstThreeIcon[0]);
                    break;
                case 1:
                    rankImg.setImageResource(theFirstThreeIcon[1]);
                    break;
                case 2:
                    rankImg.setImageResource(theFirstThreeIcon[2]);
                    break;
            }
        }
    }
}
