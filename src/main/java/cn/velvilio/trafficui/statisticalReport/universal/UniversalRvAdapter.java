/*
 * Binds one ranked report row per data item into a RecyclerView through the quick-adapter base
 * class. Each bind runs convert, which records the row's adapter position and then calls initView,
 * initIconView and initPage in that order. initView fills the shared view fields and shows the
 * detail panel only for the expanded row. initIconView picks a medal image or a rank number, and
 * initPage adjusts labels and visibility for the pageType given to the first constructor. Tapping
 * an expand area updates mExpandedPosition and notifies the affected rows, so their next bind
 * shows or hides the detail panel.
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
import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.trafficui.statisticalReport.util.ReportDataUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UniversalRvAdapter extends BaseQuickAdapter<UniversalResEntity.DataBean,BaseViewHolder> {

    /**
     * Holds the parent passed to onCreateViewHolder, cast to RecyclerView.
     */
    private RecyclerView recyclerView;
    private String enterpriseName;
    private int enterpriseId;
    private int position;
    /**
     * Adapter position of the one row whose detail panel is open; -1 means no row is open.
     */
    private int mExpandedPosition = -1;
    /**
     * These view fields are reassigned on every bind, so they only point at the row being bound
     * during the current convert call.
     */
    private LinearLayout itemUnloadLl,itemDetailLl;
    private TextView nameTv,vehicleNumsTv,violationlTv,mileageTv,rateTv;
    private ImageView rankImg;
    private TextView rankTv;

    /**
     * Every bound item is appended here, so a row that is rebound after scrolling or a notify is
     * appended again.
     */
    private List<UniversalResEntity.DataBean> dataBeans = new ArrayList<>();
    private int pageType;


    /**
     * Only this constructor sets pageType; the other two leave it at 0.
     */
    public UniversalRvAdapter(@LayoutRes int layoutResId,int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    public UniversalRvAdapter(@LayoutRes int layoutResId, @Nullable List<UniversalResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public UniversalRvAdapter(@Nullable List<UniversalResEntity.DataBean> data) {
        super(data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes this adapter is attached to a RecyclerView; any other parent throws
        // ClassCastException.
        recyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversalResEntity.DataBean item) {
        dataBeans.add(item);
        // Used both for the rank display and to decide whether this row is the expanded one.
        position = helper.getAdapterPosition();
        // initView must run first, because initIconView and initPage read the view fields it
        // assigns.
        initView(helper,item);
        initIconView();
        initPage(helper,pageType,item);
    }

    private void initView(BaseViewHolder helper, UniversalResEntity.DataBean item) {
        final boolean isExpanded = position == mExpandedPosition;
        nameTv = helper.getView(R.id.item_site_tv);
        vehicleNumsTv = helper.getView(R.id.vehicle_nums_tv);
        violationlTv = helper.getView(R.id.violation_length_tv);
        mileageTv = helper.getView(R.id.mileage_tv);
        rankTv = helper.getView(R.id.item_rank_tv);
        rankImg = helper.getView(R.id.item_img);
        itemUnloadLl = helper.getView(R.id.item_unload_ll);
        itemDetailLl = helper.getView(R.id.item_detail_ll);
        rateTv = helper.getView(R.id.unload_nums_tv);

        vehicleNumsTv.setText("车辆总数(辆): "+item.getTotalVeh());
        violationlTv.setText("违规时长(分钟): "+item.getTotalMins());
        mileageTv.setText("里程(公里): "+item.getTotalMileage());
        helper.setText(R.id.item_area_name_tv,item.getRegionName());
        // GONE rather than INVISIBLE, so collapsed rows take no space for the panel.
        itemDetailLl.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }

    private void initIconView() {

        // Indexes 0 to 2 are read below, so the array for every pageType must hold at least three
        // icons.
        int[] theFirstThreeIcon = ReportDataUtil.getTheFirstThreeIcon(pageType);
        // Ranks are one-based: position 3 shows the text "4". NO_POSITION (-1) falls into the else
        // branch, matches no case and leaves the recycled image unchanged.
        if (position > 2) {
            rankImg.setVisibility(View.GONE);
            rankTv.setVisibility(View.VISIBLE);
            rankTv.setText(position + 1 +"");

        }else{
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

    private void initPage(BaseViewHolder helper,int pageType,UniversalResEntity.DataBean item) {

        // A pageType that matches no case keeps the labels and visibility set in initView.
        switch (pageType){
            case Constants.COM_SUPER_SPEED_MAX:
            case Constants.COM_SUPER_SPEED_MIN:
                setComView(helper,item);
                // Runs after setComView and overrides the duration label that initView wrote.
                violationlTv.setText("超速时长(分): "+item.getTotalMins());
                break;
            case Constants.COM_NO_CLOSED_RATE_MAX:
            case Constants.COM_NO_CLOSED_RATE_MIN:
                setComView(helper,item);
                break;
            case Constants.AREA_NOT_CLOSED_RATE://卸货率
            case Constants.AREA_SUPER_SPEED:
                // Area pages hide the name and vehicle count, and they show the rate with a
                // percent sign.
                nameTv.setVisibility(View.GONE);
                vehicleNumsTv.setVisibility(View.GONE);
                setViewExpand(itemUnloadLl,helper);
                rateTv.setText(item.getRate() + "%");
                break;
            case Constants.SITE_EXCAVATION_MAX:
            case Constants.SITE_EXCAVATION_MIN:
            case Constants.COM_UNEARTH_MAX:
            case Constants.COM_UNEARTH_MIN:
            case Constants.CONSUMPTIONPOINT_MAX:
            case Constants.CONSUMPTIONPOINT_MIN:
            case Constants.VEHICLE_NO_CLOSE_MAX:
            case Constants.VEHICLE_NO_CLOSE_MIN:
            case Constants.VEHICLE_SUPER_SPEED_MAX:
            case Constants.VEHICLE_SUPER_SPEED_MIN:
            case Constants.VEHICLE_OVERLOAD_MAX:
            case Constants.VEHICLE_OVERLOAD_MIN:
                // Site and vehicle pages show the site name and a rate without a percent sign, and
                // they wire no expand click.
                nameTv.setText(item.getSiteName());
                rateTv.setText("" + item.getRate());
                break;

            case Constants.COM_ONLINE_RATE_MAX:
            case Constants.COM_ONLINE_RATE_MIN:
            case Constants.COM_ONLINE_RATE:
                // The online-rate pages reuse the duration view to show the online vehicle count,
                // taken from getTotalMins, and they hide mileage.
                violationlTv.setText("上线车辆(辆): "+item.getTotalMins());
                mileageTv.setVisibility(View.GONE);
                setComView(helper,item);
                break;
        }
    }

    private void setComView(BaseViewHolder helper,UniversalResEntity.DataBean item) {

        // Forces the name visible again and registers the name as a child-click target, so the
        // host receives it through the base adapter's child-click listener.
        nameTv.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.item_site_tv);
        setViewExpand(itemUnloadLl,helper);
        nameTv.setText(item.getEnterpriseName());
        rateTv.setText(item.getRate() + "%");
    }

    /**
     * The position is read when the click happens, not at bind time, so the listener stays correct
     * after rows move.
     */
    private void setViewExpand(View view, BaseViewHolder helper){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = helper.getAdapterPosition();

                // NO_POSITION is returned when the row has been removed or a layout is pending,
                // and such clicks are ignored.
                if (i == RecyclerView.NO_POSITION) {
                    return;
                }

                // Check for other open items
                if (-1 != mExpandedPosition) {
                    // Rebinds the previously open row. The rebind runs after mExpandedPosition
                    // changes below, so that row binds collapsed. The payload values 1 and 2 are
                    // not inspected anywhere in this class.
                    notifyItemChanged(mExpandedPosition, 1);
                }

                // Set the current position to "expanded"
                if (mExpandedPosition != i){
                    // For example, if row 2 is open and row 5 is tapped, row 2 is notified,
                    // mExpandedPosition becomes 5 and row 5 is notified, so row 2 hides its panel
                    // and row 5 shows it.
                    mExpandedPosition = i;
                    notifyItemChanged(i, 2);
                }else {
                    // Just collapse if the same item was tapped twice
                    mExpandedPosition = -1;
                }
            }
        });
    }

}
