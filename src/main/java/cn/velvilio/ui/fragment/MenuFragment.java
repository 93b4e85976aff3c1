/*
 * Builds the home menu from the server's authority menu and records permission flags for
 * individual menu items. doBusiness starts three requests. The menu tree's first top-level entry
 * decides which of the three grid sections become visible, and it feeds their adapters and click
 * routing. The flat menu list's isPermission values are copied into the public static int fields
 * by url code. The first entry of the region list becomes firstRegionId and firstRegionName.
 * Nothing here orders the three responses, and each observer writes its own state. Butter Knife
 * sets the view fields in onCreateView and clears them in onDestroyView.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.App;
import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.responseEntity.AuthorityMenuNotTreeResponseEntity;
import cn.velvilio.entity.responseEntity.AuthorityMenuResponseEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.trafficmodel.AuthorityMenuApiHelper;
import cn.velvilio.trafficmodel.StatisticsApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.CheckCredentials.CheckCredentialsActivity;
import cn.velvilio.trafficui.HIKVideo.HIKCameraListActivity;
import cn.velvilio.trafficui.VideoMonitoring.VideoMonitoringVehicleListActivity;
import cn.velvilio.trafficui.audit.activity.AuditActivity;
import cn.velvilio.trafficui.checkEnterprise.CheckEnterpriseActivity;
import cn.velvilio.trafficui.lawCase.CaseListActivityTest;
import cn.velvilio.trafficui.oneKeyCheckFake.CheckFakeActivity;
import cn.velvilio.trafficui.publishcase.activity.PublicCaseActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.SearchCarActivityTwo;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.SearchConsumptivePointActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.SearchWorkPlaceActivity;
import cn.velvilio.trafficui.statisticalReport.StatisticalReportActivityTwo;
import cn.velvilio.ui.activity.HomeActivity;
import cn.velvilio.ui.adapter.DataAdapter;
import cn.velvilio.ui.adapter.EventAdapter;
import cn.velvilio.ui.adapter.MonitoringAdapter;

import com.prinenor.commonlibrary.base.BaseApplication;

import java.util.List;

import rx.Subscription;

/**
 * The initPresenter, initView and initData overrides are empty, so all setup happens through the
 * view binding in onCreateView and the requests started in doBusiness.
 */
public class MenuFragment extends BaseFragment {

    /**
     * Holds the last non-empty menu tree received. The click listeners read it at click time, so a later
     * response changes what an existing click resolves to.
     */
    private List<AuthorityMenuResponseEntity.DataBean> mDataBean;
    /**
     * A new adapter is created on each non-empty menu response. It lives on the fragment so the
     * monitoring span lookup and click listener reach the current one.
     */
    private MonitoringAdapter mMonitoringAdapter;
    private EventAdapter mEventAdapter;
    /**
     * Index, among the children of mDataBean.get(0), of the child named 数据应用. It is recomputed on
     * every click in the data grid and sent as the menu_position extra. If no child has that name,
     * it keeps its previous value, which is 0 before any match.
     */
    private int itemPositionData;
    /**
     * These two play the same role as itemPositionData, for the 实时监控 and 案件管理 sections. Each is
     * written and read only inside its own click listener.
     */
    private int itemPositionMonitoring;
    private int itemPositionEvent;
    /**
     * These hold the Subscription of the latest tree and flat menu requests. Each call overwrites
     * its field and also hands the subscription to rxManager.
     */
    private Subscription subscription;
    private Subscription subscription1;

    /*
    默认的第一个区域的id和name
     */
    public static int firstRegionId;
    /**
     * Being static, these survive fragment recreation. firstRegionName stays null and
     * firstRegionId stays 0 until a region response arrives.
     */
    public static String firstRegionName;

