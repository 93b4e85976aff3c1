/*
 * Shows one case record. It loads the case by the id passed in the launching bundle, fills text,
 * image and map views from the result, then loads the action buttons that match the case's status.
 * initData reads the id, initMap creates the MapView, and initView sets up the map and button list
 * and starts the detail and score requests, so initData and initMap must have run before initView.
 * When the detail arrives it is stored in mDataBean and the button request is chained from it. A
 * tapped button opens a follow-up screen for a result, and any returned result reloads the detail.
 */
package cn.velvilio.trafficui.lawCase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.GetCaseButtonReqEntity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.CaseInformationResEntity;
import cn.velvilio.entity.responseEntity.CompanyCaseInformationResEntity;
import cn.velvilio.entity.responseEntity.EventScoreResponseEntity;
import cn.velvilio.entity.responseEntity.GetCaseButtonRepEntity;
import cn.velvilio.entity.responseEntity.GetCaseDetailRepEntity;
import cn.velvilio.entity.responseEntity.GetCompanyNameResponseEntity;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficmodel.MessageApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.lawCase.adapter.CaseButtonAdapter;
import cn.velvilio.trafficui.publishcase.activity.PeoplePushToActivity;
import cn.velvilio.ui.activity.MainActivity;
import cn.velvilio.utils.AMapHelper;
import cn.velvilio.utils.MapUtils;
import cn.velvilio.utils.RecyclerViewUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.ImageLoaderUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled by CaseDetailActivity$$ViewBinder.bind and are null before that call
 * and after its unbind. Every method below that touches a view depends on binding having already
 * happened.
 */
