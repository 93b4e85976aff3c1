/*
 * Shows a site report made of a total, a per-day bar chart, and a per-region comparison drawn
 * either as a horizontal bar chart or as a list. The request goes into the argument bundle in
 * newInstance and is read back in initData. visibleToPerform then sets up the state view and the
 * list, and calls getHttpData. getHttpData first makes sure the region list is cached, going
 * through getRegion and getRegionSuc if it is not, and only then asks the presenter for the
 * report. The presenter answers through the callback methods, and handleData fills the views from
 * the result.
 */
package cn.velvilio.trafficui.statisticalReport.site.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.UnearthInAdResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticVpFg;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.site.adapter.InAdUnearthRvAdapter;
import cn.velvilio.trafficui.statisticalReport.site.view.UnearthedInAdView;
import cn.velvilio.utils.MPChartHelper;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 提前出土工地
 *
 */

public class UnearthedInAdvanceFg extends BaseStatisticVpFg implements AreaOnlineView,UnearthedInAdView {

    @Bind(R.id.sites_tv)
    TextView sitesTv;
    @Bind(R.id.sites_tv1)
    TextView sitesTv1;
    @Bind(R.id.sites_date_tv)
    TextView sitesDateTv;
    @Bind(R.id.chart_date_tv)
    TextView chartDateTv;
    @Bind(R.id.unearth_chart_r)
    BarChart unearthCharR;
    @Bind(R.id.site_cp_tv)
    TextView siteCpTv;
    @Bind(R.id.unearth_hChart)
    HorizontalBarChart unearthHChart;
    @Bind(R.id.area_rv)
    RecyclerView areaRv;
    @Bind(R.id.unearth_ad_sv)
    StateView unearthAdSv;
    private InAdUnearthRvAdapter mAdapter;
    /**
     * Bundle key shared by newInstance and initData, so the request survives re-creation of the
     * fragment through its arguments.
     */
    private static final String KEY_REQ_ENTITY = "REQ_ENTITY";
    /**
     * Region list taken from mDataCache; null means it has not been fetched yet and makes
     * getHttpData call getRegion.
     */
    private List<GetRegionResponseEntity.DataBean> allRegions;

    /**
     * Request sent to getUnearthInad; its department name also decides how handleData shows the
     * region data.
     */
    private RegionOnlineRequestEntity reqEntity;