    // 统计报表
    public static int tongjibaobiao;
    // 查企业
    public static int chaqiye;
    //  查车
    public static int chache;
    // 查工地
    public static int chagongdi;
    // 查销纳点
    public static int chaxiaonadian;
    // 视频监控
    public static int shipinjiankong;
    // 发布案件事件
    public static int fabuanjian;
    // 案件事件
    public static int anjian;
    //------------权限分割---------------
    // 查区域出土量
    public static int quyuchutuliang;
    // 查区域销纳量
    public static int quyuxiaonaliang;
    // 查区域可疑工地
    public static int quyukeyigongdi;
    // 查区域可疑销纳点
    public static int quyukeyixiaonadian;
    // 查区域未密闭
    public static int quyuweimibi;
    // 查区域超速率
    public static int quyuchaosulv;
    // 查企业出土量最多企业
    public static int chutuliangzuiduoqiye;
    // 查企业出土量最少企业
    public static int chutuliangzuishaoqiye;
    // 查企业未密闭率最高企业
    public static int weimibilvzuigaoqiye;
    // 查企业未密闭率最低企业
    public static int weimibilvzuidiqiye;
    // 查企业超速率最高企业
    public static int chaosulvzuigaoqiye;
    // 查企业超速率最低企业
    public static int chaosulvzuidiqiye;
    // 查工地出土量最多工地
    public static int chutuliangzuiduogongdi;
    // 查工地出土量最少工地
    public static int chutuliangzuishaogongdi;
    // 查工地提前出土工地
    public static int tiqianchutugongdi;
    // 查工地出土情况
    public static int gongdichutuqingkuang;
    // 查黑工地数
    public static int heigongdishu;
    // 查销纳点销纳量最多销纳点
    public static int xiaonaliangzuiduoxiaonadian;
    // 查销纳点销纳量最少销纳点
    public static int xiaonaliangzuishaoxiaonadian;
    // 查上线时长最高车辆
    public static int shangxianshichangzuigaocheliang;
    // 查上线时长最低车辆
    public static int shangxianshichangzuidicheliang;
    // 查未密闭时长最高车辆
    public static int weimibishichangzuigaocheliang;
    // 查未密闭时长最低车辆
    public static int weimibishichangzuidicheliang;
    // 查超速时长最高车辆
    public static int chaosushichangzuigaocheliang;
    // 查超速时长最低车辆
    public static int chaosushichangzuidicheliang;
    // 查超载时长最高车辆
    public static int chaozaishichangzuigaocheliang;
    // 查超载时长最低车辆
    public static int chaozaishichangzuidicheliang;
    // 查已装设备车辆统计
    public static int yizhuangshebeicheliangtongji;
    // 查重点监控区域
    public static int zhongdianjiankongquyu;

