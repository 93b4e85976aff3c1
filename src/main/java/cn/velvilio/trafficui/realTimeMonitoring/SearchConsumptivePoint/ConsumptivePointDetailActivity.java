/*
 * Shows the detail of one consumption point: totals, type label and icon, place, area and times, a
 * line chart of daily cube values, and a list of company names.
 * startConsumptivePointDetailActivity packs the id and type into a Bundle, and initData reads them
 * back and maps the type to a label and icon. initView wires the back button and the list, then
 * calls loadData, which fetches the detail through NetworkApi. onNext fills the text views,
 * converts dayCubeList for chartOperate and hands the company list to ListAdapter. The type label
 * and icon it shows are whatever initData set.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.GetConsumptiveDetailResponseEntity;
import cn.velvilio.platform.model.UnloadDetail;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.adpter.ConsumptiveMyExpandableListViewAdapter;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

public class ConsumptivePointDetailActivity extends BaseActivity {
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.consumptive_count_tv)
    TextView consumptiveCountTv;
    @Bind(R.id.consumptive_type_tv)
    TextView consumptiveTypeTv;
    @Bind(R.id.consumptive_type_iv)
    ImageView consumptiveTypeIv;
    @Bind(R.id.consumptive_name_tv)
    TextView consumptiveNameTv;
    @Bind(R.id.consumptive_location_iv)
    ImageView consumptiveLocationIv;
    @Bind(R.id.consumptive_location_tv)
    TextView consumptiveLocationTv;
    @Bind(R.id.consumptive_vehicle_count_tv)
    TextView consumptiveVehicleCountTv;
    @Bind(R.id.consumptive_count_number_tv)
    TextView consumptiveCountNumberTv;
    @Bind(R.id.consumptive_site_count_tv)
    TextView consumptiveSiteCountTv;
    @Bind(R.id.belong_area_tv)
    TextView belongAreaTv;
    @Bind(R.id.start_consumptive_time_tv)
    TextView startConsumptiveTimeTv;
    @Bind(R.id.new_consumptive_time_tv)
    TextView newConsumptiveTimeTv;
    @Bind(R.id.line_char)
    LineChart lineChar;

    private ConsumptiveMyExpandableListViewAdapter adapter;

    /**
     * Starts as "" and stays so when initData gets a null bundle; loadData then requests that
     * empty id.
     */
    private String consumptiveId = "";
    /**
     * Set only for types 1 to 3; otherwise null remains and onNext shows it as it is.
     */
    private String consumptiveTypeName;
    /**
     * Like consumptiveTypeName, set only for types 1 to 3, otherwise left at 0.
     */
    private int consumptiveTypeImg;
    /**
     * -1 matches the default passed to getInt in initData and selects no label or icon.
     */
    private int consumptiveType = -1;

    @Bind(R.id.listView)
    RecyclerView listView;
    /**
     * Created with the field so it exists before initView attaches it to listView.
     */
    private ListAdapter listAdapter = new ListAdapter(R.layout.list_item_text);

    /**
     * consumptiveId arrives as an int but is stored as a String; the keys "consumptive_id" and
     * "consumptive_type" must match those read in initData.
     */
    public static void startConsumptivePointDetailActivity(Activity from, int consumptiveId, int consumptiveType) {
        Intent intent = new Intent(from, ConsumptivePointDetailActivity.class);
        Bundle bundle = new Bundle();
        // initData reads the id back as a String
        bundle.putString("consumptive_id", String.valueOf(consumptiveId));
        bundle.putInt("consumptive_type", consumptiveType);
        intent.putExtras(bundle);
        // Passing null means the activity starts with no extra launch options.
        ActivityCompat.startActivity(from, intent, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumptive_point_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle the defaults stay: empty id and type -1.
        if (savedInstanceState == null) {
            return;
        }
        consumptiveId = savedInstanceState.getString("consumptive_id");
        consumptiveType = savedInstanceState.getInt("consumptive_type", -1);
        // Types 1, 2 and 3 each select a fixed label and small mipmap icon; any other value leaves
        // name and image unchanged.
        if (consumptiveType == 1) {
            consumptiveTypeName = "核准消纳";
            consumptiveTypeImg = R.mipmap.chaxiaonadian_hezhunxiaona_small;
        } else if (consumptiveType == 2) {
            consumptiveTypeName = "开工消纳";
            consumptiveTypeImg = R.mipmap.chaxiaonadian_kaigongxiaona_small;
        } else if (consumptiveType == 3) {
            consumptiveTypeName = "回填消纳";
            consumptiveTypeImg = R.mipmap.chaxiaonadian_huitianliyong_small;
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is bound before loadData runs, so the adapter is attached when onNext sets its
        // data.
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(this), listView, listAdapter, true);
        loadData(consumptiveId);
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_1a5cbb));
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void loadData(String id) {
        // The response is unwrapped by HttpResultFunc, scheduled by RxSchedulers.io_main and
        // delivered to a BaseObserver given this activity; errors reach onErrorMsg and are shown
        // as a short toast.
        NetworkApi.getNewMuckApiService().unloadDetail(id)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<UnloadDetail>(this, true) {

                    @Override
                    protected void onErrorMsg(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onNext(UnloadDetail value) {
                        // A null detail leaves every view as laid out.
                        if (value == null) {
                            return;
                        }
                        // Numbers go through String.valueOf because setText with an int would be
                        // taken as a string resource id.
                        consumptiveCountTv.setText(String.valueOf(value.totalCube));
                        consumptiveTypeTv.setText(consumptiveTypeName);
                        consumptiveTypeIv.setImageResource(consumptiveTypeImg);
                        consumptiveNameTv.setText(value.unloadName);
                        consumptiveLocationTv.setText(value.unloadAddr);
                        consumptiveVehicleCountTv.setText(String.valueOf(value.totalVehCount));
                        consumptiveCountNumberTv.setText(String.valueOf(value.totalUnloadCount));
                        consumptiveSiteCountTv.setText(String.valueOf(value.totalCompanyCount));
                        belongAreaTv.setText(value.distinctName);
                        startConsumptiveTimeTv.setText(value.beginTime);
                        newConsumptiveTimeTv.setText(value.newTime);
                        // Each dayCubeList entry becomes a SiteUnloadDayModelBean of (date, cube);
                        // a null or empty list gives an empty array, which chartOperate ignores.
                        List<GetConsumptiveDetailResponseEntity.DataBean.SiteUnloadDayModelBean> array = new ArrayList<>();
                        if (value.dayCubeList != null && value.dayCubeList.size() > 0) {
                            for (UnloadDetail.DayCube model : value.dayCubeList) {
                                array.add(new GetConsumptiveDetailResponseEntity.DataBean.SiteUnloadDayModelBean(model.date, model.cube));
                            }
                        }

                        chartOperate(array);
                        // Each String in company becomes one row of the list.
                        listAdapter.setNewData(value.company);
                    }
                });

    }


    /**
     * Splits the beans into parallel x-axis labels and Float values; two beans for days d1 and d2
     * with cubes 3 and 5 give labels [d1, d2] and values [3.0, 5.0].
     */
    private void chartOperate(List<GetConsumptiveDetailResponseEntity.DataBean.SiteUnloadDayModelBean> list) {
        //横坐标
        List<String> dataList = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            dataList.add(list.get(i).getDay());
            values.add(Float.valueOf(list.get(i).getCube()));
        }
        // With no points the chart is left untouched rather than drawn empty.
        if (dataList.size() > 0) {
            //显示图表
            MPChartHelper.setDetailLineChart(lineChar, dataList, values, "最近7天出土量", true);
        }
    }

    /**
     * Renders each String item into the R.id.title view of the row layout.
     */
    private class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * layoutResId is the row layout used for every item.
         */
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.title, item);
        }
    }


}
