/*
 * Lists a vehicle's daily mileage and fuel figures. getInstance puts the vehicle number in the
 * arguments under "mileage_vehicle_no", and initData reads it back. initView creates an empty
 * adapter, and doBusiness then requests the vehicle's information and feeds its daily mileage list
 * into that adapter.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.responseEntity.CarInformationResponseEntity;
import cn.velvilio.trafficmodel.CheckCarApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.adapter.MileageStatisticsListAdapter;

import com.prinenor.commonlibrary.utils.toast.Toasts;

/**
 * 里程统计：车辆每日的里程和油耗
 */
public class MileageStatisticsFragment extends BaseFragment {
    private String vehicleNumber;
    private RecyclerView recyclerView;
    private MileageStatisticsListAdapter adapter;

    /**
     * Use this rather than the constructor: without the arguments bundle, vehicleNumber stays null
     * and the request is sent with null.
     */
    public static Fragment getInstance(String vehicleNo) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initData.
        bundle.putString("mileage_vehicle_no", vehicleNo);
        MileageStatisticsFragment mileageStatisticsFragment = new MileageStatisticsFragment();
        mileageStatisticsFragment.setArguments(bundle);
        return mileageStatisticsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mileage_statistics;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            vehicleNumber = bundle.getString("mileage_vehicle_no");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows appear only once the response arrives.
        adapter = new MileageStatisticsListAdapter(R.layout.item_mileage_statistics, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        getMileageStatistics();
    }

    private void getMileageStatistics() {
        CheckCarApiHelper checkCarApiHelper = new CheckCarApiHelper();
        // The whole vehicle information is requested, but only getDaymilagestat is used here.
        rxManager.add(checkCarApiHelper.getCarInformation(vehicleNumber).subscribe(new BaseObserver<CarInformationResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(CarInformationResponseEntity.DataBean dataBean) {
                // Needs initView to have created the adapter before the response arrives;
                // setNewData replaces any earlier rows.
                adapter.setNewData(dataBean.getDaymilagestat());
            }
        }));
    }
}
