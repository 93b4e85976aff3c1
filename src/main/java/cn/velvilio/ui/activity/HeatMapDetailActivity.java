/*
 * Reads a GPS-list request entity and a title from the launching bundle, sends the request, and
 * splits the JSON reply into two lists that both use GetCleanGpsListResEntity.DataBean as the row
 * type. One list holds per-record GPS details, the other per-vehicle work counts. The tv_veh and
 * tv_veh_sta labels act as tabs that recolour themselves and show one list with its header while
 * hiding the other. Tapping a child view in the details list opens HistoryTraFrgContentActivity
 * for that row's vehicle. The response handler writes into the adapters built in initView, so
 * those must exist before a reply arrives.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.GetCleanGpsListReqEntity;
import cn.velvilio.entity.responseEntity.GetCleanGpsListResEntity;
import cn.velvilio.platform.model.VehicleState1;
import cn.velvilio.platform.model.VehicleState2;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.adapter.HeatMapVehAdapter;
import cn.velvilio.ui.adapter.HeatMapVehStaAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Receives child-view taps only from heatMapVehAdapter, the only adapter that registers this
 * listener.
 */
public class HeatMapDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heat_map_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Bind(R.id.title_left_image)
    ImageView titleLeftImage;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_image)
    ImageView titleRightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.tv_veh)
    TextView tvVeh;
    @Bind(R.id.tv_veh_sta)
    TextView tvVehSta;
    @Bind(R.id.layout_veh_tab)
    LinearLayout layoutVehTab;
    @Bind(R.id.recycler_veh)
    RecyclerView recyclerVeh;
    @Bind(R.id.layout_veh_sta_tab)
    LinearLayout layoutVehStaTab;
    @Bind(R.id.recycler_veh_sta)
    RecyclerView recyclerVehSta;
    /**
     * Request passed unchanged to getCleanGpsList; when it stays null, doBusiness shows a toast
     * and sends nothing.
     */
    private GetCleanGpsListReqEntity data;
    private HeatMapVehAdapter heatMapVehAdapter;
    private HeatMapVehStaAdapter heatMapVehStaAdapter;
    /**
     * Title text; it is only read when "heat_map_data" is present, so it stays null otherwise.
     */
    private String cloudName;

    /**
     * Both values are read only when the bundle holds "heat_map_data"; a value stored under that
     * key with another type throws ClassCastException at the cast.
     */
    @Override
    public void initData(Bundle bundle) {
        if (bundle != null && bundle.get("heat_map_data") != null) {
            data = (GetCleanGpsListReqEntity) bundle.get("heat_map_data");
            cloudName = bundle.getString("heat_map_string");
        }
    }

    @Override
    public void initView() {
        // Only colours are set here, marking tv_veh as the selected tab exactly as its
        // onViewClicked branch does; which list is visible at first is left to the layout.
        titleCenter.setText(cloudName);
        tvVeh.setBackgroundColor(getResources().getColor(R.color.color_688eee));
        tvVeh.setTextColor(getResources().getColor(R.color.color_white));
        tvVehSta.setBackgroundColor(getResources().getColor(R.color.color_white));
        tvVehSta.setTextColor(getResources().getColor(R.color.color_text));
        initRvVeh();
        initRvVehSta();
    }

    /**
     * The details list registers this activity for child clicks, which is how a row leads to the
     * history screen.
     */
    private void initRvVeh() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HeatMapDetailActivity.this);
        heatMapVehAdapter = new HeatMapVehAdapter(R.layout.item_reycler_heat_map);
        heatMapVehAdapter.setOnItemChildClickListener(this);
        RecyclerViewUtil.init(linearLayoutManager, recyclerVeh, heatMapVehAdapter, false);
    }

    /**
     * No child-click listener here, so taps in the work-count list do nothing.
     */
    private void initRvVehSta() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HeatMapDetailActivity.this);
        heatMapVehStaAdapter = new HeatMapVehStaAdapter(R.layout.item_reycler_heat_map_veh_sta);
        RecyclerViewUtil.init(linearLayoutManager, recyclerVehSta, heatMapVehStaAdapter, false);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Without a request entity there is nothing to query, so a short toast is shown and no
        // request is made.
        if (data == null) {
            Toasts.showShort("参数缺失");
            return;
        }
        getVehData();
    }

    /**
     * Builds the observer, subscribes it to getCleanGpsList(data) and hands the subscription to
     * the inherited rxManager.
     */
    private void getVehData() {
        LeaderMenuApiHelper completionApiHelper = new LeaderMenuApiHelper();
        BaseObserver<String> observer = new BaseObserver<String>(HeatMapDetailActivity.this, true) {

            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);

            }

            @Override
            public void onNext(String s) {
                // The reply is a JSON object with two arrays; the null and size checks below cover
                // an array that is absent or empty, and in that case the matching adapter is not
                // updated and keeps whatever it already showed.
                JSONObject jsonObject = JSON.parseObject(s);
                List<VehicleState1> vehicleState1List = JSON.parseArray(jsonObject.getString("vehicleStaList"), VehicleState1.class);
                List<VehicleState2> vehicleState2List = JSON.parseArray(jsonObject.getString("cleanGpsDetailDOList"), VehicleState2.class);
                // 车辆列表
                if (vehicleState1List != null && vehicleState1List.size() > 0) {
                    // Rows from vehicleStaList carry only clean type text, vehicle number and work
                    // count (stored as cnt), and fill the work-count list shown under tv_veh_sta.
                    List<GetCleanGpsListResEntity.DataBean> veh_sta_list = new ArrayList<>();
                    for (VehicleState1 bean : vehicleState1List) {

                        GetCleanGpsListResEntity.DataBean veh_sta_bean = new GetCleanGpsListResEntity.DataBean();
                        veh_sta_bean.setCleanTypeText(bean.cleanTypeName);
                        veh_sta_bean.setVehicleNo(bean.vehicleNo);
                        veh_sta_bean.setCnt(bean.workCount);

                        veh_sta_list.add(veh_sta_bean);
                    }
                    heatMapVehStaAdapter.setNewData(veh_sta_list);
                }

                // 车辆详情
                if (vehicleState2List != null && vehicleState2List.size() > 0) {

                    // Rows from cleanGpsDetailDOList fill the details list, the one whose child
                    // clicks open the history screen.
                    List<GetCleanGpsListResEntity.DataBean> veh_list = new ArrayList<>();
                    for (VehicleState2 bean : vehicleState2List) {

                        GetCleanGpsListResEntity.DataBean veh_bean = new GetCleanGpsListResEntity.DataBean();
                        veh_bean.setGeoHash(bean.geoHash);
                        veh_bean.setGpsTime(bean.gpsTime);
                        veh_bean.setVehResoureceTypeId(bean.vehResourceTypeId);
                        veh_bean.setVehicleNo(bean.vehicleNo);
                        // deviceNo is kept in the phoneNum field; onItemChildClick reads it back
                        // from there and passes it on as "deviceNo".
                        veh_bean.setPhoneNum(bean.deviceNo);
                        veh_bean.setCleanTypeText(bean.cleanTypeName);
                        veh_bean.setCleanType(bean.cleanType);

                        veh_list.add(veh_bean);

                    }
                    heatMapVehAdapter.setNewData(veh_list);
                }
            }
        };
        Subscription subscription = completionApiHelper
                .getCleanGpsList(data)
                .subscribe(observer);
        rxManager.add(subscription);

    }

    /**
     * Both back views close the screen. Each tab branch gives the chosen label the highlight
     * background with white text and the other label a white background with color_text, then
     * shows the chosen tab's header and list and hides the other pair with GONE so it takes no
     * space.
     */
    @OnClick({R.id.title_left_image, R.id.title_left_text, R.id.tv_veh, R.id.tv_veh_sta})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_image:
            case R.id.title_left_text:
                finish();
                break;
            case R.id.tv_veh:
                tvVeh.setBackgroundColor(getResources().getColor(R.color.color_688eee));
                tvVeh.setTextColor(getResources().getColor(R.color.color_white));
                tvVehSta.setBackgroundColor(getResources().getColor(R.color.color_white));
                tvVehSta.setTextColor(getResources().getColor(R.color.color_text));

                layoutVehTab.setVisibility(View.VISIBLE);
                recyclerVeh.setVisibility(View.VISIBLE);

                layoutVehStaTab.setVisibility(View.GONE);
                recyclerVehSta.setVisibility(View.GONE);

                break;
            case R.id.tv_veh_sta:
                tvVehSta.setBackgroundColor(getResources().getColor(R.color.color_688eee));
                tvVehSta.setTextColor(getResources().getColor(R.color.color_white));
                tvVeh.setBackgroundColor(getResources().getColor(R.color.color_white));
                tvVeh.setTextColor(getResources().getColor(R.color.color_text));

                layoutVehTab.setVisibility(View.GONE);
                recyclerVeh.setVisibility(View.GONE);

                layoutVehStaTab.setVisibility(View.VISIBLE);
                recyclerVehSta.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * position indexes the clicked adapter's data, which here is always the details list, so its
     * beans hold phoneNum. statusId is fixed at 1 and no "type" is put, so the next screen reads
     * type as 0.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        GetCleanGpsListResEntity.DataBean bean = (GetCleanGpsListResEntity.DataBean) adapter.getData().get(position);
        String vehicleNum = bean.getVehicleNo();
        Bundle bundle = new Bundle();
        bundle.putString("vehicleNo", vehicleNum);
        bundle.putString("deviceNo", bean.getPhoneNum());
        bundle.putInt("statusId", 1);
        startActivity(HistoryTraFrgContentActivity.class, bundle);

    }
}