public class CaseDetailActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.unclaimed_case_number_tv)
    TextView unclaimedCaseNumberTv;
    @Bind(R.id.case_from_tv)
    TextView caseFromTv;
    @Bind(R.id.case_publish_time_tv)
    TextView casePublishTimeTv;
    @Bind(R.id.case_last_time_tv)
    TextView caseLastTimeTv;
    @Bind(R.id.case_detail_tv)
    TextView caseDetailTv;
    @Bind(R.id.img_1)
    ImageView img1;
    @Bind(R.id.img_2)
    ImageView img2;
    @Bind(R.id.img_3)
    ImageView img3;
    @Bind(R.id.img_4)
    ImageView img4;
    @Bind(R.id.first_row)
    LinearLayout firstRow;
    @Bind(R.id.to_case_detail_rl)
    RelativeLayout toCaseDetailRl;
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.case_location_tv)
    TextView caseLocationTv;
    @Bind(R.id.score_tv)
    TextView scoreTv;
    @Bind(R.id.grid_name_tv)
    TextView gridNameTv;
    @Bind(R.id.push_to_tv)
    TextView pushToTv;
    @Bind(R.id.push_to_rl)
    RelativeLayout pushToRl;
    @Bind(R.id.img_new_out_soil_site)
    ImageView imgNewOutSoilSite;
    @Bind(R.id.case_type_tv)
    TextView caseTypeTv;
    @Bind(R.id.case_score_tv)
    TextView caseScoreTv;
    @Bind(R.id.site_name)
    TextView siteName;
    @Bind(R.id.case_time_limit_tv)
    TextView caseTimeLimitTv;
    @Bind(R.id.case_law_tv)
    TextView caseLawTv;
    @Bind(R.id.case_request_tv)
    TextView caseRequestTv;
    @Bind(R.id.case_manage_info_rl)
    RelativeLayout caseManageInfoRl;
    @Bind(R.id.case_site_info_rl)
    RelativeLayout caseSiteInfoRl;
    @Bind(R.id.site_name_tv)
    TextView siteNameTv;
    @Bind(R.id.site_type_tv)
    TextView siteTypeTv;
    @Bind(R.id.belong_area_tv)
    TextView belongAreaTv;
    @Bind(R.id.approve_outsoil_time_tv)
    TextView approveOutsoilTimeTv;
    @Bind(R.id.site_number_tv)
    TextView siteNumberTv;
    @Bind(R.id.case_happen_location_tv)
    TextView caseHappenLocationTv;
    @Bind(R.id.receive_tv)
    TextView receiveTv;
    @Bind(R.id.case_manage_info_ll)
    LinearLayout caseManageInfoLl;
    @Bind(R.id.case_site_info_ll)
    LinearLayout caseSiteInfoLl;
    @Bind(R.id.img_company_information)
    ImageView imgCompanyInformation;
    @Bind(R.id.img_car_information)
    ImageView imgCarInformation;
    @Bind(R.id.case_car_info_rl)
    RelativeLayout caseCarInfoRl;
    @Bind(R.id.car_name_tv)
    TextView carNameTv;
    @Bind(R.id.company_name_tv)
    TextView companyNameTv;
    @Bind(R.id.car_happen_location_tv)
    TextView carHappenLocationTv;
    @Bind(R.id.case_car_info_ll)
    LinearLayout caseCarInfoLl;
    @Bind(R.id.base_info_ll)
    LinearLayout baseInfoLl;
    @Bind(R.id.distribution_tv)
    TextView distributionTv;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.btns_rl)
    LinearLayout btnsRl;
    @Bind(R.id.img_site_information)
    ImageView imgSiteInformation;
    @Bind(R.id.img_unload_information)
    ImageView imgUnloadInformation;
    @Bind(R.id.case_unload_info_rl)
    RelativeLayout caseUnloadInfoRl;

    @Bind(R.id.unload_name_tv)
    TextView unloadNameTv;
    @Bind(R.id.unload_type_tv)
    TextView unloadTypeTv;
    @Bind(R.id.unload_belong_area_tv)
    TextView unloadBelongAreaTv;
    @Bind(R.id.approve_unload_time_tv)
    TextView approveUnloadTimeTv;
    @Bind(R.id.unload_number_tv)
    TextView unloadNumberTv;
    @Bind(R.id.unload_case_happen_location_tv)
    TextView unloadCaseHappenLocationTv;

    @Bind(R.id.case_unload_info_ll)
    LinearLayout caseUnloadInfoLl;

    @Bind(R.id.case_company_info_rl)
    RelativeLayout caseCompanyInfoRl;
    @Bind(R.id.enterprise_name_tv)
    TextView enterpriseNameTv;
    @Bind(R.id.company_belong_area_tv)
    TextView companyBelongAreaTv;
    @Bind(R.id.company_contact_phone_tv)
    TextView companyContactPhoneTv;
    @Bind(R.id.case_company_info_ll)
    LinearLayout caseCompanyInfoLl;
    @Bind(R.id.unclaimed_case_title_tv)
    TextView unclaimedCaseTitleTv;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    private int eventIdForReceive;
    private int eventIdForCancel;
    /**
     * Each dialog is built once in initView from its own inflated layout and kept for the
     * activity's lifetime.
     */
    private AlertDialog receiveDialog;
    private AlertDialog cancelDialog;

    /**
     * Passed unchanged as the last argument of every ImageLoaderUtils.displayCircle call in
     * showImageBySize.
     */
    private int DEFAUTL_DP = 2;

    /**
     * Null until initView runs. It is first set from map.getMap() and then replaced by whatever
     * AMapHelper.create returns. showMap draws on it, so showMap can only work after initView.
     */
    private AMap aMap;
    /**
     * Given to AMapHelper.setMapType only when aMap is first created. Changing this field later
     * does not affect an existing map.
     */
    private int mapStyle = AMap.MAP_TYPE_NORMAL;
    /**
     * The latest case position set by showMap; each detail reload overwrites it.
     */
    private LatLng caseLatlng;
    /**
     * Holds the detail from the most recent successful initApi and is null until then.
     * getCaseButton and the button click handler dereference it without a check, which works
     * because the button list is filled only after this field is assigned.
     */
    private GetCaseDetailRepEntity.DataBean mDataBean;
    /**
     * Full image URLs, each MainActivity.HOST_PIC followed by an image path. showImageBySize
     * appends at most four per call.
     */
    private List<String> mBigImgUrls = new ArrayList<>();
    /**
     * The case id from the bundle key "event_id", or 0 when no bundle is given. It drives the
     * detail and score requests, the reload after a child screen returns, and the push-to screen.
     */
    private int eventId;
    private String lng;
    private String lat;
    /**
     * Rebuilt on every showMap call.
     */
    private MarkerOptions markerOptions;
    private LatLng locationP;
    /**
     * The single marker currently on the map. showMap removes it before adding a new one, so
     * repeated loads do not stack markers.
     */
    private Marker animMarker;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_unclaimed_case_detail;
    }

    @Override
    protected void initPresenter() {

    }
    /**
     * Message id from the bundle key "alarm_is_read", 0 by default. A nonzero value makes
     * doBusiness mark that message as read.
     */
    private int isReadId;

    /**
     * MapView.onCreate has to receive the saved state here, before initView calls map.getMap().
     * The back control simply finishes the activity.
     */
    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        map.onCreate(savedInstanceState);
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCenterText.setText("案件详情");
    }

    /**
     * Reads both ids only when a bundle exists. Bundle.getInt returns 0 for a missing "event_id",
     * so the requests in initView would then ask for id 0.
     */
    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            eventId = bundle.getInt("event_id");
            isReadId = bundle.getInt("alarm_is_read",0);
        }
    }

    @Override
    public void initView() {
        // The null check stops a second initView call from rebuilding the map. The helper turns
        // off the zoom buttons and the rotate and tilt gestures, and applies mapStyle.
        if (aMap == null) {
            aMap = map.getMap();
            aMap = new AMapHelper(aMap)
                    .setZoomControlsEnabled(false)
                    .setRotateGesturesEnabled(false)
                    .setTiltGesturesEnabled(false)
                    .setMapType(mapStyle)
                    .create();
        }

        // initRv creates caseButtonAdapter before any request starts, so the button response
        // chained from initApi always finds an adapter to fill.
        initRv();
        initApi(eventId);
        // The detail and score requests run side by side. Each one shows the loading dialog and
        // dismisses it when its own result or error arrives.
        getEventScore(eventId);


        //创建接收案件的弹框
        View receiveDialogView = LayoutInflater.from(this).inflate(R.layout.receive_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(receiveDialogView);
        receiveDialog = builder.create();

        //创建取消案件的弹框
        View cancelDialogView = LayoutInflater.from(this).inflate(R.layout.cancel_dialog, null);
        AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(this);
        cancelBuilder.setView(cancelDialogView);
        cancelDialog = cancelBuilder.create();

    }

    /**
     * Created in initRv and refilled by getCaseButton after each detail load.
     */
    private CaseButtonAdapter caseButtonAdapter;
    /**
     * Shows the action buttons in a horizontal list and acts on a tap by matching the button's
     * label text. The first label opens AssignmentActivity. The next three open ReceiveActivity
     * with the label passed as "type". Any other label does nothing. Both launches use request
     * code 0, and onActivityResult reloads the case for either one.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        caseButtonAdapter = new CaseButtonAdapter(R.layout.item_recycler_case_button);
        caseButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The data is read from the adapter at click time, so after a reload the position
                // indexes the newest button list.
                List<GetCaseButtonRepEntity.DataBean> data = adapter.getData();
                Bundle bundle = new Bundle();
                switch (data.get(position).getText()){
                    case "分配":
                        //跳转到分配页面
                        bundle.putInt("eventId",mDataBean.getDetail().getId());
                        startActivityForResult(AssignmentActivity.class, bundle, 0);
                        break;
                    case "审核":
                    case "处理":
                    case "提交":
                        //跳转到处理页面
                        bundle.putString("type",data.get(position).getText());
                        bundle.putInt("eventId",mDataBean.getDetail().getId());
                        startActivityForResult(ReceiveActivity.class, bundle, 0);
                        break;
                }
            }
        });
        RecyclerViewUtil.init(layoutManager, recycler, caseButtonAdapter, true);
    }



    /**
     * 得到事件评分
     */
    private void getEventScore(int id) {
        // Requests the score settings for the case and fills the type, score, time-range and
        // reward texts from the first entry only. A null or empty list leaves those texts as they
        // were, and an error shows as a toast.
        showDialog(R.string.loading, 1);
        CaseApiHelper helper = new CaseApiHelper();
        rxManager.add(helper.getEventScore(id)
                .subscribe(new BaseObserver<List<EventScoreResponseEntity.DataBean>>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                        dismissDialog();
                        Toasts.showSingleShort(msg);
                    }
                    @Override
                    public void onNext(List<EventScoreResponseEntity.DataBean> listBean) {
                        dismissDialog();
                        if (listBean == null || listBean.isEmpty()) {
                            return;
                        }
                        caseTypeTv.setText(listBean.get(0).getConfigName());
                        // Appending "" turns the score into a String, so setText treats it as text
                        // and never as a string resource id.
                        caseScoreTv.setText(listBean.get(0).getScore() + "");
                        // Start and end are joined with " - ", so "08:00" and "18:00" become
                        // "08:00 - 18:00". A null value prints as the word null, because this is
                        // string concatenation.
                        caseTimeLimitTv.setText(listBean.get(0).getTimeStart()+" - "+listBean.get(0).getTimeEnd() + "");
                        // The reward is optional; when it is null, siteName keeps its previous
                        // text.
                        if (listBean.get(0).getReward() != null){
                            siteName.setText(listBean.get(0).getReward());
                        }
                    }
                })
        );
    }


    /**
     * 得到案件详情
     */
    private void initApi(int id) {
        // Loads the case detail for id; onActivityResult also calls it to reload. On success it
        // stores the bean, starts the button request and fills the views from the bean. On error
        // it only dismisses the dialog and shows a toast.
        showDialog(R.string.loading, 1);
        CaseApiHelper helper = new CaseApiHelper();
        rxManager.add(helper.getCaseDetail(id)
                .subscribe(new BaseObserver<GetCaseDetailRepEntity.DataBean>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                        dismissDialog();
                        Toasts.showSingleShort(msg);
                    }
                    @Override
                    public void onNext(GetCaseDetailRepEntity.DataBean bean) {
                        dismissDialog();
                        // mDataBean is assigned before getCaseButton is called because that method
                        // reads the case status from it.
                        mDataBean = bean;
                        //得到页面按钮
                        getCaseButton();
                        unclaimedCaseTitleTv.setText(bean.getDetail().getEventTypeName());
                        unclaimedCaseNumberTv.setText(bean.getDetail().getEventNo());

                        caseFromTv.setText(bean.getDetail().getEventFromName());
                        // The server joins date and time with a T. Replacing it turns text like
                        // "YYYY-MM-DDThh:mm:ss" into "YYYY-MM-DD hh:mm:ss".
                        casePublishTimeTv.setText(bean.getDetail().getEventTime().replace("T", " "));
                        caseLastTimeTv.setText(bean.getDetail().getEventLimitTime().replace("T", " "));
                        // caseDetailTv and caseRequestTv both show the description, and both keep
                        // their old text when the description is null.
                        if (bean.getDetail().getEventDesc() != null){
                            caseDetailTv.setText(bean.getDetail().getEventDesc().toString());
                        }
                        //判断图片的显示个数
                        int number = bean.getDetail().getImages().size();
                        // The image count decides how many of the four image slots appear; see
                        // showImageBySize for the mapping.
                        showImageBySize(number, bean.getDetail());
                        // mapY is passed as the latitude and mapX as the longitude.
                        showMap(bean.getDetail().getMapY(), bean.getDetail().getMapX());
                        caseLocationTv.setText(bean.getDetail().getEventAddress());
                        gridNameTv.setText(bean.getDetail().getGridName());
                        // The size of the pushed-user list goes between the parentheses, so three
                        // users give a 3 there.
                        pushToTv.setText("已推送给(" + bean.getDetail().getUsers().size() + ")人");
                        caseLawTv.setText(bean.getDepartmentName());
                        if (bean.getDetail().getEventDesc() != null){
                            caseRequestTv.setText(bean.getDetail().getEventDesc().toString());
                        }
                        // evTargetType decides which extra section becomes visible. 1 also fetches
                        // company details, 2 fills the vehicle fields and fetches the company
                        // name, and 3 and 4 only reveal their sections. Any other value changes
                        // nothing. This code only ever makes sections visible and never hides
                        // them.
                        int type = bean.getEvTargetType();
                        switch (type){
                            case 1://企业
                                if(caseCompanyInfoRl.getVisibility() == View.GONE){
                                    caseCompanyInfoRl.setVisibility(View.VISIBLE);
                                }
                                // The company lookup runs on every detail load, so a reload
                                // refreshes the enterprise name.
                                int companyId = bean.getDetail().getCompanyId();
                                getCompanyInformationById(type,companyId);
                                break;
                            case 2://车辆
                                // The vehicle fields are filled only while the section is still
                                // hidden. On a reload after onActivityResult the section is
                                // already visible, so these texts keep their first values and the
                                // company name is not fetched again.
                                if(caseCarInfoRl.getVisibility() == View.GONE){
                                    caseCarInfoRl.setVisibility(View.VISIBLE);
                                    carNameTv.setText(bean.getDetail().getVehicleNo().toString());
                                    carHappenLocationTv.setText(bean.getDetail().getEventAddress());
                                    getCompanyNameById(bean.getDetail().getCompanyId());
                                }
                                break;
                            case 3://新工地
                                if(caseSiteInfoRl.getVisibility() == View.GONE){
                                    caseSiteInfoRl.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 4://新渣土
                                if(caseUnloadInfoRl.getVisibility() == View.GONE){
                                    caseUnloadInfoRl.setVisibility(View.VISIBLE);
                                }
                                break;

                        }
                    }
                })
        );
    }

