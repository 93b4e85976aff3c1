/*
 * Lets the user pick one record from a searchable list and posts the choice on the default
 * EventBus; the record is a site, unload point, vehicle or company, chosen by the type string read
 * from the bundle. initView relabels and hides form rows for that type and then wires the
 * RecyclerView and the name field. doBusiness preloads the full list for sites and unload points,
 * while vehicle and company searches query the server on each text change. sitesList holds the
 * last loaded set and sourceList holds the filtered rows the adapter shows. Tapping a row fills
 * the form and stores id, name and vehicleNo for the save button.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.AllSitesResEntity;
import cn.velvilio.entity.responseEntity.AllVehiclesResEntity;
import cn.velvilio.entity.responseEntity.CaseInfoUniversal;
import cn.velvilio.entity.responseEntity.GetEnterprisesResponseEntity;
import cn.velvilio.entity.responseEntity.GetUnloadResponseEntity;
import cn.velvilio.model.EventBusObject;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.publishcase.adapter.SearchListRvAdapter;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.TextWatcherHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class CaseInfoActivity extends BaseActivity {

    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.name_et)
    EditText nameEt;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.type_et)
    EditText typeEt;
    @Bind(R.id.area_tv)
    TextView areaTv;
    @Bind(R.id.area_ll)
    LinearLayout areaLl;
    @Bind(R.id.start_time_tv)
    TextView startTimeTv;
    @Bind(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @Bind(R.id.end_time_tv)
    TextView endTimeTv;
    @Bind(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.select_area_tv)
    TextView selectAreaTv;
    @Bind(R.id.select_start_tv)
    TextView selectStartTv;
    @Bind(R.id.select_end_tv)
    TextView selectEndTv;
    @Bind(R.id.driving_license_number_et)
    EditText driveLicenseNumEt;
    @Bind(R.id.road_permit_number_et)
    EditText roadPermitNumEt;
    @Bind(R.id.list_rv)
    RecyclerView listRv;
    @Bind(R.id.type_ll)
    LinearLayout typeLl;
    @Bind(R.id.phone_ll)
    LinearLayout phoneLl;
    /**
     * KEY_TYPE is the bundle key. The other four are the values type is compared against, and each
     * one selects labels, data source and the type code sent on save.
     */
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_SITE = "SITE";
    public static final String KEY_VEHICLE = "VEHICLE";
    public static final String KEY_UNLOAD = "UNLOAD";
    public static final String KEY_COMPANY = "COMPANY";
    private String type;
    private SearchListRvAdapter searchListRvAdapter;
    /**
     * sitesList is the last full set loaded: all sites or unload points once, or the latest server
     * result for vehicles and companies. sourceList is the subset currently shown, and adapter row
     * positions index into it.
     */
    private List<CaseInfoUniversal> sitesList = new ArrayList<>();
    private List<CaseInfoUniversal> sourceList = new ArrayList<>();
    private CaseApiHelper caseApiHelper;
    //保存需要发送的值
    private int id;
    private String unloadName;
    private String name;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle the method returns early and type keeps its current value.
        // initContentView, the text watcher, getHttpData and onViewClicked all call type.equals,
        // so the bundle is expected to carry KEY_TYPE.
        if (savedInstanceState==null){
            return;
        }
        // A bundle without KEY_TYPE yields "", which matches none of the constants, so the default
        // labels stay and getHttpData loads nothing.
        type = savedInstanceState.getString(KEY_TYPE, "");
    }

    @Override
    public void initView() {
        // initTitle runs before initContentView so that the per-type title set there overwrites
        // the default one. initRv creates the adapter that initEt's listeners use.
        initTitle();
        initContentView();
        initRv();
        initEt();
    }

    private void initTitle() {
        titleCenterText.setText("工地信息");
        titleRightText.setText("保存");
        titleRightText.setTextColor(getResources().getColor(R.color.color_3a62ac));
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleRightText.setVisibility(View.VISIBLE);
        separateLine.setVisibility(View.VISIBLE);
    }

    private void initContentView() {
        // KEY_SITE has no branch here; the layout's own labels plus the title set in initTitle
        // serve it.
        if (type.equals(KEY_UNLOAD)) {
            titleCenterText.setText("消纳点信息");
            nameTv.setText("消纳点名称");
            typeTv.setText("消纳点类型");
            startTimeTv.setText("核准消纳开始时间");
            endTimeTv.setText("核准消纳结束时间");
            phoneTv.setText("消纳点负责人电话");
        } else if (type.equals(KEY_VEHICLE)) {
            typeLl.setVisibility(View.GONE);
            startTimeLl.setVisibility(View.GONE);
            endTimeLl.setVisibility(View.GONE);
            phoneLl.setVisibility(View.GONE);
            titleCenterText.setText("车辆信息");
            nameTv.setText("车牌号");
            typeTv.setText("车辆类型");
            areaTv.setText("所属企业");
            selectStartTv.setVisibility(View.GONE);
            selectEndTv.setVisibility(View.GONE);
            driveLicenseNumEt.setVisibility(View.VISIBLE);
            roadPermitNumEt.setVisibility(View.VISIBLE);
            startTimeTv.setText("行车证号");
            endTimeTv.setText("道路许可证号");
            phoneTv.setText("车辆颜色");
        } else if (type.equals(KEY_COMPANY)) {
            titleCenterText.setText("企业信息");
            nameTv.setText("企业名称");
            areaTv.setText("所属区域");
            phoneTv.setText("联系人电话");

            typeLl.setVisibility(View.GONE);
            startTimeLl.setVisibility(View.GONE);
            endTimeLl.setVisibility(View.GONE);

            selectStartTv.setVisibility(View.GONE);
            selectEndTv.setVisibility(View.GONE);

            driveLicenseNumEt.setVisibility(View.GONE);
            roadPermitNumEt.setVisibility(View.GONE);
        }
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchListRvAdapter = new SearchListRvAdapter(R.layout.item_search_list);
        RecyclerViewUtil.init(linearLayoutManager, listRv, searchListRvAdapter, true);
        // position comes from the adapter, and it indexes sourceList because every setNewData call
        // in this class passes sourceList itself.
        searchListRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseInfoUniversal caseInfoUniversal = sourceList.get(position);
                listRv.setVisibility(View.GONE);
                // Setting nameEt fires the watcher from initEt, which refilters with the picked
                // name, or queries the server for vehicles and companies. The list stays hidden
                // unless that name is empty, since only empty text makes the list visible.
                nameEt.setText(caseInfoUniversal.getOne() + "");
                // 1 maps to the approved-site label and 2 to the temporary-site label; any other
                // value leaves typeEt holding its previous text.
                if (caseInfoUniversal.getTwo() == 1) {
                    typeEt.setText("核准工地");
                } else if (caseInfoUniversal.getTwo() == 2) {
                    typeEt.setText("临时工地");
                }
                if (caseInfoUniversal.getThree() == null) {
                    selectAreaTv.setText("");
                } else {
                    // Every occurrence of the province prefix 湖北省 is removed, so 湖北省X becomes X.
                    selectAreaTv.setText(caseInfoUniversal.getThree().replace("湖北省", "") + "");
                }
                if (caseInfoUniversal.getFour() != null) {
                    // Every "T" becomes a space, turning a value like dateTtime into date time. A
                    // null value leaves the previous text in place, unlike area and phone, which
                    // are cleared.
                    selectStartTv.setText(caseInfoUniversal.getFour().replace("T", " ") + "");
                }
                if (caseInfoUniversal.getFive() != null) {
                    selectEndTv.setText(caseInfoUniversal.getFive().replace("T", " ") + "");
                }
                if (caseInfoUniversal.getSix() == null) {
                    phoneEt.setText("");
                } else {
                    phoneEt.setText(caseInfoUniversal.getSix() + "");
                }
                // These three fields are what the save button posts; vehicleNo is read only for
                // KEY_VEHICLE.
                id = caseInfoUniversal.getSeven();
                name = caseInfoUniversal.getOne();
                vehicleNo = caseInfoUniversal.getEight();
            }
        });
    }
    //车牌号码
    private String vehicleNo;

    private void initEt() {
        // Tapping the name field shows the current sourceList again, for example after a row tap
        // has hidden the list.
        nameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchListRvAdapter.setNewData(sourceList);
                listRv.setVisibility(View.VISIBLE);
            }
        });
        nameEt.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String str = editable.toString().trim();
                // Empty text restores the full sitesList before the type branch below runs. For
                // sites and unload points, filterList("") then keeps every row, because every
                // string contains "".
                if (TextUtils.isEmpty(str)) {
                    sourceList.clear();
                    sourceList.addAll(sitesList);
                    searchListRvAdapter.setNewData(sourceList);
                    listRv.setVisibility(View.VISIBLE);
                }
                // Sites and unload points are filtered locally against sitesList; vehicles and
                // companies send each edited text to the server.
                if (type.equals(KEY_SITE)) {
                    filterList(str);
                } else if (type.equals(KEY_VEHICLE)) {
                    getAllVehicles(str);
                } else if (type.equals(KEY_UNLOAD)) {
                    filterListForUnload(str);
                } else if (type.equals(KEY_COMPANY)) {
                    getAllCompanies(str);
                }
            }
        });
    }

    /**
     * Server-side search by name. The result replaces both sourceList and sitesList, which backs
     * the empty-text reset.
     */
    private void getAllCompanies(String str) {
        // onErrorMsg does nothing, so on failure the list keeps its previous rows.
        BaseObserver<List<GetEnterprisesResponseEntity.DataBean>> observerGetEnterprises = new BaseObserver<List<GetEnterprisesResponseEntity.DataBean>>(CaseInfoActivity.this, false) {
            @Override
            protected void onErrorMsg(String msg) {

            }

            @Override
            public void onNext(List<GetEnterprisesResponseEntity.DataBean> dataList) {
                sitesList.clear();
                sitesList.addAll(dataList);
                sourceList.clear();
                sourceList.addAll(dataList);
                searchListRvAdapter.setNewData(sourceList);
            }
        };
        Subscription subscribeGetEnterprises = caseApiHelper.getEnterprises(str).subscribe(observerGetEnterprises);
        rxManager.add(subscribeGetEnterprises);
    }

    /**
     * Keeps unload points whose getOne text contains str as a case-sensitive substring; for
     * example "ab" matches "xaby" but not "AB". sitesList itself is never narrowed, so deleting
     * characters widens the result again.
     */
    private void filterListForUnload(String str) {
        ArrayList<CaseInfoUniversal> filterList = new ArrayList<>();
        for (CaseInfoUniversal caseInfoUniversal : sitesList) {
            if (caseInfoUniversal.getOne().contains(str)) {
                filterList.add(caseInfoUniversal);
            }
        }
        sourceList.clear();
        sourceList.addAll(filterList);
        searchListRvAdapter.setNewData(sourceList);
    }

    /**
     * Applies the same substring rule as filterListForUnload, for KEY_SITE.
     */
    private void filterList(String str) {
        ArrayList<CaseInfoUniversal> filterList = new ArrayList<>();
        for (CaseInfoUniversal caseInfoUniversal : sitesList) {
            if (caseInfoUniversal.getOne().contains(str)) {
                filterList.add(caseInfoUniversal);
            }
        }
        sourceList.clear();
        sourceList.addAll(filterList);
        searchListRvAdapter.setNewData(sourceList);
    }

    @Override
    public void doBusiness(Context mContext) {
        // getAllVehicles and getAllCompanies dereference caseApiHelper, so it must exist before
        // the first text change reaches them.
        caseApiHelper = new CaseApiHelper();
        getHttpData();
    }

    private void getHttpData() {
        // Vehicles and companies have no preload; their list stays empty until the user types.
        if (type.equals(KEY_SITE)) {
            getAllsites();
        } else if (type.equals(KEY_UNLOAD)) {
            getComsumptivePoints();
        }
    }

    private void getComsumptivePoints() {
        // unloadName is passed as the search term. Results are appended to both lists without
        // clearing them and without setNewData, so they appear once the name field is tapped or
        // edited.
        Subscription subscriberGetUnload = caseApiHelper.getUnload(unloadName).subscribe(new BaseObserver<List<GetUnloadResponseEntity.DataBean>>(CaseInfoActivity.this,true) {
            @Override
            public void onNext(List<GetUnloadResponseEntity.DataBean> dataList) {
                sitesList.addAll(dataList);
                sourceList.addAll(dataList);
            }
            @Override
            protected void onErrorMsg(String msg) {

            }
        });
        rxManager.add(subscriberGetUnload);
    }

    private void getAllVehicles(String str) {
        Subscription subscriberVehicles = caseApiHelper.getAllVehicles(str).subscribe(new BaseObserver<List<AllVehiclesResEntity.DataBean>>(CaseInfoActivity.this,false) {
            @Override
            public void onNext(List<AllVehiclesResEntity.DataBean> dataList) {
                sitesList.clear();
                sitesList.addAll(dataList);
                sourceList.clear();
                sourceList.addAll(dataList);
                searchListRvAdapter.setNewData(sourceList);
            }

            @Override
            protected void onErrorMsg(String msg) {

            }
        });

        rxManager.add(subscriberVehicles);
    }

    private void getAllsites() {
        // As with unload points, sites are appended without setNewData and show up on the next tap
        // or edit of the name field.
        Subscription subscribe = caseApiHelper.getAllSites().subscribe(new BaseObserver<List<AllSitesResEntity.DataBean>>(CaseInfoActivity.this,true) {
            @Override
            public void onNext(List<AllSitesResEntity.DataBean> dataList) {
                sitesList.addAll(dataList);
                sourceList.addAll(dataList);
            }
            @Override
            protected void onErrorMsg(String msg) {
            }
        });
        rxManager.add(subscribe);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_info;
    }

    @Override
    protected void initPresenter() {
    }

    @OnClick({R.id.title_left_text, R.id.title_right_text, R.id.area_ll, R.id.start_time_ll, R.id.end_time_ll})
    public void onViewClicked(View view) {
        // Only the two title texts have cases; clicks on the area, start and end rows reach this
        // switch and fall through with no effect.
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.title_right_text:
                EventBusObject.CaseEntity caseEntity = new EventBusObject.CaseEntity();
                // Type codes sent are 1 for a site, 2 for an unload point, 3 for a vehicle and 4
                // for a company. Without a prior row tap, id stays 0 and name or vehicleNo stay
                // null, and they are posted that way.
                if (type.equals(KEY_SITE)) {
                    caseEntity.setId(id);
                    caseEntity.setName(name);
                    caseEntity.setType(1);
                } else if (type.equals(KEY_UNLOAD)) {
                    caseEntity.setId(id);
                    caseEntity.setName(name);
                    caseEntity.setType(2);
                } else if (type.equals(KEY_VEHICLE)) {
                    // Vehicles send only the plate number, not id or name.
                    caseEntity.setType(3);
                    caseEntity.setVehicleNo(vehicleNo);
                } else if (type.equals(KEY_COMPANY)) {
                    caseEntity.setId(id);
                    caseEntity.setName(name);
                    caseEntity.setType(4);
                }
                // The entity is posted before finish. For a type that matches no branch, it is
                // posted with none of its setters called.
                EventBus.getDefault().post(caseEntity);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 如果recyclerview的显示的话, 隐藏.
        if (listRv.getVisibility() == View.VISIBLE) {
            listRv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
