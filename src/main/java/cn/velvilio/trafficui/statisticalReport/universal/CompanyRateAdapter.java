/*
 * Binds ranked rows of online and rate statistics into a list, with a tap-to-expand detail panel
 * that keeps at most one row open. For each row, convert records the holder's position. initView
 * then looks up the row's views into shared fields and sets the count, area name and detail
 * visibility. initIconView draws the rank, and initPage adapts the row to the page type. The view
 * fields are rewritten on every bind, so they only ever hold the current row's views.
 */
package cn.velvilio.trafficui.statisticalReport.universal;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.trafficui.statisticalReport.util.ReportDataUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CompanyRateAdapter extends BaseQuickAdapter<ComOnlineResEntity.DataBean, BaseViewHolder> {
    private RecyclerView recyclerView;
    /**
     * Adapter position of the single expanded row, or -1 (the same value as
     * RecyclerView.NO_POSITION) when none is open; initView reads it and only the click listener
     * changes it.
     */
    private int mExpandedPosition = -1;
    private LinearLayout itemUnloadLl, itemDetailLl;
    private TextView nameTv, rankTv, vehicleNumsTv, violationlTv, mileageTv, rateTv;
    private ImageView rankImg;
    private int enterpriseId;
    /**
     * Position of the row being bound; convert sets it first, and initView and initIconView read
     * it.
     */
    private int position;
    private String enterpriseName;
    private int pageType;
    private List<ComOnlineResEntity.DataBean> dataBeans = new ArrayList<>();

    public CompanyRateAdapter(@Nullable List<ComOnlineResEntity.DataBean> data) {
        super(data);
    }

    public CompanyRateAdapter(@LayoutRes int layoutResId, @Nullable List<ComOnlineResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public CompanyRateAdapter(@LayoutRes int layoutResId, int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.recyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComOnlineResEntity.DataBean item) {
        position = helper.getAdapterPosition();
        // initView has to run first because the two calls after it use the view fields it fills.
        initView(helper, item);
        initIconView();
        initPage(helper, pageType, item);
    }

    private void initView(BaseViewHolder helper, ComOnlineResEntity.DataBean item) {
        boolean isExpanded = position == mExpandedPosition;
        nameTv = helper.getView(R.id.item_site_tv);
        vehicleNumsTv = helper.getView(R.id.vehicle_nums_tv);
        violationlTv = helper.getView(R.id.violation_length_tv);
        mileageTv = helper.getView(R.id.mileage_tv);
        rankTv = helper.getView(R.id.item_rank_tv);
        rankImg = helper.getView(R.id.item_img);
        itemUnloadLl = helper.getView(R.id.item_unload_ll);
        itemDetailLl = helper.getView(R.id.item_detail_ll);
        rateTv = helper.getView(R.id.unload_nums_tv);
        vehicleNumsTv.setText("已装设备车辆总数(辆): " + item.getTotalCount());
        helper.setText(R.id.item_area_name_tv, item.getDistName());
        // A row opens or closes when it is rebound after a toggle, because this line runs again
        // with the new mExpandedPosition.
        itemDetailLl.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }

    private void initIconView() {
        int[] icon = ReportDataUtil.getTheFirstThreeIcon(pageType);
        // Positions 0 to 2 show the icon at the same index of the page type's icon array; later
        // rows show position plus one as text, so position 3 reads "4".
        if (position > 2) {
            rankImg.setVisibility(View.GONE);
            rankTv.setVisibility(View.VISIBLE);
            rankTv.setText((position + 1) + "");
        } else {
            rankImg.setVisibility(View.VISIBLE);
            rankTv.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    rankImg.setImageResource(icon[0]);
                    break;
                case 1:
                    rankImg.setImageResource(icon[1]);
                    break;
                case 2:
                    rankImg.setImageResource(icon[2]);
                    break;
            }
        }
    }

    private void initPage(BaseViewHolder helper, int pageType, ComOnlineResEntity.DataBean item) {
        switch (pageType) {
            // Online-rate pages reuse the second text line for the online count and hide mileage,
            // then show the company name and rate.
            case Constants.COM_ONLINE_RATE_MAX:
            case Constants.COM_ONLINE_RATE_MIN:
            case Constants.COM_ONLINE_RATE:
                violationlTv.setText("上线车辆(辆): " + item.getOnlineCount());
                mileageTv.setVisibility(View.GONE);
                setComView(helper, item);
                break;
            case Constants.AREA_NOT_CLOSED_RATE:
            case Constants.AREA_SUPER_SPEED:
                nameTv.setVisibility(View.GONE);
                vehicleNumsTv.setVisibility(View.GONE);
                setViewExpand(itemUnloadLl, helper);
                rateTv.setText(item.getOnlineRate() + "%");
                break;
            case Constants.COM_NO_CLOSED_RATE_MAX:
            case Constants.COM_NO_CLOSED_RATE_MIN:
            case Constants.COM_SUPER_SPEED_MAX:
            case Constants.COM_SUPER_SPEED_MIN:
                setComView(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the company name and reports taps on it through the adapter's child click listener;
     * the rate gets a percent sign, so 85 becomes "85%".
     */
    private void setComView(BaseViewHolder helper, ComOnlineResEntity.DataBean item) {
        nameTv.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.item_site_tv);
        setViewExpand(itemUnloadLl, helper);
        nameTv.setText(item.getName());
        rateTv.setText(item.getOnlineRate() + "%");
    }

    /**
     * Attaches a toggle to the given view; the listener is replaced on every bind.
     */
    private void setViewExpand(View view, BaseViewHolder helper) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read at click time, because later binds overwrite the position
                // field; NO_POSITION means the holder no longer has an item, so the tap is
                // ignored.
                int adapterPosition = helper.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                // For example, with row 3 open, a tap on row 5 refreshes row 3, then stores 5 and
                // refreshes it, so 3 closes and 5 opens. A second tap on 5 refreshes it and resets
                // the value to -1, which closes it.
                if (RecyclerView.NO_POSITION != mExpandedPosition) {
                    notifyItemChanged(mExpandedPosition, 1);
                }
                if (mExpandedPosition != adapterPosition) {
                    mExpandedPosition = adapterPosition;
                    notifyItemChanged(adapterPosition, 2);
                } else {
                    mExpandedPosition = -1;
                }
            }
        });
    }
}
