/*
 * Shows one statistics page per region in a ViewPager, with the previous, current and next region
 * names above it and radio buttons that choose the time range. When the fragment becomes visible,
 * initRg sets the button labels and the starting request type from pageType, and getHttpData then
 * takes the region list from the cache or asks the presenter for it. getRegionSuc caches the list
 * and calls getHttpData again, which now builds the pager through initVpData. The page listener
 * keeps currentPos, which the arrow texts use to step with wrap-around. The range buttons and the
 * date dialog change reqType, stop the presenter's requests and rebuild the page data through
 * updateVp.
 */
package cn.velvilio.trafficui.statisticalReport.area.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.area.adapter.AreaVpAdapter;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.util.DateSelectDialog;
import cn.velvilio.trafficui.statisticalReport.util.OnPageChangeListenerHeper;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 区域在线率、里程、时长
 */


public class AreaOnlineRateFragment extends BaseStatisticFg implements AreaOnlineView {
    /**
     * Only KEY_AREA_ONLINE is written and read in this class: newInstance stores the page type
     * under it and initData reads it back.
     */
    public static final String KEY_AREA_ONLINE = "AREA_ONLINE";
    public static final String KEY_SUS_SITES = "SUS_SITES";
    public static final String KEY_SUS_CONSUMPTIVE = "SUS_CONSUMPTIVE";
    private int pageType;
    @Bind(R.id.customize_rbtn)
    RadioButton customizeRbtn;
    @Bind(R.id.yesterday_rbtn)
    RadioButton yesterdayRbtn;
    @Bind(R.id.today_rbtn)
    RadioButton todayRbtn;
    @Bind(R.id.area_rg)
    RadioGroup areaRg;
    @Bind(R.id.last_tv)
    TextView lastTv;
    @Bind(R.id.next_tv)
    TextView nextTv;
    @Bind(R.id.center_tv)
    TextView centerTv;
    @Bind(R.id.area_vp)
    ViewPager areaVp;
    @Bind(R.id.area_ll)
    LinearLayout areaLl;
    /**
     * Set by initRg and the range buttons: 2 goes with the 今天 label, 1 with 昨天, 3 with 本周 and 6
     * with 上周. The date dialog can store its own type here.
     */
    private int reqType = 2;//请求数据的类型 默认请求为当日数据
    private AreaVpAdapter adapter;
    /**
     * Stays null until the regions are loaded, and onViewClicked ignores every click until then.
     */
    private List<RegionOnlineRequestEntity> vpAdapterData;//ViewPager适配器数据
    private List<GetRegionResponseEntity.DataBean> allRegions;

