/*
 * Statistical report screen with a collapsing header: a menu grid of report categories at the top,
 * a sectioned report grid below, and a single-row strip of six category icons that replaces the
 * menu once the app bar has scrolled fully up. initView loads the authority menu and the top
 * online-rate company over the network, each behind a loading dialog. The menu response fills
 * per-category URL lists and sets which icons show. Menu taps, icon taps and the app bar offset
 * all funnel into initRvData, which rebuilds the report list for a category number from 0 to 6.
 * The shared field index records the last chosen category, so the collapsed strip reopens on it.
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
import cn.velvilio.entity.responseEntity.AuthorityMenuResponseEntity;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.trafficmodel.AuthorityMenuApiHelper;
import cn.velvilio.trafficmodel.StatisticsApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.home.ReportAdapter;
import cn.velvilio.trafficui.statisticalReport.util.ReportDataUtil;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

/**
 * Views are injected by the generated binder through ButterKnife.bind in onCreate, which is why
 * the annotated fields stay package-visible.
 */
public class StatisticalReportActivityTwo extends BaseActivity {
    private static final String TAG = "StatisticalReportActivi";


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
    @Bind(R.id.company_online_rate_ll)
    LinearLayout companyOnlineRateLl;
    @Bind(R.id.one_line_ll)
    LinearLayout oneLineLl;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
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
    @Bind(R.id.menu_recycler_view)
    RecyclerView menuRecyclerView;
    /**
     * Absolute app bar scroll distance in pixels, refreshed on every offset change and turned into
     * the fade ratio.
     */
    private float offset;
    private SectionAdapter sectionAdapter;
    /**
     * Current rows of the report grid; initRvData replaces it with whatever the ReportDataUtil
     * call returns, and item clicks index into it.
     */
    private List<ReportSection> reportSections = new ArrayList<>();
    /**
     * The six category icons in a fixed order, area, company, side, unload, vehicle, special;
     * setImgRes pairs that order with the image id arrays.
     */
    private List<ImageView> imageViews;
    private GridLayoutManager manager;
    /**
     * Bundle key read in initData for the chosen top-menu position; without it itemPosition stays
     * 0.
     */
    public static final String MENU_POSITION = "menu_position";
    public static final String MENU = "menu";
    private int itemPosition;
    private ReportAdapter reportAdapter;
    /**
     * Category shown when the header collapses; starts at 1, is overwritten while the menu is
     * parsed and by every icon or menu tap.
     */
    int index = 1;
    private int areaCode = 3; //公司在线率面积区域ID   武汉市地区ID为3
    private String areaName = "武汉市";
    private List<AuthorityMenuResponseEntity.DataBean> mDataBean = new ArrayList<>();
    /**
     * Category entries found under the matched child menu; menu taps index into this list by
     * adapter position.
     */
    private List<AuthorityMenuResponseEntity.DataBean.ChildMenuBeanXXX.ChildMenuBeanXX.ChildMenuBeanX> childMenuBeanXes = new ArrayList<>();