//查询企业案件信息
    private void getCompanyInformationById(int type,int id) {
        // Fetches company details by target type and company id and shows only the name. It shows
        // no loading dialog, and failures are ignored without any message.
        CaseApiHelper helper = new CaseApiHelper();
        rxManager.add(helper.getCompanyCaseInformation(type,id)
                .subscribe(new BaseObserver<CompanyCaseInformationResEntity.DataBean>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                    }

                    @Override
                    public void onNext(CompanyCaseInformationResEntity.DataBean bean) {
                        enterpriseNameTv.setText(bean.getName());
                    }
                })
        );
    }

    /**
     * Fills the unload section from a case-information lookup. The same address goes to both the
     * belong-area text and the location text, and the work start time has its T replaced with a
     * space. Errors are ignored.
     */
    private void getUnloadInformationById(int type,int id) {
        CaseApiHelper helper = new CaseApiHelper();
        rxManager.add(helper.getCaseInformation(type,id)
                .subscribe(new BaseObserver<CaseInformationResEntity.DataBean>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                    }
                    @Override
                    public void onNext(CaseInformationResEntity.DataBean bean) {

                        unloadNameTv.setText(bean.getCloudName());
                        unloadBelongAreaTv.setText(bean.getAddr());
                        approveUnloadTimeTv.setText(bean.getWorkStartTime().replace("T", " "));
                        unloadCaseHappenLocationTv.setText(bean.getAddr());

                    }
                })
        );
    }

