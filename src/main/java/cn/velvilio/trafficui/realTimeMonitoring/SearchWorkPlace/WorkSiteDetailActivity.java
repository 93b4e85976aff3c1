/*
 * Shows details for one work site: its output figures, times, a daily line chart and a
 * per-enterprise expandable list. A caller starts it through the static launcher, which packs site
 * id, site type, request type and date range into extras. initData reads those keys back and picks
 * a label and icon for the site type, and initView wires the back button and the chart, then
 * issues the first request. Each server response refills the text views and the list, but redraws
 * the chart only until a chart point has been picked. Picking a point narrows the date range to
 * that day and requests again with type 5.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.GetSiteDetailsRequestEntity;
import cn.velvilio.entity.responseEntity.GetSiteDetailsResponseEntity;
import cn.velvilio.entity.responseEntity.GetSiteDetailsResponseEntity.DataBean.SiteUnloadDayModelBean;
import cn.velvilio.entity.responseEntity.GetSiteDetailsResponseEntity.DataBean.SiteUnloadEnterpriseModelBean;
import cn.velvilio.trafficmodel.CheckSiteApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.adapter.MyExpandableListViewAdapter;
import cn.velvilio.utils.CustomExpandableListView;
import cn.velvilio.utils.DateWidget;
import cn.velvilio.utils.MPChartHelper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WorkSiteDetailActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;

    @Bind(R.id.out_soil_count_tv)
    TextView outSoilCountTv;
    @Bind(R.id.out_soil_type_tv)
    TextView outSoilTypeTv;
    @Bind(R.id.out_soil_type_iv)
    ImageView outSoilTypeIv;
    @Bind(R.id.site_name_tv)
    TextView siteNameTv;
    @Bind(R.id.site_location_iv)
    ImageView siteLocationIv;
    @Bind(R.id.site_location_tv)
    TextView siteLocationTv;
    @Bind(R.id.line_char)
    LineChart lineChar;
    @Bind(R.id.expandable_listview)
    CustomExpandableListView expandableListview;
    @Bind(R.id.out_soil_vehicle_count_tv)
    TextView outSoilVehicleCountTv;
    @Bind(R.id.out_soil_count_number_tv)
    TextView outSoilCountNumberTv;
    @Bind(R.id.out_soil_company_count_tv)
    TextView outSoilCompanyCountTv;
    @Bind(R.id.belong_area_tv)
    TextView belongAreaTv;
    @Bind(R.id.start_out_soil_time_tv)
    TextView startOutSoilTimeTv;
    @Bind(R.id.new_out_soil_time_tv)
    TextView newOutSoilTimeTv;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.time_outsoil_count_tv)
    TextView timeOutsoilCountTv;


    /**
     * -1 marks no site; loadSiteDetailsFromServer then returns without sending a request.
     */
    private int siteId = -1;
    private int siteType = -1;
    /**
     * These stay 0 and null when siteType is outside 1 to 5, yet the response handler still writes
     * them to the type icon and label.
     */
    private int siteTypeImg;
    private String siteTypeName;
    /**
     * Day labels of the chart currently drawn, indexed by a point's x value; replaced each time
     * chartOperate runs.
     */
    private List<String> xValues;
    private MyExpandableListViewAdapter adapter;
    private List<SiteUnloadDayModelBean> siteUnloadDayModelBeen;
    private List<SiteUnloadEnterpriseModelBean> siteUnloadEnterpriseModelBeen;
    /**
     * Set on the first chart selection and not cleared afterwards, so every later response keeps
     * the chart as it was.
     */
    private boolean isClickLineChart;
    /**
     * Request type and date range sent with each query; a chart selection overwrites the two
     * times.
     */
    private int mReqType;
    private String mStartTime;
    private String mEndTime;
    private String dateStr;

    /**
     * The bundle keys written here are the ones initData reads back, so a renamed key must be
     * changed in both places.
     */
    public static void startWorkSiteDetailActivity(Activity context, int siteId, int siteType, int reqType, String startTime, String endTime) {
        Intent intent = new Intent(context, WorkSiteDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("site_id", siteId);
        bundle.putInt("site_type", siteType);
        bundle.putInt("enterprise_time_type", reqType);
        bundle.putString("enterprise_start_time", startTime);
        bundle.putString("enterprise_end_time", endTime);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle all fields keep their defaults, so siteId stays -1 and no request is ever
        // made.
        if (savedInstanceState == null) return;
        siteId = savedInstanceState.getInt("site_id", -1);
        siteType = savedInstanceState.getInt("site_type", -1);
        mReqType = savedInstanceState.getInt("enterprise_time_type", 0);
        mStartTime = savedInstanceState.getString("enterprise_start_time", "");
        mEndTime = savedInstanceState.getString("enterprise_end_time", "");
        // Site type codes 1 to 5 each map to a fixed label and icon; any other code leaves both
        // unset.
        if (siteType == 1) {
            siteTypeName = "提前出土";
            siteTypeImg = R.mipmap.gongdixiangqing_tiqianchutu;
        } else if (siteType == 2) {
            siteTypeName = "未上报出土";
            siteTypeImg = R.mipmap.gongdixiangqing_weishangbaochutu;
        } else if (siteType == 3) {
            siteTypeName = "上报未出土";
            siteTypeImg = R.mipmap.gongdixiangqing_shangbaoweichutu;
        } else if (siteType == 4) {
            siteTypeName = "核准工地";
            siteTypeImg = R.mipmap.gongdixiangqing_hezhungongdi;
        } else if (siteType == 5) {
            siteTypeName="上报出土";
            siteTypeImg=R.mipmap.gongdixiangqing_shangbaochutu;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void initView() {
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // A point's x value is used as an index into xValues. Selecting the third point, x 2.0,
        // takes xValues.get(2), sets both start and end to that same day, then requests with type
        // 5.
        lineChar.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                isClickLineChart = true;
                int index = (int) e.getX();
                mStartTime = DateWidget.getDateStr(xValues.get(index));
                mEndTime = DateWidget.getDateStr(xValues.get(index));
                loadSiteDetailsFromServer(siteId, 5);

            }

            @Override
            public void onNothingSelected() {
            }
        });
        loadSiteDetailsFromServer(siteId, mReqType);
        // setStatusBarColor exists only from API 21, which is why NewApi is suppressed on this
        // method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_195CBB));

        // Types 2 to 5 each get their own label; any other request type leaves the text that the
        // layout provides.
        if (mReqType==2){
            timeOutsoilCountTv.setText("当天出土量");
        }
        if (mReqType==3){
            timeOutsoilCountTv.setText("本周出土量");
        }
        if (mReqType==4){
            timeOutsoilCountTv.setText("本月出土量");
        }
        if (mReqType==5){
            timeOutsoilCountTv.setText("区间出土量");
        }
    }

    private void loadSiteDetailsFromServer(int siteId) {
        loadSiteDetailsFromServer(siteId, 2);
    }

    /**
     * Builds the request from the current mStartTime and mEndTime fields, so a caller that changes
     * the range must set them first, as the chart listener does.
     */
    private void loadSiteDetailsFromServer(final int siteId, int type) {
        if (siteId == -1) return;

        // The loading dialog is dismissed on both the error path and the success path below.
        showDialog(R.string.loading, 1);
        CheckSiteApiHelper helper = new CheckSiteApiHelper();
        GetSiteDetailsRequestEntity requestEntity = new GetSiteDetailsRequestEntity();
        requestEntity.setSiteId(siteId);
        requestEntity.setType(type);
        requestEntity.setBeginDate(mStartTime);
        requestEntity.setEndDate(mEndTime);

        // The subscription is handed to rxManager rather than kept in this method.
        rxManager.add(helper.getSiteDetails(requestEntity)
                .subscribe(new BaseObserver<GetSiteDetailsResponseEntity.DataBean>() {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(final GetSiteDetailsResponseEntity.DataBean dataBean) {
                        dismissDialog();
                        outSoilCountTv.setText(String.valueOf(dataBean.getUnearthedCube()));
                        outSoilTypeTv.setText(siteTypeName);

                        outSoilTypeIv.setImageResource(siteTypeImg);
                        siteNameTv.setText(dataBean.getName());
                        siteLocationTv.setText(dataBean.getAddress());
                        outSoilVehicleCountTv.setText(String.valueOf(dataBean.getTotalVehicle()));
                        outSoilCountNumberTv.setText(String.valueOf(dataBean.getTotalTrip()));
                        outSoilCompanyCountTv.setText(String.valueOf(dataBean.getTotalEnterprise()));
                        belongAreaTv.setText(dataBean.getRegionName());
                        // Any time string containing 0001 is shown as empty; otherwise its T
                        // separator is replaced by a space.
                        if (!dataBean.getBeginTime().contains("0001"))
                            startOutSoilTimeTv.setText(dataBean.getBeginTime().replace("T", " "));
                        else startOutSoilTimeTv.setText("");
                        if (!dataBean.getNewTime().contains("0001"))
                            newOutSoilTimeTv.setText(dataBean.getNewTime().replace("T", " "));
                        else newOutSoilTimeTv.setText("");
                        // The chart is rebuilt only while no point has been selected. A reload
                        // triggered by a selection keeps the existing chart and its xValues, so
                        // indexes from later selections still match the drawn points.
                        if (!isClickLineChart) {
                            chartOperate(dataBean.getSiteUnloadDayModel());
                            isClickLineChart=false;

                        }

                        // A new adapter is created on every response, replacing the previous list
                        // content.
                        adapter = new MyExpandableListViewAdapter(dataBean.getSiteUnloadEnterpriseModel());

                        expandableListview.setAdapter(adapter);

                        expandableListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                // Returning false reports the child click as not handled.
                                dataBean.getSiteUnloadEnterpriseModel().get(groupPosition).getSiteUnloadEnterpriseVehModel().get(childPosition).getVehicleNo();
                                return false;
                            }
                        });
                        // Scrolls back to the top once the new content is in place.
                        scrollView.fullScroll(ScrollView.FOCUS_UP);


                    }
                })
        );

    }

    /**
     * Builds parallel day-label and cube lists in response order. The chart listener relies on
     * xValues holding the label for each point at the position of that point's x value.
     */
    private void chartOperate(List<SiteUnloadDayModelBean> siteUnloadDayModel) {
        xValues = new ArrayList<>();
        List<Float> yValues = new ArrayList<>();
        for (int i = 0, size = siteUnloadDayModel.size(); i < size; i++) {
            xValues.add(siteUnloadDayModel.get(i).getDay());
            yValues.add(Float.valueOf(siteUnloadDayModel.get(i).getCube()));
        }
        // An empty day list leaves the chart as drawn before, while xValues has already been reset
        // to empty.
        if (xValues.size()>0) MPChartHelper.setDetailLineChart(lineChar, xValues, yValues, "最近7天出土量", true);
    }

    @Override
    public void doBusiness(final Context mContext) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        // Layout that all the bound view ids are looked up in.
        return R.layout.activity_work_site_detail;
    }
}
