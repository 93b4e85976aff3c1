/*
 * Shows a list of enterprise online rates, loading a default department first and reloading when
 * the user picks an area. The base activity's lifecycle drives it: onCreate binds the views,
 * initView styles the title bar and builds the RecyclerView with its adapter and error view, and
 * doBusiness sends the first request. doHttp needs initRv to have run, since it uses mAdapter and
 * errorView. On success, the results go into the adapter; on error, a tap-to-retry view is shown.
 * Tapping an item opens the enterprise detail screen for that single enterprise.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.CompanyOnlineRateReqEntity;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.trafficmodel.StatisticsApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.checkEnterprise.EnterpriseDetailActivityTwo;
import cn.velvilio.trafficui.statisticalReport.universal.CompanyRateAdapter;
import cn.velvilio.ui.activity.SearchCarAreaActivity;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.StatusBarUtil;
import com.prinenor.stateviewlib.StateView;

import java.util.ArrayList;
import java.util.List;

public class CompanyRateActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.area_name_tv)
    TextView areaNameTv;
    @Bind(R.id.spe_name_tv)
    TextView speNameTv;
    @Bind(R.id.res_show_tv)
    TextView resShowTv;
    @Bind(R.id.universal_rv)
    RecyclerView universalRv;
    @Bind(R.id.universal_sv)
    StateView universalSv;

    /**
     * Set to true each time the area picker is opened, and passed to it as a bundle flag.
     */
    private boolean isFromSearchCarHome = false;
    private CompanyRateAdapter mAdapter;
    /**
     * Stays unset until an area comes back; it becomes -1 if the result lacks the id extra.
     */
    private int areaCode;
    private String areaName;
    private View errorView;
    /**
     * Department requested on first load and on every retry from the error view.
     */
    private int departmentId = 3;
    private String departmentName = "武汉市";
    /**
     * These fixed start and end times are passed to the enterprise detail screen together with
     * time type 3.
     */
    private String startTime = "2000-01-01 00:00:00";
    private String endTime = "2000-01-01 00:00:00";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_rate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @Bind fields here, so any code that reads them has to run after
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initView() {
        initTitle();
        initRv();
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new CompanyRateAdapter(R.layout.item_universal_rv, Constants.COM_ONLINE_RATE);
        RecyclerViewUtil.init(linearLayoutManager, universalRv, mAdapter, true);
        universalRv.setNestedScrollingEnabled(true);
        // The view is inflated against the RecyclerView's parent with attachToRoot false. It gets
        // that parent's layout params but appears only when set as the adapter's empty view.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) universalRv.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry always reloads departmentId and departmentName, the default department.
                doHttp(departmentId, departmentName);
            }
        });
    }

    private void initTitle() {
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText,
                this,
                R.mipmap.commonreport_back_icon,
                1,
                DimenUtils.dpToPxInt(3f));

        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleRoot.setBackgroundResource(R.color.color_3a62ac);
        separateLine.setVisibility(View.GONE);
        setStatusBar(R.color.color_3a62ac);

        titleLeftText.setVisibility(View.VISIBLE);
        titleLeftText.setOnClickListener(this);

        titleCenterText.setText("企业上线率");
        Drawable rightDraw = ContextCompat.getDrawable(this,
                R.mipmap.commonreport_areaselection_icon);
        // setCompoundDrawables draws a drawable at its current bounds, and empty bounds would draw
        // nothing, so the bounds are set here to the drawable's minimum size.
        rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("选择区域");
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleRightText.setTextColor(0xFFFFFFFF);
        titleRightText.setCompoundDrawables(rightDraw, null, null, null);
        titleRightText.setCompoundDrawablePadding(DimenUtils.dpToPxInt(5));
        titleRightText.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        doHttp(departmentId, departmentName);
    }

    private void doHttp(int id, String name) {
        // The loading dialog opened here is dismissed by both the error callback and the success
        // callback.
        showDialog(R.string.loading, 1);
        StatisticsApiHelper notCompanyApiHelper = new StatisticsApiHelper();
        CompanyOnlineRateReqEntity reqEntity = new CompanyOnlineRateReqEntity();
        reqEntity.setDepartmentId(id);
        reqEntity.setDepartmentName(name);
        rxManager.add(notCompanyApiHelper.getComOnlineRate(reqEntity)
                .subscribe(new BaseObserver<List<ComOnlineResEntity.DataBean>>() {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        dismissDialog();
                        // The error view is set as the adapter's empty view, so it shows only
                        // while the adapter has no items; data from an earlier successful load
                        // stays visible.
                        mAdapter.setEmptyView(errorView);
                    }

                    @Override
                    public void onNext(List<ComOnlineResEntity.DataBean> dataBeans) {
                        dismissDialog();
                        setRvData(dataBeans);
                    }
                }));
    }

    private void setRvData(List<ComOnlineResEntity.DataBean> dataBeans) {
        // setNewData replaces the adapter's list with the response. The click listener is set
        // again on every load, replacing the previous one.
        mAdapter.setNewData(dataBeans);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ComOnlineResEntity.DataBean item =
                        (ComOnlineResEntity.DataBean) adapter.getData().get(position);
                // The detail screen takes a list of enterprise ids, so the single id is wrapped in
                // a one-element list.
                ArrayList<Integer> list = new ArrayList<>();
                list.add(item.getId());
                Intent intent = new Intent(CompanyRateActivity.this, EnterpriseDetailActivityTwo.class);
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("enterprise_id", list);
                bundle.putString("enterprise_name", item.getName());
                // Time type 3 is sent together with the fixed start and end times held in the
                // fields.
                bundle.putInt("enterprise_time_type", 3);
                bundle.putString("enterprise_start_time", startTime);
                bundle.putString("enterprise_end_time", endTime);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.title_right_text:
                openAreaSelectionView();
                break;
        }
    }

    private void openAreaSelectionView() {
        Intent intent = new Intent(CompanyRateActivity.this, SearchCarAreaActivity.class);
        isFromSearchCarHome = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_search_car_home", isFromSearchCarHome);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.SEARCH_CAR_HOME_TO_AREA_CODE);
    }

    public void setStatusBar(int color) {
        StatusBarUtil.setColor(this, getResources().getColor(color), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null intent are checked, not resultCode. For example, a
        // picked area with id 42 and name X sets the title to X and calls doHttp(42, X).
        if (requestCode == Constants.SEARCH_CAR_HOME_TO_AREA_CODE && data != null) {
            // If the returned intent has no area id extra, -1 is stored and still sent as the
            // department id.
            areaCode = data.getIntExtra("chosed_area_id", -1);
            areaName = data.getStringExtra("chosed_area_name");
            titleRightText.setText(areaName);
            doHttp(areaCode, areaName);
        }
        // super is called after handling, so the base activity still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