    /**
     * One category number per menu entry, used only to pick the smallest as the starting index.
     */
    private List indexList = new ArrayList();
    /**
     * Child URLs of every category in menu order, feeding the uncollapsed case 0 view; urlList1 to
     * urlList6 each hold one category's URLs.
     */
    private List urlList0 = new ArrayList();
    private List urlList1 = new ArrayList();
    private List urlList2 = new ArrayList();
    private List urlList3 = new ArrayList();
    private List urlList4 = new ArrayList();
    private List urlList5 = new ArrayList();
    private List urlList6 = new ArrayList();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills the view fields before initView, which dereferences them, can run.
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle bundle) {
        // With no extras the default itemPosition of 0 is kept.
        if (bundle == null) {
            return;
        }
        itemPosition = bundle.getInt(MENU_POSITION);
    }

    @Override
    public void initView() {
        // initImgs must run before any click can reach setImgRes, and initRecyclerView creates
        // sectionAdapter, which every initRvData call needs.
        initTitleLayout();
        initImgs();
        initAnimateLayout();
        initMenuRecyclerView();
        initRecyclerView();
        getRateFirstCompany();
    }

    /**
     * Requests the authority menu and, on success, builds the top menu grid, wires its taps and
     * fills the per-category URL lists; on error only the dialog is dismissed and the grids stay
     * empty.
     */
    private void initMenuRecyclerView(){
        showDialog(R.string.loading,1);
        AuthorityMenuApiHelper api = new AuthorityMenuApiHelper();
        BaseObserver<List<AuthorityMenuResponseEntity.DataBean>> observer = new BaseObserver<List<AuthorityMenuResponseEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
            }

            @Override
            public void onNext(List<AuthorityMenuResponseEntity.DataBean> list) {
                dismissDialog();
                mDataBean = list;
                // Walks the children of the menu at itemPosition under the first top-level entry
                // and keeps the child menu of the entry whose URL is "111"; with no break, the
                // last such match wins. The response must have at least one entry and itemPosition
                // must be in range, or get throws.
                for (int a=0; a < mDataBean.get(0).getChildMenu().get(itemPosition).getChildMenu().size(); a++){
                    if ("111".equals(mDataBean.get(0).getChildMenu().get(itemPosition).getChildMenu().get(a).getUrl())){
                        childMenuBeanXes = mDataBean.get(0).getChildMenu().get(itemPosition).getChildMenu().get(a).getChildMenu();
                    }
                }
                // The adapter receives the whole response and itemPosition, and its tap positions
                // are used directly as indexes into childMenuBeanXes.
                reportAdapter = new ReportAdapter(StatisticalReportActivityTwo.this,mDataBean,itemPosition);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(StatisticalReportActivityTwo.this,3);
                menuRecyclerView.setLayoutManager(gridLayoutManager);
                menuRecyclerView.setAdapter(reportAdapter);
                reportAdapter.notifyDataSetChanged();
                reportAdapter.setOnItemClickListener(new ReportAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {


                        // Each known URL code selects category 1 to 6: it scrolls the report list,
                        // swaps the icon images, remembers the category in index and reloads the
                        // grid. Unmatched codes do nothing.
                        if ("1111".equals(childMenuBeanXes.get(position).getUrl())) {
                            // The first category drags recyclerView by a simulated touch; the two
                            // y values differ by 221 dp, the same distance the other branches pass
                            // to setMoveToBottom.
                            appUtil.analogUserScroll(recyclerView, 0, 0, DimenUtils.getScreenHeight() - 100, 0, DimenUtils.getScreenHeight() - DimenUtils.dpToPxInt(221) - 100);
                            setImgRes(imageViews, ReportDataUtil.imgResIds1);
                            index = 1;
                            initRvData(1);
                        }else if ("1112".equals(childMenuBeanXes.get(position).getUrl())) {
                            appUtil.setMoveToBottom(DimenUtils.dpToPxInt(221),StatisticalReportActivityTwo.this);
                            setImgRes(imageViews, ReportDataUtil.imgResIds2);
                            index = 2;
                            initRvData(2);
                        }else if ("1113".equals(childMenuBeanXes.get(position).getUrl())) {
                            appUtil.setMoveToBottom(DimenUtils.dpToPxInt(221),StatisticalReportActivityTwo.this);
                            setImgRes(imageViews, ReportDataUtil.imgResIds3);
                            index = 3;
                            initRvData(3);
                        }else if ("1114".equals(childMenuBeanXes.get(position).getUrl())) {
                            appUtil.setMoveToBottom(DimenUtils.dpToPxInt(221),StatisticalReportActivityTwo.this);
                            setImgRes(imageViews, ReportDataUtil.imgResIds4);
                            index = 4;
                            initRvData(4);
                        }else if ("1115".equals(childMenuBeanXes.get(position).getUrl())) {
                            appUtil.setMoveToBottom(DimenUtils.dpToPxInt(221),StatisticalReportActivityTwo.this);
                            setImgRes(imageViews, ReportDataUtil.imgResIds5);
                            index = 5;
                            initRvData(5);
                        }else if ("1116".equals(childMenuBeanXes.get(position).getUrl())) {
                            appUtil.setMoveToBottom(DimenUtils.dpToPxInt(221),StatisticalReportActivityTwo.this);
                            setImgRes(imageViews, ReportDataUtil.imgResIds6);
                            index = 6;
                            initRvData(6);
                        }
                    }
                });

                // For each category entry, shows its icon, stores its number in index and copies
                // its child URLs into both its own list and urlList0. The lists are only appended
                // to here, never cleared.
                for (int x = 0; x<childMenuBeanXes.size(); x++) {
                    if ("1111".equals(childMenuBeanXes.get(x).getUrl())) {
                        areaImg.setVisibility(View.VISIBLE);
                        index = 1;

                        // Child order is preserved, so urlList0 lists categories in menu order,
                        // then children in order within each.
                        for (int y = 0; y < childMenuBeanXes.get(x).getChildMenu().size(); y++) {
                            urlList1.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                            urlList0.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                        }
                    }else if ("1112".equals(childMenuBeanXes.get(x).getUrl())) {
                        companyImg.setVisibility(View.VISIBLE);
                        index = 2;
                        for (int y = 0; y < childMenuBeanXes.get(x).getChildMenu().size(); y++) {
                            urlList2.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                            urlList0.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                        }
                    }else if ("1113".equals(childMenuBeanXes.get(x).getUrl())) {
                        sideImg.setVisibility(View.VISIBLE);
                        index = 3;
                        for (int y = 0; y < childMenuBeanXes.get(x).getChildMenu().size(); y++) {
                            urlList3.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                            urlList0.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                        }
                    }else if ("1114".equals(childMenuBeanXes.get(x).getUrl())) {
                        unloadImg.setVisibility(View.VISIBLE);
                        index = 4;
                        for (int y = 0; y < childMenuBeanXes.get(x).getChildMenu().size(); y++) {
                            urlList4.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                            urlList0.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                        }
                    }else if ("1115".equals(childMenuBeanXes.get(x).getUrl())) {
                        vehicleImg.setVisibility(View.VISIBLE);
                        index = 5;
                        for (int y = 0; y < childMenuBeanXes.get(x).getChildMenu().size(); y++) {
                            urlList5.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                            urlList0.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                        }
                    }else if ("1116".equals(childMenuBeanXes.get(x).getUrl())) {
                        specialImg.setVisibility(View.VISIBLE);
                        index = 6;
                        for (int y = 0; y < childMenuBeanXes.get(x).getChildMenu().size(); y++) {
                            urlList6.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                            urlList0.add(childMenuBeanXes.get(x).getChildMenu().get(y).getUrl());
                        }
                    }
                    // Runs for every entry, matched or not; an unmatched entry adds whatever index
                    // already held.
                    indexList.add(index);
                }
                // Starts the collapsed view on the lowest category present: entries 1113 and 1115
                // give indexList [3, 5], so index becomes 3. An empty childMenuBeanXes leaves
                // indexList empty, and Collections.min then throws NoSuchElementException.
                index = (int) Collections.min(indexList);
            }
        };
        // The subscription is handed to rxManager from BaseActivity, which keeps it together with
        // the screen's other requests.
        Subscription subscription = api.getAuthorityMenu(2).subscribe(observer);
        rxManager.add(subscription);
    }

    private void getRateFirstCompany() {
        // Uses the default department fields, so the header always starts with that region's top
        // company.
        doHttp(areaCode, areaName);
    }

    /**
     * 获取在线率最大公司的请求
     *
     * @param departmentId
     * @param departmentName
     */
    private void doHttp(int departmentId, String departmentName) {
        showDialog(R.string.loading, 1);
        StatisticsApiHelper api = new StatisticsApiHelper();
        CompanyOnlineRateReqEntity entity = new CompanyOnlineRateReqEntity();
        entity.setDepartmentId(departmentId);//获取在线率面积区域 id
        entity.setDepartmentName(departmentName);
        BaseObserver<List<ComOnlineResEntity.DataBean>> observer = new BaseObserver<List<ComOnlineResEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
            }

            @Override
            public void onNext(List<ComOnlineResEntity.DataBean> listBeans) {
                dismissDialog();
                // Only the first entry of the response is shown, the top company's district and
                // name in one text; an empty list makes get(0) throw.
                companyOnlineMaxTv.setText(listBeans.get(0).getDistName() + "      " + listBeans.get(0).getName());
                // Despite the field name, this text shows the first company's online rate with a
                // percent sign appended.
                companyOnlineMinTv.setText(listBeans.get(0).getOnlineRate() + "%");
            }
        };
        Subscription subscription = api.getComOnlineRate(entity).subscribe(observer);
        rxManager.add(subscription);
    }

    private void initImgs() {
        // Rebuilt on each call; the order added here must match the order of entries in every
        // ReportDataUtil.imgResIds array.
        imageViews = new ArrayList<>();
        imageViews.add(areaImg);
        imageViews.add(companyImg);
        imageViews.add(sideImg);
        imageViews.add(unloadImg);
        imageViews.add(vehicleImg);
        imageViews.add(specialImg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistical_report_two;
    }

    @Override
    protected void initPresenter() {

    }

    private void initTitleLayout() {
        separateLine.setVisibility(View.VISIBLE);
        titleCenterText.setText("统计报表");
    }

    private void initAnimateLayout() {
        oneLineLl.setVisibility(View.GONE);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it scrolls up,
                // so the absolute value grows with collapse.
                StatisticalReportActivityTwo.this.offset = Math.abs(offset);
                float height = DimenUtils.dpToPxInt(100);
                // Fraction of a 100 dp collapse, capped at 1: if 100 dp is 300 px, an offset of
                // -150 gives 0.5, so the menu fades to alpha 0.5.
                float ratio = StatisticalReportActivityTwo.this.offset / height;
                if (ratio > 1f) {
                    ratio = 1f;
                }

                //set Ratio
                // Only a visible view gets its alpha changed.
                if (menuRecyclerView.getVisibility() == View.VISIBLE)
                    menuRecyclerView.setAlpha(1f - ratio);

                if (oneLineLl.getVisibility() == View.VISIBLE)
                    oneLineLl.setAlpha(ratio);

                // Fully collapsed: the icon strip replaces the menu and the grid shows the
                // remembered category. This runs again on every offset callback at full collapse.
                if (ratio >= 1f) {//when Up
                    oneLineLl.setVisibility(View.VISIBLE);
                    menuRecyclerView.setVisibility(View.INVISIBLE);
                    initRvData(index);
                }
                // Below 0.8 the menu returns and the grid goes back to all categories; between 0.8
                // and 1 neither branch runs, so the current state holds instead of flipping near
                // one threshold.
                if (ratio < 0.8) {
                    menuRecyclerView.setVisibility(View.VISIBLE);
                    oneLineLl.setVisibility(View.GONE);
                    initRvData(0);
                }
            }
        });
    }

    private void initRecyclerView() {
        manager = new GridLayoutManager(this, 3);

        // Starts on the reportSections list; from then on initRvData passes new lists in through
        // setNewData.
        sectionAdapter = new SectionAdapter(R.layout.item_section_content, R.layout.section_header, reportSections);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row is passed whole under the key "report"; the cast requires the stored
                // section object to be Serializable, or it throws ClassCastException.
                bundle.putSerializable("report",(Serializable) reportSections.get(position));
                startActivity(StatisticBaseActivity.class,bundle);
            }
        });

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(sectionAdapter);
        // Fills the grid with the all-categories view, which is empty until the menu response has
        // filled urlList0.
        initRvData(0);
    }


    /**
     * The parameter shadows the field index, so this never changes the remembered category. 0
     * selects every category through urlList0, and 1 to 6 select one list each. Any other value
     * leaves reportSections as it is but still pushes it to the adapter.
     */
    private void initRvData(int index) {
        switch(index){
            case 0:
                reportSections = ReportDataUtil.getData0(reportSections,urlList0);
                break;
            case 1:
                //面积在线率统计和分类统计中的面积单位报表
                reportSections = ReportDataUtil.getData1(reportSections,urlList1);
                break;
            case 2:
                //公司在线率
                reportSections = ReportDataUtil.getData2(reportSections,urlList2);
                break;
            case 3:
                //边防卡口
                reportSections = ReportDataUtil.getData3(reportSections,urlList3);
                break;
            case 4:
                //外省卸客
                reportSections = ReportDataUtil.getData4(reportSections,urlList4);
                break;
            case 5:
                //车辆信息
                reportSections = ReportDataUtil.getData5(reportSections,urlList5);
                break;
            case 6:
                //专项治理
                reportSections = ReportDataUtil.getData6(reportSections,urlList6);
                break;
            default:
                break;
        }

        // Passes the list just built to the adapter; the explicit notify repeats the refresh.
        sectionAdapter.setNewData(reportSections);
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * The generated binder calls this for these eight ids through debounced listeners.
     */
    @OnClick({R.id.title_left_text, R.id.area_img, R.id.company_img, R.id.side_img, R.id.unload_img, R.id.vehicle_img, R.id.special_img, R.id.company_online_rate_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            // Each icon swaps the icon images and reloads its category, and it stores the category
            // in index so a later collapse shows the same one.
            case R.id.area_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds1);
                index = 1;
                initRvData(1);
                break;
            case R.id.company_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds2);
                index = 2;
                initRvData(2);
                break;
            case R.id.side_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds3);
                index = 3;
                initRvData(3);
                break;
            case R.id.unload_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds4);
                index = 4;
                initRvData(4);
                break;
            case R.id.vehicle_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds5);
                index = 5;
                initRvData(5);
                break;
            case R.id.special_img:
                setImgRes(imageViews, ReportDataUtil.imgResIds6);
                index = 6;
                initRvData(6);
                break;
            case R.id.company_online_rate_ll:
                // The online-rate row opens the company rate screen without extras.
                startActivity(CompanyRateActivity.class);
                break;
        }
    }

    /**
     * Assigns imgResIds[i] to the i-th icon, so the array must have at least as many entries as
     * the list (six from initImgs), or the loop throws ArrayIndexOutOfBoundsException.
     */
    private void setImgRes(List<ImageView> imageViews, int[] imgResIds) {
        int size = imageViews.size();
        for (int i = 0; i < size; i++) {
            imageViews.get(i).setImageResource(imgResIds[i]);
        }
    }
}