//根据id查询公司名称
    private void getCompanyNameById(int id) {
        // Shows the loading dialog while fetching the company name for a vehicle's company id. The
        // dialog is dismissed on both success and error, and no error message is shown.
        showDialog(R.string.loading, 1);
        CaseApiHelper helper = new CaseApiHelper();
        rxManager.add(helper.getCompanyName(id)
                .subscribe(new BaseObserver<GetCompanyNameResponseEntity.DataBean>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(GetCompanyNameResponseEntity.DataBean bean) {
                        dismissDialog();
                        companyNameTv.setText(bean.getName());
                    }
                })
        );
    }

    /**
     * Moves the map to the case position through MapUtils.animMap, then replaces the single marker
     * with a new one at the same point using the app's location icon.
     */
    private void showMap(double latitude, double longitude) {
        caseLatlng = new LatLng(latitude, longitude);
        MapUtils.animMap(aMap, caseLatlng, 12.0F, 1000L);
        //构造一个MarkerOptions，可以修改属性，map.addMarker(MarkerOptions)返回一个在mapView中的item add成功的marker
        markerOptions = new MarkerOptions();
        markerOptions.position(caseLatlng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.chache_ditu_dangqiandingwei));
        //添加marker
        if (animMarker != null) {
            animMarker.remove();
        }
        animMarker = aMap.addMarker(markerOptions);
    }

