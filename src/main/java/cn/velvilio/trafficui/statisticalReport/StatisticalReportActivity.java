/*
 * Shows a statistical report screen: a collapsing header with six report categories, a
 * three-column section grid of report entries, and a line showing the first company returned by an
 * online-rate request. initView sets up the title, the category image list, the app bar scroll
 * listener and the grid, then fires the network request. The selected category is kept in index,
 * and initRvData swaps the grid's list by calling the ReportDataUtil getter for that number.
 * Scrolling the app bar fades the two-row header out and the single-row header in; once fully
 * collapsed it reloads the chosen category, and below half collapsed it falls back to list 0.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CompanyOnlineRateReqEntity;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.trafficmodel.StatisticsApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.statisticalReport.util.ReportDataUtil;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatisticalReportActivity extends BaseActivity {
    /**
     * These view fields are filled by the generated ViewBinder when ButterKnife.bind runs, and
     * stay null before that.
     */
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
    @Bind(R.id.company_online_max_tv)
    TextView companyOnlineMaxTv;
    @Bind(R.id.company_online_min_tv)
    TextView companyOnlineMinTv;
    @Bind(R.id.one_line_ll)
    LinearLayout oneLineLl;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.area_report_btn)
    TextView areaReportBtn;
    @Bind(R.id.company_report_btn)
    TextView companyReportBtn;
    @Bind(R.id.site_report_btn)
    TextView siteReportBtn;
    @Bind(R.id.unload_rp_btn)
    TextView unloadRpBtn;
    @Bind(R.id.vehicle_rp_btn)
    TextView vehicleRpBtn;
    @Bind(R.id.special_rp_btn)
    TextView specialRpBtn;
    @Bind(R.id.double_ll)
    LinearLayout doubleLl;
    @Bind(R.id.first_ll)
    LinearLayout firstLl;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.animate_rl)
    RelativeLayout animateRl;
    @Bind(R.id.area_img)
    ImageView areaImg;
    @Bind(R.id.company_img)
    ImageView companyImg;
    @Bind(R.id.side_img)
    ImageView sideImg;
    @Bind(R.id.unload_img)
    ImageView unloadImg;
    @Bind(R.id.vehicle_img)
    ImageView vehicleImg;
    @Bind(R.id.special_img)
    ImageView specialImg;
    @Bind(R.id.company_online_rate_ll)
    LinearLayout companyOnlineRateLl;
    /**
     * Holds the absolute app bar offset in pixels from the latest callback, so it is never
     * negative.
     */
    private float offset;
    private static final String TAG = "StatisticalReportActivi";
    /**
     * The current grid data. initRvData replaces this reference wholesale, and the item click
     * handler reads it by adapter position, so both always see the same list.
     */
    private List<ReportSection> reportSections = new ArrayList<>();
    private GridLayoutManager manager;
    private SectionAdapter sectionAdapter;
    /**
     * Order matters: entry i receives element i of whichever ReportDataUtil image array setImgRes
     * is given, in the order area, company, side, unload, vehicle, special.
     */
    private List<ImageView> imageViews;
    /**
     * The last selected category, from 1 to 6. It starts at 1, so collapsing the header before any
     * click loads ReportDataUtil.getData1.
     */
    int index = 1;
    /**
     * Default department id and name sent with the company online-rate request.
     */
    private int areaCode = 3;
    private String areaName = "武汉市";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistical_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Runs the setup steps in this order: initImgs builds the list setImgRes walks, and
        // initRecyclerView creates the adapter that initRvData pushes data into. The request is
        // started last, after every view it writes to is set up.
        initTitleLayout();
        initImgs();
        initAnimateLayout();
        initRecyclerView();
        getRateFirstCompany();
    }

    private void getRateFirstCompany() {
        //获取达标率最高的企业
        doHttp(areaCode, areaName);
    }

    private void doHttp(int areaCode, String areaName) {
        // Shows the loading dialog before subscribing. Both the error path and the success path
        // dismiss it, so it does not stay up whichever way the request ends.
        showDialog(R.string.loading, 1);
        StatisticsApiHelper helper = new StatisticsApiHelper();

        CompanyOnlineRateReqEntity companyOnlineRateReqEntity = new CompanyOnlineRateReqEntity();
        companyOnlineRateReqEntity.setDepartmentId(areaCode);
        companyOnlineRateReqEntity.setDepartmentName(areaName);
        // The subscription is registered with rxManager and not kept anywhere else.
        rxManager.add(helper.getComOnlineRate(companyOnlineRateReqEntity).subscribe(new BaseObserver<List<ComOnlineResEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
            }

            @Override
            public void onNext(List<ComOnlineResEntity.DataBean> comOnlineResEntities) {
                dismissDialog();
                // A null or empty result leaves the previous text in both views untouched.
                if (comOnlineResEntities == null || comOnlineResEntities.isEmpty()) {
                    return;
                }
                // Only the first entry is shown: its district name and company name joined by six
                // spaces, then its online rate with a percent sign, for example a rate of 98.5
                // shows as "98.5%".
                companyOnlineMaxTv.setText(comOnlineResEntities.get(0).getDistName() + "      " + comOnlineResEntities.get(0).getName());
                companyOnlineMinTv.setText(comOnlineResEntities.get(0).getOnlineRate() + "%");
            }
        }));
    }

    private void initImgs() {
        imageViews = new ArrayList<>();
        imageViews.add(areaImg);
        imageViews.add(companyImg);
        imageViews.add(sideImg);
        imageViews.add(unloadImg);
        imageViews.add(vehicleImg);
        imageViews.add(specialImg);
    }

    private void initTitleLayout() {
        separateLine.setVisibility(View.VISIBLE);
        titleCenterText.setText("统计报表");
    }

    private void initAnimateLayout() {
        // Starts expanded, with the single-line header hidden. The offset listener below switches
        // between the two headers.
        oneLineLl.setVisibility(View.GONE);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //偏移量
                offset = Math.abs(i);
                //偏移量达到该值时表现为完全显示或者完全消失
                float totalOffset = DimenUtils.dpToPxInt(200.0F);
                // scale runs from 0 to 1. If 200 dp came to 600 px, an offset of 300 px gives 0.5,
                // and anything past 600 px is clamped to 1.
                float scale = offset / totalOffset;
                if (scale > 1) {
                    scale = 1.0F;
                }
                //原来样式逐渐消失
                if (doubleLl.getVisibility() == View.VISIBLE) {
                    doubleLl.setAlpha(1 - scale);
                    firstLl.setAlpha(1 - scale);
                }

                //新样式逐渐出现
                if (oneLineLl.getVisibility() == View.VISIBLE) {
                    oneLineLl.setAlpha(scale);
                }
                // When fully collapsed, the two-row header is replaced by the single row and the
                // grid shows the selected category. This runs on every callback at scale 1, not
                // just the first one.
                if (scale >= 1.0F) {
                    oneLineLl.setVisibility(View.VISIBLE);
                    doubleLl.setVisibility(View.GONE);
                    initRvData(index);
                }

                // Below half collapsed, the two-row header returns and the grid goes back to list
                // 0. Between 0.5 and 1 neither branch runs, so visibility and data stay as they
                // were.
                if (scale < 0.5) {
                    doubleLl.setVisibility(View.VISIBLE);
                    oneLineLl.setVisibility(View.GONE);
                    initRvData(0);
                }
            }
        });
    }


    private void initRecyclerView() {
        // Three columns. The section header layout is passed to the adapter alongside the item
        // layout.
        manager = new GridLayoutManager(this, 3);

        //创建适配器
        sectionAdapter = new SectionAdapter(R.layout.item_section_content, R.layout.section_header, reportSections);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked entry is taken from the current reportSections by position and must
                // be Serializable for this cast, since it travels to StatisticBaseActivity in the
                // bundle under "report".
                bundle.putSerializable("report", (Serializable) reportSections.get(position));
                startActivity(StatisticBaseActivity.class, bundle);
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(sectionAdapter);
        // Fills the grid with list 0 as soon as the adapter is attached.
        initRvData(0);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Values 0 to 6 choose a ReportDataUtil getter, which receives the current list twice and
     * whose return value becomes the new list. Any other value skips the switch but still re-sends
     * the current list.
     */
    private void initRvData(int position) {
        switch (position) {
            case 0:
                reportSections = ReportDataUtil.getData0(reportSections, reportSections);
                break;
            case 1:
                reportSections = ReportDataUtil.getData1(reportSections, reportSections);
                break;
            case 2:
                reportSections = ReportDataUtil.getData2(reportSections, reportSections);
                break;
            case 3:
                reportSections = ReportDataUtil.getData3(reportSections, reportSections);
                break;
            case 4:
                reportSections = ReportDataUtil.getData4(reportSections, reportSections);
                break;
            case 5:
                reportSections = ReportDataUtil.getData5(reportSections, reportSections);
                break;
            case 6:
                reportSections = ReportDataUtil.getData6(reportSections, reportSections);
                break;
        }
        // The adapter has to be pointed at the returned list, because the field may now reference
        // a different object from the one the adapter was built with.
        sectionAdapter.setNewData(reportSections);
        sectionAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.area_img, R.id.area_report_btn,R.id.company_img, R.id.company_report_btn, R.id.side_img, R.id.site_report_btn, R.id.unload_img, R.id.unload_rp_btn, R.id.vehicle_img, R.id.vehicle_rp_btn, R.id.special_img, R.id.special_rp_btn,
            R.id.company_online_rate_ll,R.id.title_left_text})
    public void onViewClicked(View view) {
        // Each category image and its matching report button set the same image array and index.
        // The buttons additionally scroll first.
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.area_img:
                // Swaps all six category images for set 1, then stores index 1 so a later full
                // collapse reloads this category.
                setImgRes(imageViews, ReportDataUtil.imgResIds1);
                index = 1;
                initRvData(index);
                break;
            case R.id.company_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds2);
                index = 2;
                initRvData(index);
                break;
            case R.id.side_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds3);
                index = 3;
                initRvData(index);
                break;
            case R.id.unload_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds4);
                index = 4;
                initRvData(index);
                break;
            case R.id.vehicle_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds5);
                index = 5;
                initRvData(index);
                break;
            case R.id.special_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds6);
                index = 6;
                initRvData(index);
                break;
            case R.id.company_online_rate_ll:
                startActivity(CompanyRateActivity.class);
                break;
            case R.id.area_report_btn:
                // Passes a start y of screen height minus 100 px and an end y that is 221 dp
                // higher again, both at x 0.
                appUtil.analogUserScroll(recyclerView, 0, 0.0f, DimenUtils.getScreenHeight() - 100, 0.0f, DimenUtils.getScreenHeight() - DimenUtils.dpToPxInt(220 + 1) - 100);
                setImgRes(imageViews, ReportDataUtil.imgResIds1);
                index = 1;
                initRvData(index);
                break;
            case R.id.company_report_btn:
                // Each of the remaining report buttons passes 221 dp in pixels and this activity
                // to setMoveToBottom before switching category.
                appUtil.setMoveToBottom(DimenUtils.dpToPxInt(220 + 1), this);
                setImgRes(imageViews, ReportDataUtil.imgResIds2);
                index = 2;
                initRvData(index);
                break;
            case R.id.site_report_btn:
                appUtil.setMoveToBottom(DimenUtils.dpToPxInt(220 + 1), this);
                setImgRes(imageViews, ReportDataUtil.imgResIds3);
                index = 3;
                initRvData(index);
                break;
            case R.id.unload_rp_btn:
                appUtil.setMoveToBottom(DimenUtils.dpToPxInt(220 + 1), this);
                setImgRes(imageViews, ReportDataUtil.imgResIds4);
                index = 4;
                initRvData(index);
                break;
            case R.id.vehicle_rp_btn:
                appUtil.setMoveToBottom(DimenUtils.dpToPxInt(220 + 1), this);
                setImgRes(imageViews, ReportDataUtil.imgResIds5);
                index = 5;
                initRvData(index);
                break;
            case R.id.special_rp_btn:
                appUtil.setMoveToBottom(DimenUtils.dpToPxInt(220 + 1), this);
                setImgRes(imageViews, ReportDataUtil.imgResIds6);
                index = 6;
                initRvData(index);
                break;
        }
    }

    private void setImgRes(List<ImageView> imageViews, int[] imgResIdss) {
        // Walks the image views in initImgs order. imgResIdss needs at least imageViews.size()
        // entries, six here, or the loop throws an ArrayIndexOutOfBoundsException.
        for (int i = 0, size = imageViews.size(); i < size; i++) {
            imageViews.get(i).setImageResource(imgResIdss[i]);
        }
    }
}
