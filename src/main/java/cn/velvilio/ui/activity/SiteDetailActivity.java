/*
 * Shows one construction site's details and the people recorded on it for a chosen day, using two
 * tabs over the same screen. initData takes siteId and cloudName from the launch arguments and
 * sets time to today's formatted date. initView styles the tabs and builds the date picker and the
 * person list, and doBusiness then starts both requests. The site request fills the first panel's
 * text fields once. The person request reads siteId and the shared time field, reruns whenever a
 * date is picked or reset to today, and replaces the adapter's list each time.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;
import cn.velvilio.platform.model.SitePerson;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.ui.adapter.PersonInfoAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工地详情
 */
public class SiteDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_site_info)
    TextView tvSiteInfo;
    @Bind(R.id.tv_person_info)
    TextView tvPersonInfo;
    @Bind(R.id.layout_once)
    LinearLayout layoutOnce;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.layout_seconde)
    LinearLayout layoutSeconde;
    @Bind(R.id.areaName)
    TextView areaName;
    @Bind(R.id.deptName)
    TextView deptName;
    @Bind(R.id.companyName)
    TextView companyName;
    @Bind(R.id.statusName)
    TextView statusName;
    @Bind(R.id.startDate)
    TextView startDate;
    @Bind(R.id.endDate)
    TextView endDate;
    @Bind(R.id.siteName)
    TextView siteName;
    @Bind(R.id.siteAddress)
    TextView siteAddress;
    @Bind(R.id.timeLayout)
    LinearLayout timeLayout;
    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.now)
    TextView now;
    /**
     * Formatted date sent with every person-list request; each writer from initView on also sets
     * timeText to the same value, so the label and the request stay in step.
     */
    private String time;
    /**
     * Used only as the filter for the site-detail lookup.
     */
    private String cloudName;
    private String siteId;
    private TimePickerView timePickerView;
    private PersonInfoAdapter personInfoAdapter;

    @Override
    public void initData(final Bundle arguments) {
        // Bundle.getString yields null when a key is absent, and both values are passed on to the
        // requests unchanged.
        siteId = arguments.getString("siteId");
        cloudName = arguments.getString("cloudName");
        // Gives time a value before initView, which sets it again to the current date.
        time = DateUtils.formatDate(new Date());
    }

    @Override
    public void initView() {
        titleCenter.setText("工地巡查详情");
        // Starts with the site-info tab highlighted and the person list hidden, the same state a
        // tv_site_info click restores.
        tvSiteInfo.setBackgroundColor(getResources().getColor(R.color.color_688eee));
        tvSiteInfo.setTextColor(getResources().getColor(R.color.color_white));
        tvPersonInfo.setBackgroundColor(getResources().getColor(R.color.color_white));
        tvPersonInfo.setTextColor(getResources().getColor(R.color.color_text));
        layoutOnce.setVisibility(View.VISIBLE);
        layoutSeconde.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        time = DateUtils.formatDate(new Date());
        timeText.setText(time);
        // The picker callback stores the chosen date in the same format as the default and reloads
        // the person list for that day.
        timePickerView = new TimePickerView.Builder(SiteDetailActivity.this, (date, v) -> {
            time = DateUtils.formatDate(date);
            timeText.setText(time);
            getPersonList();
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        timeLayout.setOnClickListener(view -> {
            timePickerView.show();
        });
        // Resets the date to today and refetches, without opening the picker.
        now.setOnClickListener(view -> {
            time = DateUtils.formatDate(new Date());
            timeText.setText(time);
            getPersonList();
        });
        // Must run before any person-list response arrives, because onNext writes to
        // personInfoAdapter.
        initRv();
    }

    @Override
    public void doBusiness(Context mContext) {
        // Both requests are started one after the other, and neither waits for the other's
        // response.
        getSiteDetail();
        getPersonList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up each @Bind id in the activity's current view hierarchy, and a
        // required id that is not found makes bind throw.
        ButterKnife.bind(this);
    }

    /**
     * Both title-left views close the screen; the two tab views swap highlight colors and toggle
     * which panel is visible.
     */
    @OnClick({R.id.title_left_image, R.id.title_left_text, R.id.tv_site_info, R.id.tv_person_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_image:
            case R.id.title_left_text:
                finish();
                break;
            case R.id.tv_site_info:
                tvSiteInfo.setBackgroundColor(getResources().getColor(R.color.color_688eee));
                tvSiteInfo.setTextColor(getResources().getColor(R.color.color_white));
                tvPersonInfo.setBackgroundColor(getResources().getColor(R.color.color_white));
                tvPersonInfo.setTextColor(getResources().getColor(R.color.color_text));
                layoutOnce.setVisibility(View.VISIBLE);
                layoutSeconde.setVisibility(View.GONE);
                // The list is hidden together with the second panel, so the site tab shows only
                // the first panel.
                recycler.setVisibility(View.GONE);
                break;
            case R.id.tv_person_info:
                tvPersonInfo.setBackgroundColor(getResources().getColor(R.color.color_688eee));
                tvPersonInfo.setTextColor(getResources().getColor(R.color.color_white));
                tvSiteInfo.setBackgroundColor(getResources().getColor(R.color.color_white));
                tvSiteInfo.setTextColor(getResources().getColor(R.color.color_text));
                layoutOnce.setVisibility(View.GONE);
                layoutSeconde.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);

                break;
        }
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Each row uses item_recycler_site_detail, and setNewData with an empty list gives the
        // adapter a non-null list before the first response.
        personInfoAdapter = new PersonInfoAdapter(R.layout.item_recycler_site_detail);
        RecyclerViewUtil.init(layoutManager, recycler, personInfoAdapter, false);
        personInfoAdapter.setNewData(new ArrayList<>());
    }

    /**
     * 工地工作明细
     */
    private void getSiteDetail() {
        // Queries by cloudName only, passing null for the other two parameters.
        NetworkApi.getMobileApiService().siteList(null, cloudName, null)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.<List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean>>io_main())
                .subscribe(new BaseObserver<List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean>>(SiteDetailActivity.this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> homeSiteDataModelBeanList) {
                        // A null or empty result returns early and leaves the text fields
                        // unchanged.
                        if (homeSiteDataModelBeanList == null || homeSiteDataModelBeanList.size() == 0) {
                            return;
                        }
                        // Only the first match is displayed; any further entries in the list are
                        // ignored.
                        GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean bean = homeSiteDataModelBeanList.get(0);
                        areaName.setText(bean.getDeptName());
                        deptName.setText(bean.getJurisdictionDistinctName());
                        companyName.setText(bean.getJurisdictionName());
                        statusName.setText(bean.getStartRoadStateName());
                        startDate.setText(bean.getWorkTimeStart());
                        endDate.setText(bean.getWorkTimeEnd());
                        siteName.setText(bean.getCloudName());
                        siteAddress.setText(bean.getSiteAddress());

                    }
                });
    }

    private void getPersonList() {
        // siteId and time are read at the moment of the call, so each reload uses the date last
        // written by the picker, the now button or initView.
        NetworkApi.getMobileApiService().sitePersonList(siteId, time)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.<List<SitePerson>>io_main())
                .subscribe(new BaseObserver<List<SitePerson>>(SiteDetailActivity.this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(List<SitePerson> sitePersonList) {
                        // Replaces the whole list rather than appending, so rows from the previous
                        // date disappear.
                        personInfoAdapter.setNewData(sitePersonList);
                    }
                });
    }


}