    public static UnearthedInAdvanceFg newInstance(RegionOnlineRequestEntity reqEntity) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_REQ_ENTITY, reqEntity);
        UnearthedInAdvanceFg fg = new UnearthedInAdvanceFg();
        fg.setArguments(args);
        return fg;
    }

    @Override
    public void initData(Bundle bundle) {
        if(bundle != null){
            // Later methods read reqEntity directly, so the fragment needs to be created through
            // newInstance.
            reqEntity = (RegionOnlineRequestEntity) bundle.getSerializable(KEY_REQ_ENTITY);
        }
    }

    /**
     * 设置数据
     * @param entity
     */
    public void setRequestEntity(RegionOnlineRequestEntity entity){
        // Copies only the type and dates into the existing request, leaving department and page
        // type as they were. Clearing isGetData marks the data as not yet loaded until
        // getUnearthedInAdSuc sets it again.
        reqEntity.setType(entity.getType());
        reqEntity.setBeginDate(entity.getBeginDate());
        reqEntity.setEndDate(entity.getEndDate());
        isGetData = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_unearhed_advanced;
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fg_unearhed_advanced;
    }

    @Override
    public void visibleToPerform() {
        // The state view listeners and the adapter must exist before getHttpData, since its
        // callbacks end in handleData, which writes to both. A new adapter is created on each
        // call.
        initSv();
        initRv();
        getHttpData();
    }

    private void initSv() {
        unearthAdSv.setVisibility(View.VISIBLE);
        unearthAdSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        unearthAdSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
    }

    private void initRv(){

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The page type is read from reqEntity, so the request must already be set.
        mAdapter = new InAdUnearthRvAdapter(R.layout.item_area_sus_site,reqEntity.getPageType());
        RecyclerViewUtil.init(manager,areaRv,mAdapter,false);
        areaRv.setNestedScrollingEnabled(true);
    }


    private void getHttpData(){
        // Loading is shown before the network check, so showNoNet replaces it when offline.
        unearthAdSv.showLoading();
        if(!NetworkUtils.isConnected(getContext())){
            unearthAdSv.showNoNet();
            return;
        }
        allRegions = mDataCache.getAllRegions();
        if(allRegions == null){
            GetRegionRequestEntity entity = new GetRegionRequestEntity();
            entity.setApp_Key("YOUR_APP_KEY");
            // getRegionSuc stores the regions and calls this method again, which then takes the
            // else branch.
            mPresenter.getRegion(entity);
        }else{
            mPresenter.getUnearthInad(reqEntity);
        }

    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> dataBeans) {
        // A null list shows the empty state and is not saved, so the region request is not
        // repeated in a loop.
        if(dataBeans == null){
            unearthAdSv.showEmpty();
            return;
        }
        mDataCache.saveAllRegions(dataBeans);
        getHttpData();
    }

    @Override
    public void getRegionFailed(String msg) {
        // The state view shows the message, and both its retry and refresh actions rerun
        // getHttpData.
        unearthAdSv.showError(msg,0);
    }

    @Override
    public void getUnearthedInAdSuc(UnearthInAdResEntity.DataBean dataBean) {
        // Set before the null check, so an empty result also counts as fetched.
        isGetData = true;
        if(dataBean == null){
            unearthAdSv.showEmpty();
            return;
        }
        handleData(dataBean);
    }

    private void handleData(UnearthInAdResEntity.DataBean dataBean){
        unearthAdSv.showContent();
        sitesTv.setText(dataBean.getTotalCount() + "");
        sitesDateTv.setText(dataBean.getDayTime());
        drawBChart(dataBean.getInAdvanceSiteDayModel());
        // Department names containing 市 get a per-region horizontal chart. Any other name gets the
        // region list in areaRv, with a title built from the day and the department name.
        if(reqEntity.getDepartmentName().contains("市")){
           drawVbChart(dataBean.getInadvanceSiteRegionModel());
            unearthHChart.setVisibility(View.VISIBLE);
            areaRv.setVisibility(View.GONE);
            siteCpTv.setText("各区提前出土工地对比(个)");
        }else{
            mAdapter.setNewData(dataBean.getInadvanceSiteRegionModel());
            unearthHChart.setVisibility(View.GONE);
            areaRv.setVisibility(View.VISIBLE);
            siteCpTv.setText(dataBean.getDayTime()+reqEntity.getDepartmentName()+"提前出土工地");
        }
    }


    private void drawBChart(List<UnearthInAdResEntity.DataBean.InAdvanceSiteDayModelBean> data){
        List<String > yVals = new ArrayList<>();
        List<Float > xVals = new ArrayList<>();
        // Builds parallel lists with the label and count at the same index. For example, days A
        // and B with 3 and 5 sites give labels [A, B] and values [3.0, 5.0]. An empty list passes
        // two empty lists on.
        int len = data.size();
        for(int index = 0;index < len;index ++){
            yVals.add(data.get(index).getDay());
            xVals.add((float) data.get(index).getSiteCount());
        }
        MPChartHelper.setHBarChart(unearthCharR,yVals,xVals,"个数",12f,getContext().getResources().getColor(R.color.color_3a3d44));
    }

    private void drawVbChart(List<UnearthInAdResEntity.DataBean.InadvanceSiteRegionModelBean> data){
        // The cast assumes the chart's parent hands out AppBarLayout.LayoutParams; otherwise it
        // throws ClassCastException.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) unearthHChart.getLayoutParams();
        // Height is the screen height minus the status bar minus 198dp. For example, a 1920px
        // screen, a 72px status bar and 594px for 198dp at density 3 give 1254px.
        layoutParams.height = DimenUtils.getScreenHeight() - appUtil.getStatusBarHeight(getContext()) - DimenUtils.dpToPxInt(198) ;
        unearthHChart.setLayoutParams(layoutParams);
        unearthHChart.setDragEnabled(true);
        List<String > yVals = new ArrayList<>();
        List<Float> xVals = new ArrayList<>();
        int len = data.size();
        for(int index = 0;index < len;index ++){
            yVals.add(data.get(index).getRegionName());
            xVals.add((float) data.get(index).getSiteCount());
        }
        MPChartHelper.setHBarChart(unearthHChart,yVals,xVals,"个数",10f, getContext().getResources().getColor(R.color.color_5490eb));
    }

    @Override
    public void getUnearthedInAdFailed(String msg) {
        unearthAdSv.showError(msg,0);
    }
}