    /**
     * Without arguments, initData never runs its read and pageType keeps the field default of 0.
     */
    public static AreaOnlineRateFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_AREA_ONLINE, type);
        AreaOnlineRateFragment fragment = new AreaOnlineRateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_area_online;
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null)
            pageType = bundle.getInt(KEY_AREA_ONLINE, 0);
    }


    /**
     * initRg must run first because getHttpData passes the reqType it sets on to initVpData.
     */
    @Override
    public void visibleToPerform() {
        //根据不同的报表类型初始化RadioGroup
        initRg();
        areaVp.setClipToPadding(false);
        getHttpData();
    }


    /**
     * A pageType that matches no case keeps the layout's labels and the current reqType, which is
     * 2 on the first visit.
     */
    private void initRg() {
        switch (pageType) {
            case Constants.AREA_ONLINE:
                todayRbtn.setText("今天");
                yesterdayRbtn.setText("昨天");
                reqType = 2;
                break;
            case Constants.SUS_SITES:
            case Constants.SUS_CONSUMPTIVE:
                todayRbtn.setText("本周");
                yesterdayRbtn.setText("上周");
                reqType = 3;
                break;
            case Constants.VEHICLE_INSTALLATED:
                todayRbtn.setText("本周");
                yesterdayRbtn.setText("上周");
                reqType = 3;
                break;
            case Constants.INAD_UNEARTH_SITE:
            case Constants.BLACK_SITE:
                todayRbtn.setText("本周");
                yesterdayRbtn.setText("上周");
                reqType = 3;
                break;
            case Constants.SITE_UNEARTH:
                todayRbtn.setText("今天");
                yesterdayRbtn.setText("昨天");
                reqType = 2;
                break;
        }

    }

    /**
     * 获取网络上的区域部门名称
     */
    private void getHttpData() {
        // A null result from the cache means the regions have not been fetched yet.
        allRegions = mDataCache.getAllRegions();
        if (!NetworkUtils.isConnected(getContext())) {
            // When offline, nothing is built and vpAdapterData stays null, so the buttons do
            // nothing.
            showDialog("当前网络无连接", 3);
        } else {
            if (allRegions == null) {
                // The presenter answers through getRegionSuc, which saves the list and comes back
                // here.
                excuteGetAllRegion();
            } else {
                areaLl.setVisibility(View.VISIBLE);
                // Center shows the first region, last wraps round to the final one and next shows
                // index 1, wrapping round to the first when the list holds a single region.
                centerTv.setText(allRegions.get(0).getName());
                lastTv.setText(allRegions.get(allRegions.size() - 1).getName());
                nextTv.setText(allRegions.get(1 % allRegions.size()).getName());
                initVpData(reqType);
            }
        }
    }


    /**
     * 初始化ViewPager的数据
     */
    private void initVpData(int type) {
        // Start and end stay null here because the preset ranges carry no explicit dates; the same
        // entities list is passed on every call.
        vpAdapterData = mPresenter.getVpAdapterData(entities, allRegions,
                type, null, null);
        initVp(vpAdapterData);
        setVpListener(vpAdapterData);
        areaVp.setCurrentItem(0, false);//手动设置第一个数据
    }

    private void initVp(List<RegionOnlineRequestEntity> vpAdapterData) {
        adapter = new AreaVpAdapter(getChildFragmentManager(), vpAdapterData, pageType);
        areaVp.setAdapter(adapter);
        // The limit equals the page count, so once a region's page is created it stays alive while
        // the user swipes.
        areaVp.setOffscreenPageLimit(vpAdapterData.size());
    }


    /**
     * 设置Vp监听器--改变中间TextView部门名字
     *
     * @param vpAdapterData
     */
    private void setVpListener(List<RegionOnlineRequestEntity> vpAdapterData) {
        // Updates the three header texts with wrap-around. For example, with 4 pages, selecting
        // page 0 shows entry 3 as the previous name and entry 1 as the next; selecting page 3
        // shows entry 0 as the next.
        areaVp.addOnPageChangeListener(new OnPageChangeListenerHeper() {
            // The size is read once, when the listener is created.
            int size = vpAdapterData.size();

            @Override
            public void onPageSelected(int position) {
                // Stored so that the arrow clicks know which page to step from.
                currentPos = position;
                centerTv.setText(vpAdapterData.get(position).getDepartmentName());
                if (position == 0) {
                    lastTv.setText(vpAdapterData.get(size - 1).getDepartmentName());
                } else {
                    lastTv.setText(vpAdapterData.get(position - 1).getDepartmentName());
                }
                if (position == size - 1) {
                    nextTv.setText(vpAdapterData.get(0).getDepartmentName());
                } else {
                    nextTv.setText(vpAdapterData.get(position + 1).getDepartmentName());
                }
            }

        });
    }

    //点击下一页，上一页数据 记录当前位置
    int currentPos;

    /**
     * Handed to the presenter on every getVpAdapterData call and not otherwise used here.
     */
    private List<RegionOnlineRequestEntity> entities = new ArrayList<>();


    /**
     * 点击后,重新获取继续获取
     *
     * @param type
     */
    private void updateVp(int type, String startTime, String endTime) {
        // This reuses the adapter made by initVpData. It is only reached after that, because
        // clicks return early while vpAdapterData is null.
        vpAdapterData = mPresenter.getVpAdapterData(entities, allRegions, type, startTime, endTime);
        adapter.setData(vpAdapterData);
        adapter.notifyDataSetChanged();
    }


    private void excuteGetAllRegion() {
        GetRegionRequestEntity entity = new GetRegionRequestEntity();
        entity.setApp_Key("YOUR_APP_KEY");
        mPresenter.getRegion(entity, getContext(), true);
    }

    @OnClick({R.id.last_tv, R.id.next_tv, R.id.customize_rbtn, R.id.yesterday_rbtn, R.id.today_rbtn})
    public void onViewClicked(View view) {
        if (vpAdapterData == null)
            return;
        int size = vpAdapterData.size();
        // The arrows wrap around without animation. For example, with 5 pages, "last" from page 0
        // jumps to page 4 and "next" from page 4 jumps to page 0; other steps move one page with
        // animation.
        switch (view.getId()) {
            case R.id.customize_rbtn:
                // The chosen range arrives later through dateDialogListener. The custom button is
                // highlighted right away, and onCancel restores the previous highlight.
                DateSelectDialog dialog = new DateSelectDialog(mActivity);
                dialog.showDialog();
                dialog.setDateDialogListener(dateDialogListener);
                appUtil.setTvColor(customizeRbtn, R.color.white, R.color.color_afb4c0, yesterdayRbtn, todayRbtn);
                break;
            case R.id.last_tv:
                if (size > 0) {
                    if (currentPos == 0) {
                        areaVp.setCurrentItem(size - 1, false);
                    } else {
                        areaVp.setCurrentItem(currentPos - 1, true);
                    }
                }
                break;
            case R.id.next_tv:
                if (size > 0) {
                    if (currentPos == size - 1) {
                        areaVp.setCurrentItem(0, false);
                    } else {
                        areaVp.setCurrentItem(currentPos + 1, true);
                    }
                }
                break;
            case R.id.today_rbtn:
                // Pending presenter requests are stopped before the pages are rebuilt for the new
                // range.
                mPresenter.stopNet();
                // These page-type groups match the ones in initRg, so this button gives the same
                // reqType the page started with.
                if (pageType == Constants.AREA_ONLINE || pageType == Constants.SITE_UNEARTH) {
                    reqType = 2;
                } else if (pageType == Constants.SUS_SITES || pageType == Constants.SUS_CONSUMPTIVE
                        || pageType == Constants.INAD_UNEARTH_SITE ||
                        pageType == Constants.BLACK_SITE || pageType == Constants.VEHICLE_INSTALLATED) {
                    reqType = 3;
                }
                appUtil.setTvColor(todayRbtn, R.color.white, R.color.color_afb4c0,
                        yesterdayRbtn, customizeRbtn);
                updateVp(reqType, null, null);
                break;
            case R.id.yesterday_rbtn:
                mPresenter.stopNet();
                if (pageType == Constants.AREA_ONLINE || pageType == Constants.SITE_UNEARTH) {
                    reqType = 1;
                } else if (pageType == Constants.SUS_SITES || pageType == Constants.SUS_CONSUMPTIVE
                        || pageType == Constants.INAD_UNEARTH_SITE ||
                        pageType == Constants.BLACK_SITE || pageType == Constants.VEHICLE_INSTALLATED) {
                    reqType = 6;
                }
                appUtil.setTvColor(yesterdayRbtn, R.color.white, R.color.color_afb4c0,
                        todayRbtn, customizeRbtn);
                updateVp(reqType, null, null);
                break;
        }
    }

    DateSelectDialog.DateDialogListener dateDialogListener = new DateSelectDialog.DateDialogListener() {
        @Override
        public void onConfirm(int type, String start, String end) {
            // Storing the dialog's type lets a later cancel choose which button to re-check.
            reqType = type;
            mPresenter.stopNet();
            updateVp(type, start, end);
        }

        @Override
        public void onCancel() {
            // Only the types 1, 2, 3 and 6 map to a button; any other stored type leaves the
            // checked state as it is.
            switch (reqType) {
                case 1:
                case 6:
                    yesterdayRbtn.setChecked(true);
                    appUtil.setTvColor(yesterdayRbtn, R.color.white, R.color.color_afb4c0,
                            todayRbtn, customizeRbtn);
                    break;
                case 2:
                case 3:
                    todayRbtn.setChecked(true);
                    appUtil.setTvColor(todayRbtn, R.color.white, R.color.color_afb4c0,
                            yesterdayRbtn, customizeRbtn);
                    break;
            }

        }
    };


    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> data) {
        // An empty or missing list leaves the header hidden and builds no pager.
        if (data == null || data.isEmpty()) return;
        areaLl.setVisibility(View.VISIBLE);
        int size = data.size();
        lastTv.setText(data.get(size - 1).getName());
        centerTv.setText(data.get(0).getName());
        // With a single region, 1 % 1 is 0, so the next text repeats the center name.
        nextTv.setText(data.get(1 % size).getName());
        mDataCache.saveAllRegions(data);
        // The list was just saved, so the cache lookup in getHttpData now finds it and goes on to
        // build the pager.
        getHttpData();
    }

    @Override
    public void getRegionFailed(String msg) {
        // After a failure only a toast is shown; the header stays hidden and the buttons stay
        // inactive.
        Toasts.showSingleShort(msg);
    }

}