//根据案件照片数量处理图片
    private void showImageBySize(int number, GetCaseDetailRepEntity.DataBean.DetailBean bean) {
        // A count of 0 hides all four slots with GONE, which frees their space. A count of 1 to 3
        // shows that many slots and sets the rest INVISIBLE, which keeps the row's layout. A count
        // of 4 or more shows all four. For example, a count of 6 takes the default branch: images
        // 0 to 3 are displayed and added to mBigImgUrls, and the rest are not shown.
        switch (number) {
            case 0:
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                break;
            case 1:
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(0));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + bean.getImages().get(0), DEFAUTL_DP);
                break;
            case 2:
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(1));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + bean.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + bean.getImages().get(1), DEFAUTL_DP);
                break;
            case 3:
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(1));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(2));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + bean.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + bean.getImages().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC + bean.getImages().get(2), DEFAUTL_DP);
                break;
            case 4:
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(1));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(2));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(3));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + bean.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + bean.getImages().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC + bean.getImages().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4, MainActivity.HOST_PIC + bean.getImages().get(3), DEFAUTL_DP);
                break;
            // This branch repeats case 4, so any count above four is capped at four displayed
            // slots.
            default:
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(1));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(2));
                mBigImgUrls.add(MainActivity.HOST_PIC + bean.getImages().get(3));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + bean.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + bean.getImages().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC + bean.getImages().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4, MainActivity.HOST_PIC + bean.getImages().get(3), DEFAUTL_DP);
                break;
        }
    }

    /**
     * Only a nonzero isReadId triggers the read-status update, sent with readType 1. Because the
     * default is 0, a screen opened without "alarm_is_read" skips the update.
     */
    @Override
    public void doBusiness(Context mContext) {
        if (isReadId != 0){
            //更改消息状态
            getMessageRead(isReadId,1);
        }
    }

    /**
     * 根据状态值获取按钮列表
     */
    private void getCaseButton() {
        // Sends the case's curkStatus and replaces the adapter's data with the returned buttons.
        // setNewData swaps the list instead of appending to it, so after a reload only the new
        // button set shows. Errors show as a short toast.
        GetCaseButtonReqEntity buttonReqEntity = new GetCaseButtonReqEntity();
        buttonReqEntity.setCurkStatus(mDataBean.getDetail().getCurkStatus());
        CaseApiHelper helper = new CaseApiHelper();
        rxManager.add(helper.getCaseButton(buttonReqEntity).subscribe(new BaseObserver<List<GetCaseButtonRepEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showShort(msg);
            }

            @Override
            public void onNext(List<GetCaseButtonRepEntity.DataBean> dataBeen) {
                caseButtonAdapter.setNewData(dataBeen);
                caseButtonAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * 更改未读信息状态
     */
    private void getMessageRead(int isReadId, int readType) {
        // Marks the message with the given read type. Both the response and any error are ignored.
        MessageApiHelper helper = new MessageApiHelper();
        rxManager.add(helper.getMessageRead(isReadId,readType)
                .subscribe(new BaseObserver<AvaterUploadResponseEntity>() {
                    @Override
                    protected void onErrorMsg(String msg) {}
                    @Override
                    public void onNext(AvaterUploadResponseEntity responseEntity) {

                    }
                })
        );
    }

    /**
     * Every return from a child screen reloads the detail, whatever the requestCode or resultCode.
     * A screen that was backed out of also triggers a new request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initApi(eventId);
    }

    /**
     * Of the ids wired to this method, only the four header rows and push_to_rl have a case here.
     * A header tap flips its body between GONE and VISIBLE and swaps the arrow icon to match.
     * push_to_rl opens PeoplePushToActivity with the bundle's eventId under "event_id".
     */
    @OnClick({R.id.case_car_info_rl, R.id.case_company_info_rl, R.id.case_manage_info_rl, R.id.case_site_info_rl, R.id.push_to_rl,R.id.img_1,R.id.img_2,R.id.img_3,R.id.img_4,R.id.distribution_tv,R.id.receive_tv,R.id.cancel_tv,R.id.case_unload_info_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.case_car_info_rl:
                // No separate flag is kept: the body's current visibility is the open or closed
                // state, and the icon is set to follow it on each tap.
                if (caseCarInfoLl.getVisibility() == View.GONE) {
                    caseCarInfoLl.setVisibility(View.VISIBLE);
                    imgCarInformation.setImageResource(R.mipmap.cheliangxinxi_shangshou);
                } else {
                    caseCarInfoLl.setVisibility(View.GONE);
                    imgCarInformation.setImageResource(R.mipmap.cheliangxinxi_xiala);
                }
                break;
            case R.id.case_company_info_rl:
                if (caseCompanyInfoLl.getVisibility() == View.GONE) {
                    caseCompanyInfoLl.setVisibility(View.VISIBLE);
                    imgCompanyInformation.setImageResource(R.mipmap.cheliangxinxi_shangshou);
                } else {
                    caseCompanyInfoLl.setVisibility(View.GONE);
                    imgCompanyInformation.setImageResource(R.mipmap.cheliangxinxi_xiala);
                }
                break;
            case R.id.case_manage_info_rl:
                if (caseManageInfoLl.getVisibility() == View.GONE) {
                    caseManageInfoLl.setVisibility(View.VISIBLE);
                    imgNewOutSoilSite.setImageResource(R.mipmap.cheliangxinxi_shangshou);
                } else {
                    caseManageInfoLl.setVisibility(View.GONE);
                    imgNewOutSoilSite.setImageResource(R.mipmap.cheliangxinxi_xiala);
                }
                break;
            case R.id.case_site_info_rl:
                if (caseSiteInfoLl.getVisibility() == View.GONE) {
                    caseSiteInfoLl.setVisibility(View.VISIBLE);
                    imgSiteInformation.setImageResource(R.mipmap.cheliangxinxi_shangshou);
                } else {
                    caseSiteInfoLl.setVisibility(View.GONE);
                    imgSiteInformation.setImageResource(R.mipmap.cheliangxinxi_xiala);
                }
                break;
            case R.id.push_to_rl:
                Intent peoplePushToIntent = new Intent(this, PeoplePushToActivity.class);
                Bundle peopleBundle = new Bundle();
                peopleBundle.putInt("event_id", eventId);
                peoplePushToIntent.putExtras(peopleBundle);
                startActivity(peoplePushToIntent);
                break;
        }
    }

    /**
     * The MapView receives onResume and onPause together with the activity, so map rendering
     * starts and stops with the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * map.onDestroy runs before super.onDestroy, so the MapView is released before the base class
     * finishes its own teardown.
     */
    @Override
    protected void onDestroy() {
        map.onDestroy();
        super.onDestroy();
    }

}