    /**
     * Package-private so MenuFragment$$ViewBinder can assign them. They are set by
     * ButterKnife.bind and nulled by ButterKnife.unbind.
     */
    @Bind(R.id.recycler_view_data)
    RecyclerView recyclerViewData;
    @Bind(R.id.divider_line_1)
    View dividerLine1;
    @Bind(R.id.recycler_view_monitoring)
    RecyclerView recyclerViewMonitoring;
    @Bind(R.id.divider_line_2)
    View dividerLine2;
    @Bind(R.id.recycler_view_event)
    RecyclerView recyclerViewEvent;
    @Bind(R.id.divider_line_3)
    View dividerLine3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Nothing here waits for one request before starting the next; each result is handled only
        // in its own observer.
        getAuthorityMenu(2);
        getAuthorityMenuNotTree(2);
        getFirstRegionNameId();
    }

    /**
     * Fetches the region list and keeps only its first entry as the default region. The error
     * handler is empty, so a failure leaves both static fields at their previous values.
     */
    private void getFirstRegionNameId() {
        StatisticsApiHelper helper = new StatisticsApiHelper();
        GetRegionRequestEntity requestEntity = new GetRegionRequestEntity();
        requestEntity.setApp_Key("wh_ztc");
        BaseObserver<List<GetRegionResponseEntity.DataBean>> subscriber = new BaseObserver<List<GetRegionResponseEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {

            }

            @Override
            public void onNext(List<GetRegionResponseEntity.DataBean> dataBeen) {
                // Only element 0 is read, so the order of the server's list decides which region
                // becomes the default.
                firstRegionId = dataBeen.get(0).getId();
                firstRegionName = dataBeen.get(0).getName();
            }
        };
        // Registered with rxManager, like the two menu requests.
        Subscription subscribe = helper.getRegion(requestEntity).subscribe(subscriber);
        rxManager.add(subscribe);
    }

    /**
     * 获取权限菜单并初始化各菜单列表
     */
    private void getAuthorityMenu(int menu_type) {
        // The token is read once, before the request; a token stored afterwards does not affect
        // this call.
        String traffictoken = BaseApplication.mPref.get("traffictoken", "");

        // Shown before subscribing and dismissed in both onNext and onErrorMsg, so either outcome
        // closes it. An empty list also closes it before returning early.
        showDialog(R.string.loading, 1);

        AuthorityMenuApiHelper helper = new AuthorityMenuApiHelper();
        BaseObserver<List<AuthorityMenuResponseEntity.DataBean>> baseObserver = new BaseObserver<List<AuthorityMenuResponseEntity.DataBean>>() {
            // This adapter belongs to the observer, not the fragment. It is replaced on each
            // non-empty response and is reached only by the data grid's span lookup and click
            // listener.
            private DataAdapter mDataAdapter;

            @Override
            public void onNext(List<AuthorityMenuResponseEntity.DataBean> dataBeen) {
                dismissDialog();
                // An empty list also leaves the adapters, click listeners and section visibility
                // from any earlier response unchanged.
                if (dataBeen.isEmpty()) {
                    return;
                }
                mDataBean = dataBeen;
                // Only mDataBean.get(0) is read; an empty response list is ignored above. Sections
                // are only ever switched to VISIBLE here; a section whose name is missing from the
                // first top-level menu's children keeps whatever visibility its layout gives it.
                for (int i = 0; i < mDataBean.get(0).getChildMenu().size(); i++) {
                    if ("数据应用".equals(mDataBean.get(0).getChildMenu().get(i).getName())) {
                        recyclerViewData.setVisibility(View.VISIBLE);
                        dividerLine1.setVisibility(View.VISIBLE);
                    } else if ("实时监控".equals(mDataBean.get(0).getChildMenu().get(i).getName())) {
                        recyclerViewMonitoring.setVisibility(View.VISIBLE);
                        dividerLine2.setVisibility(View.VISIBLE);
                    } else if ("案件管理".equals(mDataBean.get(0).getChildMenu().get(i).getName())) {
                        recyclerViewEvent.setVisibility(View.VISIBLE);
                        dividerLine3.setVisibility(View.VISIBLE);
                    }
                }
                // All three adapters receive the same full list, not just their own section.
                mDataAdapter = new DataAdapter(mActivity, mDataBean);
                mMonitoringAdapter = new MonitoringAdapter(mActivity, mDataBean);
                mEventAdapter = new EventAdapter(mActivity, mDataBean);
                // Three columns, with a header item given the full span count so it fills a row
                // alone. Example: if isHeaderView is true only for position 0 and five items
                // follow, the grid shows a header row, then a row of 3 and a row of 2.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mDataAdapter.isHeaderView(position)) {
                            return gridLayoutManager.getSpanCount();
                        }
                        return 1;
                    }
                });
                // Same layout rule for the monitoring grid. The lookup reads the fragment field
                // mMonitoringAdapter at layout time, so it follows whichever adapter was assigned
                // last.
                GridLayoutManager gridLayoutManagerMonitoring = new GridLayoutManager(mActivity, 3);
                gridLayoutManagerMonitoring.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mMonitoringAdapter.isHeaderView(position)) {
                            return gridLayoutManagerMonitoring.getSpanCount();
                        }
                        return 1;
                    }
                });
                // Same three-column rule for the case grid, reading the fragment field
                // mEventAdapter.
                GridLayoutManager gridLayoutManagerEvent = new GridLayoutManager(mActivity, 3);
                gridLayoutManagerEvent.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mEventAdapter.isHeaderView(position)) {
                            return gridLayoutManagerEvent.getSpanCount();
                        }
                        return 1;
                    }
                });
                // Each RecyclerView gets its own layout manager because one manager cannot be
                // attached to two RecyclerViews. Managers are set before adapters.
                recyclerViewData.setLayoutManager(gridLayoutManager);
                recyclerViewData.setAdapter(mDataAdapter);
                recyclerViewMonitoring.setLayoutManager(gridLayoutManagerMonitoring);
                recyclerViewMonitoring.setAdapter(mMonitoringAdapter);
                recyclerViewEvent.setLayoutManager(gridLayoutManagerEvent);
                recyclerViewEvent.setAdapter(mEventAdapter);

                // Inflated against the target RecyclerView so the header gets that parent's layout
                // params, with attachToRoot false because the adapter, not the RecyclerView,
                // places the header.
                View header = LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_menu_header, recyclerViewData, false);
                View monitoringHeader = LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_menu_monitoring_header, recyclerViewMonitoring, false);
                View eventHeader = LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_menu_event_header, recyclerViewEvent, false);
                mDataAdapter.addHeaderView(header);
                mMonitoringAdapter.addHeaderView(monitoringHeader);
                mEventAdapter.addHeaderView(eventHeader);
                // The headers are added after setAdapter, so each adapter is told its data changed
                // in order to redraw with the header row.
                mDataAdapter.notifyDataSetChanged();
                mMonitoringAdapter.notifyDataSetChanged();
                mEventAdapter.notifyDataSetChanged();
                // The 数据应用 section is looked up on every click instead of being cached, so the
                // index follows the current mDataBean. If that name appears more than once, the
                // loop keeps the last matching index. position is used directly as the index into
                // that section's children, and the child's url picks the screen; any url other
                // than 110, 111 or 112 does nothing.
                mDataAdapter.setOnItemClickListener(new DataAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        for (int i = 0; i < mDataBean.get(0).getChildMenu().size(); i++) {
                            if ("数据应用".equals(mDataBean.get(0).getChildMenu().get(i).getName())) {
                                itemPositionData = i;
                            }
                        }
                        // Example: if the first top-level menu's children are [实时监控, 数据应用],
                        // itemPositionData becomes 1. A click at position 0 then reads the first
                        // child of child 1, and if that url is 111 the report screen opens.
                        if ("110".equals(mDataBean.get(0).getChildMenu().get(itemPositionData).getChildMenu().get(position).getUrl())) {
                            // 当item的内容为 '一键查假' 时启动该activity
                            Intent intent = new Intent(mActivity, CheckFakeActivity.class);
                            startActivity(intent);
                        } else if ("111".equals(mDataBean.get(0).getChildMenu().get(itemPositionData).getChildMenu().get(position).getUrl())) {
                            // 当item的内容为 '统计报表' 时启动该activity
                            Intent intent = new Intent(mActivity, StatisticalReportActivityTwo.class);
                            Bundle bundle_class_name = new Bundle();
                            // Passes the section index, not the clicked position, under the key
                            // menu_position.
                            bundle_class_name.putInt("menu_position",itemPositionData);
                            intent.putExtras(bundle_class_name);
                            startActivity(intent);
                        } else if ("112".equals(mDataBean.get(0).getChildMenu().get(itemPositionData).getChildMenu().get(position).getUrl())) {
                            // 当item的内容为 '查企业' 时启动该activity
                            Intent intent = new Intent(mActivity, CheckEnterpriseActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                // Same section lookup as the data listener, for 实时监控. Urls 121 to 125 start
                // activities through explicit Intents, and 126 and 127 through startActivity with
                // a class argument; any other url is ignored.
                mMonitoringAdapter.setOnItemClickListener(new MonitoringAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        for (int i = 0; i < mDataBean.get(0).getChildMenu().size(); i++) {
                            if ("实时监控".equals(mDataBean.get(0).getChildMenu().get(i).getName())) {
                                itemPositionMonitoring = i;
                            }
                        }
                        // Every branch re-reads the same child url from mDataBean, so a response
                        // arriving between clicks changes the target.
                        if ("121".equals(mDataBean.get(0).getChildMenu().get(itemPositionMonitoring).getChildMenu().get(position).getUrl())) {
                            Intent intent = new Intent(mActivity, SearchCarActivityTwo.class);
                            startActivity(intent);
                        } else if ("122".equals(mDataBean.get(0).getChildMenu().get(itemPositionMonitoring).getChildMenu().get(position).getUrl())) {
                            Intent intent = new Intent(mActivity, SearchWorkPlaceActivity.class);
                            startActivity(intent);
                        } else if ("123".equals(mDataBean.get(0).getChildMenu().get(itemPositionMonitoring).getChildMenu().get(position).getUrl())) {
                            Intent intent = new Intent(mActivity, SearchConsumptivePointActivity.class);
                            startActivity(intent);
                        } else if ("124".equals(mDataBean.get(0).getChildMenu().get(itemPositionMonitoring).getChildMenu().get(position).getUrl())) {
                            Intent intent = new Intent(mActivity, VideoMonitoringVehicleListActivity.class);
                            startActivity(intent);
                        } else if ("125".equals(mDataBean.get(0).getChildMenu().get(itemPositionMonitoring).getChildMenu().get(position).getUrl())) {
                            Intent intent = new Intent(mActivity, CheckCredentialsActivity.class);
                            startActivity(intent);
                        } else if ("126".equals(mDataBean.get(0).getChildMenu().get(itemPositionMonitoring).getChildMenu().get(position).getUrl())) {
                            startActivity(HomeActivity.class);
                        } else if ("127".equals(mDataBean.get(0).getChildMenu().get(itemPositionMonitoring).getChildMenu().get(position).getUrl())) {
                            startActivity(HIKCameraListActivity.class);
                        }
                    }
                });
                // Same pattern for 案件管理. Urls 131 and 132 start activities through Intents, 133
                // through the class-argument startActivity, and anything else is ignored.
                mEventAdapter.setOnItemClickListener(new EventAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        for (int i = 0; i < mDataBean.get(0).getChildMenu().size(); i++) {
                            if ("案件管理".equals(mDataBean.get(0).getChildMenu().get(i).getName())) {
                                itemPositionEvent = i;
                            }
                        }
                        if ("131".equals(mDataBean.get(0).getChildMenu().get(itemPositionEvent).getChildMenu().get(position).getUrl())) {
                            Intent intent = new Intent(mActivity, PublicCaseActivity.class);
                            startActivity(intent);
                        } else if ("132".equals(mDataBean.get(0).getChildMenu().get(itemPositionEvent).getChildMenu().get(position).getUrl())) {
                            Intent intent = new Intent(mActivity, CaseListActivityTest.class);
                            startActivity(intent);
                        } else if ("133".equals(mDataBean.get(0).getChildMenu().get(itemPositionEvent).getChildMenu().get(position).getUrl())) {
                            startActivity(AuditActivity.class);
                        }
                    }
                });
            }

            // Only closes the loading dialog; the views, adapters and mDataBean keep whatever an
            // earlier success left.
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
            }
        };
        // An empty stored token, which is also the default when the key is absent, selects the
        // false form of the request; any other value selects true.
        if (traffictoken.equals("")) {
            subscription = helper.getAuthorityMenu(menu_type, false).subscribe(baseObserver);
        } else {
            subscription = helper.getAuthorityMenu(menu_type, true).subscribe(baseObserver);
        }
        rxManager.add(subscription);
    }

    /**
     * Fetches the flat permission list. Unlike getAuthorityMenu, it shows no dialog and reads the
     * token from App.mPref. Its error handler only logs empty strings, so a failure leaves every
     * static permission flag unchanged.
     */
    private void getAuthorityMenuNotTree(int menu_type) {
        AuthorityMenuApiHelper helper = new AuthorityMenuApiHelper();
        BaseObserver<List<AuthorityMenuNotTreeResponseEntity.DataBean>> baseObserver = new BaseObserver<List<AuthorityMenuNotTreeResponseEntity.DataBean>>() {
            @Override
            public void onNext(List<AuthorityMenuNotTreeResponseEntity.DataBean> dataBeen) {
                // Runs on every response, so a later response overwrites the flags for the urls it
                // contains.
                saveIsPermission(dataBeen);
            }

            @Override
            protected void onErrorMsg(String msg) {
                Log.e("", "");
            }
        };
        if (App.mPref.get("traffictoken", "").equals("")) {
            subscription1 = helper.getAuthorityMenuNotTree(menu_type, false).subscribe(baseObserver);
        } else {
            subscription1 = helper.getAuthorityMenuNotTree(menu_type, true).subscribe(baseObserver);
        }
        rxManager.add(subscription1);
    }

    /**
     * Matches each entry's url against fixed codes and stores its isPermission in the
     * corresponding static field. Unknown urls are skipped, and a url absent from the list leaves
     * its field at its old value (0 at first). If a url repeats, the last entry wins. Example:
     * {url 121, isPermission 1} followed by {url 121, isPermission 0} leaves chache at 0.
     */
    private void saveIsPermission(List<AuthorityMenuNotTreeResponseEntity.DataBean> dataBeen) {
        int size = dataBeen.size();
        for (int i = 0; i < size; i++) {
            String url = dataBeen.get(i).getUrl();
            int isPermission = dataBeen.get(i).getIsPermission();
            // Three-digit and five-digit codes share one else-if chain, so each entry sets at most
            // one field. Because the comparison calls equals on the literal, a null url matches
            // none of them.
            if ("111".equals(url)) {
                tongjibaobiao = isPermission;
            } else if ("112".equals(url)) {
                chaqiye = isPermission;
            } else if ("121".equals(url)) {
                chache = isPermission;
            } else if ("122".equals(url)) {
                chagongdi = isPermission;
            } else if ("123".equals(url)) {
                chaxiaonadian = isPermission;
            } else if ("124".equals(url)) {
                shipinjiankong = isPermission;
            } else if ("131".equals(url)) {
                fabuanjian = isPermission;
            } else if ("132".equals(url)) {
                anjian = isPermission;
            }
            //------------权限分割---------------
            else if ("11111".equals(url))
                    quyuchutuliang = isPermission;
            else if ("11112".equals(url))
                    quyuxiaonaliang = isPermission;
            else if ("11113".equals(url))
                    quyukeyigongdi = isPermission;
            else if ("11114".equals(url))
                    quyukeyixiaonadian = isPermission;
            else if ("11115".equals(url))
                    quyuweimibi = isPermission;
            else if ("11116".equals(url))
                    quyuchaosulv = isPermission;
            else if ("11121".equals(url))
                    chutuliangzuiduoqiye = isPermission;
            else if ("11122".equals(url))
                    chutuliangzuishaoqiye = isPermission;
            else if ("11123".equals(url))
                    weimibilvzuigaoqiye = isPermission;
            else if ("11124".equals(url))
                    weimibilvzuidiqiye = isPermission;
            else if ("11125".equals(url))
                    chaosulvzuigaoqiye = isPermission;
            else if ("11126".equals(url))
                    chaosulvzuidiqiye = isPermission;
            else if ("11131".equals(url))
                    chutuliangzuiduogongdi = isPermission;
            else if ("11132".equals(url))
                    chutuliangzuishaogongdi = isPermission;
            else if ("11133".equals(url))
                    tiqianchutugongdi = isPermission;
            else if ("11134".equals(url))
                    gongdichutuqingkuang = isPermission;
            else if ("11135".equals(url))
                    heigongdishu = isPermission;
            else if ("11141".equals(url))
                    xiaonaliangzuiduoxiaonadian = isPermission;
            else if ("11142".equals(url))
                    xiaonaliangzuishaoxiaonadian = isPermission;
            else if ("11151".equals(url))
                    shangxianshichangzuigaocheliang = isPermission;
            else if ("11152".equals(url))
                    shangxianshichangzuidicheliang = isPermission;
            else if ("11153".equals(url))
                    weimibishichangzuigaocheliang = isPermission;
            else if ("11154".equals(url))
                    weimibishichangzuidicheliang = isPermission;
            else if ("11155".equals(url))
                    chaosushichangzuigaocheliang = isPermission;
            else if ("11156".equals(url))
                    chaosushichangzuidicheliang = isPermission;
            else if ("11157".equals(url))
                    chaozaishichangzuigaocheliang = isPermission;
            else if ("11158".equals(url))
                    chaozaishichangzuidicheliang = isPermission;
            else if ("11159".equals(url))
                    yizhuangshebeicheliangtongji = isPermission;
            else if ("11161".equals(url))
                    zhongdianjiankongquyu = isPermission;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the six view fields are null again, so any later access to them gets null.
        ButterKnife.unbind(this);
    }
}
