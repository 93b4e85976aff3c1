/*
 * Shows one company's details and a list of its vehicles, and lets the user open a vehicle's own
 * detail screen. initData takes the company id from the Bundle under enterprise_id, and initView
 * requests the company detail with it. The response fills the text fields and, when a vehicle list
 * is present, builds the RecyclerView with allVehicleAdapter. Tapping a row passes that vehicle's
 * vehicleNo, dvo and id to CarDetailActivity, unless its status blocks the tap.
 */
package cn.velvilio.trafficui.checkEnterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.platform.model.CompanyDetail;
import cn.velvilio.platform.model.CompanyDetail.VehicleList;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.CarDetailActivity;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.List;

/**
 * 企业车辆详情界面
 */

public class EnterpriseDetailActivityTwo extends BaseActivity {


    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;


    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.company_name_tv)
    TextView companyNameTv;
    @Bind(R.id.corporate_representative_tv)
    TextView corporateRepresentativeTv;
    @Bind(R.id.contact_number_tv)
    TextView contactNumberTv;
    @Bind(R.id.company_location_tv)
    TextView companyLocationTv;
    @Bind(R.id.stop_area_tv)
    TextView stopAreaTv;
    @Bind(R.id.all_vehicle_tv)
    TextView allVehicleTv;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private String companyId;
    private LinearLayoutManager manager;
    /**
     * Holds the most recent non-null response; it is assigned in onNext.
     */
    private CompanyDetail model;


    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a Bundle, companyId stays null and is still passed to the request in initView.
        if (savedInstanceState == null) {
            return;
        }
        this.companyId = savedInstanceState.getString("enterprise_id");
    }

    @Override
    public void initView() {
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCenterText.setText("企业详情");
        loadData(companyId);

    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_detail_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void loadData(String companyId) {
        // On failure, the message passed to onErrorMsg is shown directly as a toast, unlike the
        // summary screen's fixed text.
        NetworkApi.getNewMuckApiService().companyDetail(companyId)
                .map(new HttpResultFunc<CompanyDetail>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CompanyDetail>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        Toasts.showSingleShort(msg);
                    }

                    @Override
                    public void onNext(CompanyDetail companyDetail) {
                        if (companyDetail == null) return;

                        model = companyDetail;
                        companyNameTv.setText(companyDetail.name);
                        corporateRepresentativeTv.setText(companyDetail.personName);
                        contactNumberTv.setText(companyDetail.compPhone);
                        companyLocationTv.setText(companyDetail.compAddr);

                        // vehicleNum is shown as the server reports it and is not derived from the
                        // size of vehicleList, so the count and the list length can differ.
                        allVehicleTv.setText(String.valueOf(companyDetail.vehicleNum));
                        // A missing list returns early, leaving the RecyclerView without an
                        // adapter, while the text fields above are already filled.
                        if (companyDetail.vehicleList == null) return;

                        initRv(companyDetail.vehicleList);
                    }
                });


    }

    /**
     * Runs once per successful response, and each call builds a fresh layout manager and adapter
     * rather than updating the existing ones.
     */
    private void initRv(List<VehicleList> vehicleList) {
        manager = new LinearLayoutManager(this);
        allVehicleAdapter adapter = new allVehicleAdapter(R.layout.item_fg_all_vehicle, vehicleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row in the adapter's data by its position.
                VehicleList item = (VehicleList) adapter.getData().get(position);
                // Any status above 5 blocks navigation with a toast saying the device is not
                // installed. For example, status 6 stops here while status 5 goes through.
                if (item.status > 5) {
                    Toasts.showSingleShort("设备未安装,无法查看详情");
                    return;
                }
                Intent intent = new Intent(EnterpriseDetailActivityTwo.this, CarDetailActivity.class);
                // CarDetailActivity receives vehicleNo under car_information, dvo under
                // phone_number and id under id, so these keys must match what that screen reads.
                intent.putExtra("car_information", item.vehicleNo);
                intent.putExtra("phone_number", item.dvo);
                intent.putExtra("id", item.id);
                startActivity(intent);
            }
        });
        RecyclerViewUtil.init(manager, mRecyclerView, adapter, false);
        // Nested scrolling lets the list scroll together with any enclosing scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Binds each VehicleList to the plate and status text of item_fg_all_vehicle. Only the
     * layout-and-data constructor is used in this file.
     */
    class allVehicleAdapter extends BaseQuickAdapter<VehicleList, BaseViewHolder> {


        public allVehicleAdapter(int layoutResId, @Nullable List<VehicleList> data) {
            super(layoutResId, data);
        }

        public allVehicleAdapter(@Nullable List<VehicleList> data) {
            super(data);
        }

        public allVehicleAdapter( int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, VehicleList item) {
            TextView turckNumberTv = holder.getView(R.id.vehicle_number_tv);
            TextView statusTv = holder.getView(R.id.tv_status);
            //车牌
            turckNumberTv.setText(item.vehicleNo);
            //状态
            if (item.isOnline > 0) {
                // Any isOnline value above 0 counts as online, and 0 or a negative value shows the
                // offline text. This label does not depend on status, which only governs the click
                // check.
                statusTv.setText("在线");
            } else {
                statusTv.setText("离线");

            }

        }

    }
}
