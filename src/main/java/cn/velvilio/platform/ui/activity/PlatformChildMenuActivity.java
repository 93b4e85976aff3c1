/*
 * Shows the second-level entries of one menu group as a three-column icon grid and opens the
 * screen tied to each entry. initData takes the child list from the "menuData" parcelable extra.
 * initView turns each child into a MenuItem holding its id, name, perms key and icon path, binds
 * the items to ListAdapter and attaches a click listener. That listener dispatches on the perms
 * string, and most targets receive a "pageType" int that selects a mode inside the target screen.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityPlatformChildMenuBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.model.MenuItem;
import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.trafficui.checkEnterprise.CheckEnterpriseActivity;
import cn.velvilio.trafficui.oneKeyCheckFake.CheckBlackActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.SearchConsumptivePointActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.SearchWorkPlaceActivity;
import cn.velvilio.ui.activity.LeaderMapActivity;
import cn.velvilio.utils.RecyclerViewUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlatformChildMenuActivity extends BaseActivity2<ActivityPlatformChildMenuBinding> {
    /**
     * Null when the launching intent carried no "menuData" extra; initView then builds an empty
     * grid.
     */
    private ArrayList<GetLeaderMenuResEntity.Data.Children> childMenuBeanList;

    @Override
    protected int layoutId() {
        return R.layout.activity_platform_child_menu;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        // Returns null when the launcher supplied no "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取一级目录下的二级目录，并准备要使用的数据集
        childMenuBeanList = getIntent().getParcelableArrayListExtra("menuData");


    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // This same list is later given to the adapter through setNewData and read by the click
        // listener, so a clicked position indexes both in the same way.
        List<MenuItem> list = new ArrayList<>();
        if (childMenuBeanList != null) {
            for (GetLeaderMenuResEntity.Data.Children child : childMenuBeanList) {
                // Perms and icon are read from the child's classDO, while id and name come from
                // the child itself.
                list.add(new MenuItem(
                        child.getId(),
                        child.getName(),
                        child.getClassDO().getPerms(),
                        child.getClassDO().getIcon()
                ));
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        ListAdapter mAdapter = new ListAdapter(R.layout.list_item_menu);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuItem item = list.get(position);
            // Entries with no perms key do nothing when clicked.
            if (TextUtils.isEmpty(item.getPerms())) return;
            // A new bundle is created on every click, so extras from one entry never reach the
            // next screen.
            Bundle bundle = new Bundle();
            // Matching uses exact, case-sensitive perms strings, so "CaseReporting" and
            // "ClassificationAnalysis" must keep their capitals. A key with no case here does
            // nothing. The same pageType number means different modes in different targets: 2
            // under "levyRecord" goes to PlatformListActivity, but 2 under "realTimeMonitoring"
            // goes to PlatformMapActivity.
            switch (item.getPerms()) {
                case "lawEnforcementOrder":
                    bundle.putInt("pageType", 4);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "orderQuery":
                    bundle.putInt("pageType", 5);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "taskAllocation":
                    bundle.putInt("pageType", 6);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "CaseReporting":
                    bundle.putInt("pageType", 2);
                    // Case reporting opens the detail screen in mode 2 rather than a list.
                    toActivity(LawOrderDetailActivity.class,bundle,false);
                    break;
                case "caseInquiry":
                    bundle.putInt("pageType", 7);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "lawEnforcementMap":
                    bundle.putInt("pageType", 1);
                    toActivity(PlatformMapActivity.class, bundle, false);
                    break;
                case "caseStatistics":
                    // No pageType is put here, so the statistics screen receives an empty bundle;
                    // the same holds for "levyStatistics".
                    toActivity(LawCountActivity.class,bundle,false);
                    break;
                case "lawsRegulations":
                    bundle.putInt("pageType", 8);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "levyQuery":
                    bundle.putInt("pageType", 0);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "levyMap":
                    bundle.putInt("pageType", 0);
                    toActivity(PlatformMapActivity.class, bundle, false);
                    break;
                case "levyStatistics":
                    toActivity(LevyCountActivity.class,bundle,false);
                    break;
                case "levyRegistration":
                    bundle.putInt("pageType", 1);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "levyRecord":
                    bundle.putInt("pageType", 2);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "realTimeMonitoring":
                    bundle.putInt("pageType", 2);
                    toActivity(PlatformMapActivity.class, bundle, false);
                    break;
                case "historicalTrack":
                    // "historicalTrack", "jobManagement", "vehicleAlarm", "videoCenter" and
                    // "transportationVehicles" all open LeaderMapActivity with no extras, so they
                    // reach the same screen state.
                    toActivity(LeaderMapActivity.class);
                    break;
                case "facilityMonitoring":
                    bundle.putInt("pageType", 3);
                    toActivity(PlatformListActivity.class,bundle,false);
                    break;
                case "SOSAlarm":
                    toActivity(SosActivity.class);
                    break;
                case "jobManagement":
                    toActivity(LeaderMapActivity.class);
                    break;
                case "vehicleAlarm":
                    toActivity(LeaderMapActivity.class);
                    break;
                case "homeworkKanban":
                    // All four chart entries share PieAndLineChartActivity and differ only in the
                    // PAGE_TYPE constant, which picks the request and captions there.
                    toActivity(PieAndLineChartActivity.class,
                            singleBundle("pageType", PieAndLineChartActivity.PAGE_TYPE_JOB_LOOK));
                    break;
                case "videoCenter":
                    toActivity(LeaderMapActivity.class);
                    break;
                case "taskCenter":
                    toActivity(PlatformListActivity.class, singleBundle("pageType", 9));
                    break;
                case "personalCenter":
                    toActivity(FormTwoRowActivity.class, singleBundle("pageType",
                            1));
                    break;
                case "supervisionAssessment":
                    toActivity(FormSubmitActivity.class, singleBundle("pageType",
                            0));
                    break;
                case "landfillSite":
                    toActivity(FormSubmitActivity.class, singleBundle("pageType",
                            1));
                    break;
                case "weightSta":

                    // These two screens receive the menu entry's own name as their title instead
                    // of a pageType.
                    bundle.putString("title",item.getTitle());
                    toActivity(WeighingCountActivity.class,bundle);
                    break;
                case "vehicleWorkBook":

                    bundle.putString("title",item.getTitle());
                    toActivity(VehicleBookActivity.class,bundle);
                    break;
                case "blackInspection"://黑路检查
                    toActivity(CheckBlackActivity.class);
                    break;
                case "checkEnterprise"://园区检查
                    toActivity(CheckEnterpriseActivity.class);
                    break;
                case "carInspection"://车辆检查
                    toActivity(SearchVehicleActivity.class);
                    break;
                case "constructionSite"://建筑工地
                    toActivity(SearchWorkPlaceActivity.class);
                    break;
                case "consumptionPoint"://消纳点
                    toActivity(SearchConsumptivePointActivity.class);
                    break;
                case "siteApproval"://场地报备
                    toActivity(SiteAuditActivity.class);
                    break;
                case "facilityInspection":
                    toActivity(FormSubmitActivity.class, singleBundle("pageType",
                            2));
                    break;
                case "mobileMonitoring":
                    bundle.putInt("pageType", 10);
                    toActivity(PlatformListActivity.class, bundle, false);
                    break;
                case "collectInformation":
                    toActivity(RubbishListActivity.class, singleBundle("pageType", 0));
                    break;
                case "transportationVehicles":
                    toActivity(LeaderMapActivity.class);
                    break;
                case "operationDataStatistics":
                    toActivity(PieAndLineChartActivity.class,
                            singleBundle("pageType", PieAndLineChartActivity.PAGE_TYPE_RUN_DATA_COUNT));
                    break;
                case "mobileDecision":
                    toActivity(RubbishListActivity.class, singleBundle("pageType", 1));
                    break;
                // "ClassificationAnalysis" opens the indicator analysis page, while
                // "classifiedAnalysis" below opens the bill analysis page.
                case "ClassificationAnalysis":

                    toActivity(PieAndLineChartActivity.class,
                            singleBundle("pageType", PieAndLineChartActivity.PAGE_TYPE_SORT_ANALYSE));
                    break;
                case "doorRecycling":
                    toActivity(FormSubmitActivity.class, singleBundle("pageType",
                            3));
                    break;
                case "recyclingOrder":
                    toActivity(RubbishListActivity.class,
                            singleBundle("pageType",2));
                    break;
                case "classifiedAnalysis":

                    toActivity(PieAndLineChartActivity.class,
                            singleBundle("pageType", PieAndLineChartActivity.PAGE_TYPE_BILL_ANALYSE));
                    break;
                case "garbageOverflow":
                    toActivity(FormSubmitActivity.class, singleBundle("pageType",
                            4));
                    break;
                // Matched without any action, so a clock-in entry appears in the grid but opens
                // nothing.
                case "clockIn":
                    break;
                case "cardOpening":
                    toActivity(CardListActivateActivity.class,
                            singleBundle("pageType", 2));
                    break;
                case "accountOpening":
                    toActivity(CardQueryActivity.class,
                            singleBundle("pageType", 0));
                    break;
                case "civilizationPoints":
                    toActivity(CardListActivateActivity.class,
                            singleBundle("pageType", 3));
                    break;
                case "bonusPoints":
                    toActivity(CardQueryActivity.class,
                            singleBundle("pageType", 1));
                    break;
            }
        });
        // Binds the adapter to the recycler view with the three-column grid before the item list
        // is supplied on the next line.
        RecyclerViewUtil.initAndBind(gridLayoutManager, binding.recyclerView, mAdapter, false);
        mAdapter.setNewData(list);
    }

    /**
     * Renders each MenuItem as a title and an icon loaded with Glide.
     */
    private static class ListAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, MenuItem item) {
            holder.setText(R.id.title, item.getTitle());
            // The icon path is appended to the photo base address from ApiUrl, and default_icon is
            // shown while the image loads.
            Glide.with(mContext)
                    .load(ApiUrl.getApiPhoto() + item.getIcon())
                    .placeholder(R.drawable.default_icon)
                    .into((ImageView) holder.getView(R.id.icon));
        }
    }
}
