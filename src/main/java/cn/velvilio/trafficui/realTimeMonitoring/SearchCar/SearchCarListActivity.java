/*
 * Shows a paged list of vehicles from the car-list service and lets the user narrow it by plate
 * text, area, company and status, with a search history and voice input. Each of the three query
 * methods builds a GetCarListRequestEntity and subscribes through rxManager with the same result
 * handling: on page 1 it replaces the adapter data, on later pages it appends, and then it
 * advances mPageIndex. loadMore chooses which method to repeat from shared state: inputStr, the
 * department fields, enterpriseId and statusId. Filter choices come back through a popup or
 * onActivityResult, and each one restarts at page 1. Once RECORD_AUDIO is granted, voice text
 * arrives over RxBus.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetCarListRequestEntity;
import cn.velvilio.entity.responseEntity.CarListEntityTraffic;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficmodel.CheckCarApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.adapter.CarListAdapter;
import cn.velvilio.ui.activity.SearchCarCompanyNewActivity;
import cn.velvilio.ui.activity.SearchCarStatusActivity;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.ui.widget.SearchListView;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 类说明：智慧交通搜车界面(全市车辆）
 */

public class SearchCarListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.check_car_back)
    TextView checkCarBack;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.button_sure)
    TextView buttonSure;
    @Bind(R.id.area_img)
    ImageView areaImg;
    @Bind(R.id.area_text)
    TextView areaText;
    @Bind(R.id.area)
    LinearLayout area;
    @Bind(R.id.company_img)
    ImageView companyImg;
    @Bind(R.id.company_text)
    TextView companyText;
    @Bind(R.id.company)
    LinearLayout company;
    @Bind(R.id.status_img)
    ImageView statusImg;
    @Bind(R.id.status_text)
    TextView statusText;
    @Bind(R.id.status)
    LinearLayout status;
    @Bind(R.id.vehicle_count)
    TextView vehicleCount;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.search_listview)
    SearchListView searchListview;
    @Bind(R.id.search_history)
    TextView searchHistory;
    @Bind(R.id.search_history_clean)
    TextView searchHistoryClean;
    @Bind(R.id.search_car_list_sv)
    ScrollView searchCarListSv;
    private CarListAdapter adapter;
    /**
     * Holds only the items of the most recently received page; onLoadMoreRequested compares its
     * size with pageSize to decide whether more pages exist.
     */
    private List<CarListEntityTraffic.DataBean.VehicleInfoModelBean> carList;
    private CarListEntityTraffic.DataBean data;
    /**
     * 1-based index of the next page to ask for. Each request sets it to the requested page and a
     * successful response adds one, so after page 1 loads it holds 2.
     */
    private int mPageIndex = 1;
    private int pageSize = 10;

    /**
     * True while a load-more request is pending, which stops the success handler from clearing the
     * items already shown. Every successful response sets it back to false.
     */
    private boolean isPull;
    private View errorView;
    /**
     * Status codes sent by the plain and text-search paths; button_sure refills this list with 4
     * to 9 before each request.
     */
    private List<Integer> vehicleStatus = new ArrayList<>();

    public static final String VEHICLE_STATUS_FLAG = "vehicle_status_flag";
    public static final String PUP_VEHICLES = "pup_vehicles";
    /**
     * enterpriseId and statusId hold the company and status filters. When both are empty and no
     * department is set, loadMore treats the list as unfiltered.
     */
    private ArrayList enterpriseId = new ArrayList();
    private ArrayList statusId = new ArrayList<Integer>();
    /**
     * Counts returned by the company and status pickers, shown inside the filter labels.
     */
    private long index = 0;
    private long index_status = 0;
    /**
     * Search history with the oldest entry first; it is saved to preferences under "records" and
     * shown by searchListview.
     */
    private List<String> list = new ArrayList<>();
    private BaseAdapter baseAdapter;
    /**
     * A value of -1 together with a null departmentName means no area has been chosen.
     */
    private int departmentId;
    private String departmentName;
    private List<CarListEntityTraffic.DataBean.VehicleInfoModelBean> vehicleListBeen;
    private int statusType;
    /**
     * Text of the last submitted search. While it is non-empty, loadMore pages the search path;
     * getCarsListFromAll sets it to null to leave that mode.
     */
    private Editable inputStr;
    private GetCarListRequestEntity.CenrtPointBean cenrtPointBean = new GetCarListRequestEntity.CenrtPointBean();
    private ArrayList<String> deviceNos = new ArrayList<>();
    /**
     * History size as of the last queryData call; button_sure uses it to cap the history.
     */
    private int searchCount;
    /**
     * Becomes non-null once the voice tag is registered on RxBus, and the null checks on it
     * prevent a second subscription.
     */
    private Observable<String> observable;


    /**
     * areaList and areaNameList are filled together in the same order, so a popup position selects
     * both the shown name and its matching id.
     */
    private List<GetRegionResponseEntity.DataBean> areaList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both branches clear the area, company and status filters, so even a recreated activity
        // starts unfiltered. A restored state also brings back the status codes, the device
        // numbers and the history from preferences.
        if (savedInstanceState == null){
            departmentId = -1;
            departmentName = null;
            enterpriseId.clear();
            statusId.clear();
        }else {
            vehicleStatus = (List<Integer>) savedInstanceState.getSerializable(VEHICLE_STATUS_FLAG);
            list = (List<String>) BaseApplication.mPref.get("records");
            deviceNos = savedInstanceState.getStringArrayList(PUP_VEHICLES);
            departmentId = -1;
            departmentName = null;
            enterpriseId.clear();
            statusId.clear();
        }
    }

    @Override
    public void initView() {
        // The stored coordinates are strings with fixed defaults, and Double.valueOf throws
        // NumberFormatException if a stored value is not a number.
        String location_lat = BaseApplication.mPref.get("location_lat", "37.87046");
        String location_long = BaseApplication.mPref.get("location_long", "112.549717");

        cenrtPointBean.setLat(Double.valueOf(location_lat));
        cenrtPointBean.setLon(Double.valueOf(location_long));
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        data = new CarListEntityTraffic.DataBean();

        vehicleListBeen = new ArrayList<>();
        // OffsetDecoration spaces the list items 5 dp apart.
        int deviceHeight = DimenUtils.dpToPxInt(5.0F);
        OffsetDecoration itemDecoration = new OffsetDecoration(deviceHeight);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // The error view is inflated against the list's parent to get its layout params but is not
        // attached; the adapter shows it as its empty view.
        errorView = getLayoutInflater().inflate(R.layout.error_view, ((ViewGroup) recyclerView.getParent()), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry always reloads page 1 through the plain path with the current status
                // codes and device numbers, whichever path failed.
                getCarsListFromServer(1, vehicleStatus, deviceNos);
            }
        });

        initAdapter();

        // 获得焦点时显示搜索历史
        searchBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // queryData rebuilds the history adapter from list and refreshes searchCount
                    // before the panel is made visible.
                    queryData("");
                    searchCarListSv.setVisibility(View.VISIBLE);
                    searchListview.setVisibility(View.VISIBLE);
                    searchHistory.setVisibility(View.VISIBLE);
                    searchHistoryClean.setVisibility(View.VISIBLE);
                } else {
                    searchCarListSv.setVisibility(View.GONE);
                    searchListview.setVisibility(View.GONE);
                    searchHistory.setVisibility(View.GONE);
                    searchHistoryClean.setVisibility(View.GONE);
                }
            }
        });

        searchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row text is read from android.R.id.text1 inside the history item layout.
                String text = ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
                searchBtn.setText(text);
                // Storing the chosen text in inputStr makes later load-more requests continue this
                // search.
                inputStr = Editable.Factory.getInstance().newEditable(text);
                // Clearing focus triggers the focus listener above, which hides the history panel.
                searchBtn.clearFocus();
                getCarsListFromSearch(1, vehicleStatus, text);
                Toast.makeText(SearchCarListActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });

        // Every branch issues the same request for page mPageIndex, which is 1 at this point, with
        // whatever status codes and device numbers initData left.
        boolean conditionJump = BaseApplication.mPref.get("condition_jump", false);
        if (deviceNos != null) {
            getCarsListFromServer(mPageIndex, vehicleStatus, deviceNos);
        } else if (conditionJump) {
            getCarsListFromServer(mPageIndex, vehicleStatus, deviceNos);
        } else {
            getCarsListFromServer(mPageIndex, vehicleStatus, deviceNos);
        }

        // Area names load in the background, and tapping the area filter does nothing until they
        // arrive.
        loadAreaList();
    }

    private void loadAreaList() {
        JSONObject jsonObject = new JSONObject();
        // The request body carries a fixed App_Key value.
        jsonObject.put("App_Key", "ty_ztc");
        NetworkApi.getMuckApiService().muckAreaList(jsonObject).map(new HttpResultFunc<>()).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<GetRegionResponseEntity.DataBean>>(this, false) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(List<GetRegionResponseEntity.DataBean> dataBeans) {
                        // A null or empty reply leaves both area lists empty.
                        if (dataBeans == null || dataBeans.size() == 0) {
                            return;
                        }

                        areaList.addAll(dataBeans);
                        for (GetRegionResponseEntity.DataBean dataBean : dataBeans) {
                            areaNameList.add(dataBean.getName());
                        }
                    }
                });
    }

    private void initAdapter() {
        adapter = new CarListAdapter(R.layout.item_search_car_list, vehicleListBeen);
        // The adapter calls this when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A short last page ends paging: with pageSize 10, a page of 7 items means no
                // request is made and the footer shows the end. Before the first response carList
                // is null, so loadMore runs.
                if (carList != null && carList.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CarDetailActivity.class);
                Bundle bundle = new Bundle();
                CarListEntityTraffic.DataBean.VehicleInfoModelBean dataBean = (CarListEntityTraffic.DataBean.VehicleInfoModelBean) adapter.getData().get(position);
                // Status codes 6, 8, 7, 4 and 5 map to the detail screen's status constants; any
                // other code leaves statusType as it was.
                if (dataBean.getVehStatus() == 6) {
                    statusType = Constants.UNSEALED_CAR;
                } else if (dataBean.getVehStatus() == 8) {
                    statusType = Constants.OVER_LOAD_CAR;
                } else if (dataBean.getVehStatus() == 7) {
                    statusType = Constants.OVER_SPEED_CAR;
                } else if (dataBean.getVehStatus() == 4) {
                    statusType = Constants.POSITIONING_FAILED_CAR;
                } else if (dataBean.getVehStatus() == 5) {
                    statusType = Constants.COMMUNICATION_INTERRUPTION_CAR;
                }
                // The detail screen receives the plate number, the status constant and the contact
                // phone.
                bundle.putString("car_information", dataBean.getVehicleNo());   //车牌号
                bundle.putInt("car_information_status", statusType);            //运营状态类型
                bundle.putString("phone_number", dataBean.getPhoneNum());       //联系电话
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * The parameter mPageIndex shadows the field. The callbacks read the field through
     * SearchCarListActivity.this, and this method has just set it to the requested page.
     */
    private void getCarsListFromServer(int mPageIndex, List<Integer> vehicleStatus, List<String> deviceNos) {
        showDialog(R.string.loading, 1);

        CheckCarApiHelper helper = new CheckCarApiHelper();
        this.mPageIndex = mPageIndex;
        // The plain path always asks for department 3 under its fixed name, plus the status codes,
        // the centre point and, when present, the device numbers.
        GetCarListRequestEntity getCarsListFromServerEntity = new GetCarListRequestEntity();
        //武汉市
        getCarsListFromServerEntity.setDepartmentId(3);
        getCarsListFromServerEntity.setDepartmentName("武汉市");

        getCarsListFromServerEntity.setPageIndex(mPageIndex);
        getCarsListFromServerEntity.setPageSize(pageSize);
        getCarsListFromServerEntity.setVehStatus(vehicleStatus);
        getCarsListFromServerEntity.setCenrtPoint(cenrtPointBean);
        if (deviceNos != null) {
            getCarsListFromServerEntity.setDeviceNos(deviceNos);
        }
        // MenuFragment.chache is passed as the request's permission flag.
        getCarsListFromServerEntity.setIsPermission(MenuFragment.chache);
        rxManager.add(helper.getCarList(getCarsListFromServerEntity)
                .subscribe(new BaseObserver<CarListEntityTraffic.DataBean>() {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        dismissDialog();
                        // A failed first page shows the retry view. A failed later page marks
                        // load-more as failed and leaves mPageIndex unchanged, so the next attempt
                        // asks for the same page.
                        if (SearchCarListActivity.this.mPageIndex == 1) {
                            adapter.setEmptyView(errorView);
                        } else if (SearchCarListActivity.this.mPageIndex > 1) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(CarListEntityTraffic.DataBean dataBean) {
                        dismissDialog();
                        // For a fresh query the old items are cleared first; during load-more
                        // isPull is true and they stay.
                        if (carList != null && !isPull) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        carList = dataBean.getVehicleInfoModel();
                        data = dataBean;

                        if (data != null) {
                            int vehicle_amount = data.getTotalCount();
                            vehicleCount.setText(vehicle_amount + "");
                        }

                        // A response without a vehicle list stops here without advancing
                        // mPageIndex, and only page 1 then shows the retry view.
                        if (carList == null) {
                            if (SearchCarListActivity.this.mPageIndex == 1) {
                                adapter.setEmptyView(errorView);
                            }
                            return;
                        }

                        // Page 1 replaces the data and ends paging at once if it is short; later
                        // pages append and reopen the load-more footer.
                        if (SearchCarListActivity.this.mPageIndex == 1) {
                            adapter.setNewData(carList);
                            if (carList.size() < pageSize) {
                                adapter.loadMoreEnd();
                            }
                        } else if (SearchCarListActivity.this.mPageIndex > 1) {
                            adapter.addData(carList);
                            adapter.loadMoreComplete();
                        }

                        // Advanced only after success, so it always points at the next page not
                        // yet received.
                        SearchCarListActivity.this.mPageIndex++;
                        isPull = false;
                        // The soft keyboard is closed after each successful load.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(SearchCarListActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as getCarsListFromServer, but adds the plate text as vehicleNo and
     * sends no device numbers.
     */
    private void getCarsListFromSearch(int mPageIndex, List<Integer> vehicleStatus, String vehicleNo) {
        showDialog(R.string.loading, 1);

        CheckCarApiHelper helper = new CheckCarApiHelper();
        this.mPageIndex = mPageIndex;
        GetCarListRequestEntity requestEntity = new GetCarListRequestEntity();
        //武汉市
        requestEntity.setDepartmentId(3);
        requestEntity.setDepartmentName("武汉市");

        requestEntity.setPageIndex(mPageIndex);
        requestEntity.setPageSize(pageSize);
        requestEntity.setVehStatus(vehicleStatus);
        requestEntity.setVehicleNo(vehicleNo);
        requestEntity.setCenrtPoint(cenrtPointBean);
        requestEntity.setIsPermission(MenuFragment.chache);
        // The success and error handlers repeat those of getCarsListFromServer.
        rxManager.add(helper.getCarList(requestEntity)
                .subscribe(new BaseObserver<CarListEntityTraffic.DataBean>() {

                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        dismissDialog();
                        if (SearchCarListActivity.this.mPageIndex == 1) {
                            adapter.setEmptyView(errorView);
                        } else if (SearchCarListActivity.this.mPageIndex > 1) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(CarListEntityTraffic.DataBean dataBean) {
                        dismissDialog();
                        if (carList != null && !isPull) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        carList = dataBean.getVehicleInfoModel();
                        data = dataBean;

                        if (data != null) {
                            int vehicle_amount = data.getTotalCount();
                            vehicleCount.setText(vehicle_amount + "");
                        }

                        if (carList == null) {
                            if (SearchCarListActivity.this.mPageIndex == 1) {
                                adapter.setEmptyView(errorView);
                            }
                            return;
                        }

                        if (SearchCarListActivity.this.mPageIndex == 1) {
                            adapter.setNewData(carList);
                            if (carList.size() < pageSize) {
                                adapter.loadMoreEnd();
                            }
                        } else if (SearchCarListActivity.this.mPageIndex > 1) {
                            adapter.addData(carList);
                            adapter.loadMoreComplete();
                        }

                        SearchCarListActivity.this.mPageIndex++;
                        isPull = false;
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(SearchCarListActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                        }
                    }

                }));
    }

    /**
     * Filter path that sets only the parts of the request it is given. The department is used only
     * when the id is not -1 and the name is non-null; otherwise the request carries no department.
     */
    private void getCarsListFromAll(int mPageIndex, List<Integer> vehicleStatus, String vehicleNo, int area, String areaName, List<Integer> enterpriseId) {
        showDialog(R.string.loading, 1);

        CheckCarApiHelper helper = new CheckCarApiHelper();
        this.mPageIndex = mPageIndex;
        // Clearing inputStr here makes loadMore page through these filters instead of an earlier
        // text search.
        inputStr = null;
        GetCarListRequestEntity getCarsListFromServerEntity = new GetCarListRequestEntity();
        if (vehicleNo != null) {
            getCarsListFromServerEntity.setVehicleNo(vehicleNo);
        }

        if (area != -1 && areaName != null) {
            getCarsListFromServerEntity.setDepartmentId(area);
            getCarsListFromServerEntity.setDepartmentName(areaName);
        }

        if (enterpriseId != null) {
            getCarsListFromServerEntity.setEnterpriseId(enterpriseId);
        }

        if (vehicleStatus != null) {
            getCarsListFromServerEntity.setVehStatus(vehicleStatus);
        }

        getCarsListFromServerEntity.setPageSize(pageSize);
        getCarsListFromServerEntity.setPageIndex(mPageIndex);
        getCarsListFromServerEntity.setCenrtPoint(cenrtPointBean);
        getCarsListFromServerEntity.setIsPermission(MenuFragment.chache);
        // Results are handled the same way as in the other two query methods.
        rxManager.add(helper.getCarList(getCarsListFromServerEntity)
                .subscribe(new BaseObserver<CarListEntityTraffic.DataBean>() {

                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        dismissDialog();
                        if (SearchCarListActivity.this.mPageIndex == 1) {
                            adapter.setEmptyView(errorView);
                        } else if (SearchCarListActivity.this.mPageIndex > 1) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(CarListEntityTraffic.DataBean dataBean) {
                        dismissDialog();
                        if (carList != null && !isPull) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        carList = dataBean.getVehicleInfoModel();
                        data = dataBean;

                        if (data != null) {
                            int vehicle_amount = data.getTotalCount();
                            vehicleCount.setText(vehicle_amount + "");
                        }

                        if (carList == null) {
                            if (SearchCarListActivity.this.mPageIndex == 1) {
                                adapter.setEmptyView(errorView);
                            }
                            return;
                        }

                        if (SearchCarListActivity.this.mPageIndex == 1) {
                            adapter.setNewData(carList);
                            if (carList.size() < pageSize) {
                                adapter.loadMoreEnd();
                            }
                        } else if (SearchCarListActivity.this.mPageIndex > 1) {
                            adapter.addData(carList);
                            adapter.loadMoreComplete();
                        }

                        SearchCarListActivity.this.mPageIndex++;
                        isPull = false;
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(SearchCarListActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                        }
                    }

                }));
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Set before the request so the success handler keeps the items already shown.
        isPull = true;

        // A submitted text wins first. Next comes the plain path when no area, company or status
        // is set, and otherwise the filter path with statusId. mPageIndex already holds the next
        // page.
        if (inputStr != null && inputStr.length() > 0) {
            getCarsListFromSearch(mPageIndex, vehicleStatus, inputStr.toString());
        } else {
            if (departmentId == -1 && departmentName == null && enterpriseId.size() == 0 && statusId.size() == 0) {
                getCarsListFromServer(mPageIndex, vehicleStatus, deviceNos);
            } else {
                getCarsListFromAll(mPageIndex, statusId, null, departmentId, departmentName, enterpriseId);
            }
        }
    }

    @OnClick({R.id.check_car_back, R.id.area, R.id.status, R.id.company, R.id.search_history_clean, R.id.button_sure, R.id.search_voice_btn})
    public void onViewClicked(View view) {
        // One handler serves the seven ids bound with @OnClick and tells them apart by id.
        switch (view.getId()) {
            //返回
            case R.id.check_car_back:
                finish();
                break;
            //区域
            case R.id.area:
                // Nothing happens until loadAreaList has filled areaList.
                if (areaList == null || areaList.size() == 0) {
                    return;
                }

                new XPopup.Builder(this)
                        .asCenterList("", areaNameList.toArray(new String[0]),
                                (position, text) -> {
                                    // A status picker result without its list leaves statusId
                                    // null, so here it is replaced by codes 4 to 9 before the
                                    // request.
                                    if (statusId == null) {
                                        statusId = new ArrayList<Integer>() {
                                            {
                                                add(4);
                                                add(5);
                                                add(6);
                                                add(7);
                                                add(8);
                                                add(9);
                                            }
                                        };
                                    }

                                    departmentName = text;
                                    // position indexes areaList directly because areaNameList was
                                    // built in the same order.
                                    departmentId = areaList.get(position).getId();
                                    areaText.setText(departmentName);
                                    areaText.setTextColor(getResources().getColor(R.color.color_3179e2));
                                    areaImg.setImageResource(R.mipmap.seacrh_area_s);
                                    getCarsListFromAll(1, statusId, null, departmentId, departmentName, enterpriseId);
                                })
                        .show();
                break;
            //企业
            case R.id.company:
                Intent intent2 = new Intent(this, SearchCarCompanyNewActivity.class);
                Bundle bundle2 = new Bundle();
                // The company picker receives plat_key from preferences and type 1, and its choice
                // comes back in onActivityResult under COMPANY_CODE.
                String app_key = BaseApplication.mPref.get("plat_key", "");

                bundle2.putString("plat_key", app_key);
                bundle2.putInt("type", 1);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, Constants.COMPANY_CODE);
                break;
            //状态
            case R.id.status:
                Intent intent = new Intent(SearchCarListActivity.this, SearchCarStatusActivity.class);
                startActivityForResult(intent, Constants.STATUS_CODE);
                break;
            //清除搜索历史
            case R.id.search_history_clean:
                // The history is cleared in place, so the adapter that queryData built over the
                // same list shows the change on notify.
                if (list != null) {
                    list.clear();
                    BaseApplication.mPref.put("records", list);
                    baseAdapter.notifyDataSetChanged();
                }
                break;

            //搜索按钮
            case R.id.button_sure:
                // A new search resets the area, company and status labels to their unselected
                // look.
                areaText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                areaImg.setImageResource(R.mipmap.seacrh_area_n);
                areaText.setText("区域");

                companyImg.setImageResource(R.mipmap.seacrh_company_n);
                companyText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                companyText.setText("企业");

                statusImg.setImageResource(R.mipmap.seacrh_state_n);
                statusText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                statusText.setText("状态");

                // A copy of the field's text is kept, so loadMore later pages the query that was
                // searched, not what the field holds then.
                inputStr = Editable.Factory.getInstance().newEditable(searchBtn.getText());
                mPageIndex = 1;

                // An empty field resets every filter and device number and reloads all statuses 4
                // to 9 through the plain path.
                if (inputStr.length() == 0) {
                    departmentId = -1;
                    departmentName = null;
                    enterpriseId.clear();
                    statusId.clear();
                    vehicleStatus.clear();
                    if (null != deviceNos) {
                        deviceNos.clear();
                    }
                    Collections.addAll(vehicleStatus, 4, 5, 6, 7, 8, 9);
                    getCarsListFromServer(mPageIndex, vehicleStatus, deviceNos);
                } else {
                    // Only a term not already in the history is appended. The cap uses searchCount
                    // from the last queryData, so a history shown with 10 entries gets the 11th
                    // appended and the oldest removed. The history stores the trimmed text, while
                    // the search sends inputStr as typed.
                    if (!hasData(searchBtn.getText().toString().trim())) {
                        insertData(searchBtn.getText().toString().trim());
                        if (searchCount > 9) {
                            deleteData();
                        }
                    }
                    vehicleStatus.clear();

                    Collections.addAll(vehicleStatus, 4, 5, 6, 7, 8, 9);
                    getCarsListFromSearch(mPageIndex, vehicleStatus, inputStr.toString());
                }

                searchCarListSv.setVisibility(View.GONE);
                searchListview.setVisibility(View.GONE);
                searchHistory.setVisibility(View.GONE);
                searchHistoryClean.setVisibility(View.GONE);
                // Clearing focus also lets the focus listener hide the history.
                searchBtn.clearFocus();
                break;

            case R.id.search_voice_btn:
                // Opens voice input after checking for RECORD_AUDIO or requesting it.
                recordPermission();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each case checks only that data is non-null; resultCode is not checked.
        switch (requestCode) {
            case Constants.STATUS_CODE:
                if (data != null) {
                    // If no area was chosen, the status and company filters fall back to
                    // department 3 with its fixed name.
                    if (departmentName == null || departmentId == -1) {         //未选择区域
                        departmentName = "武汉市";
                        departmentId = 3;
                    }
                    index_status = data.getLongExtra("chosed_status_count", 0);
                    statusId = data.getIntegerArrayListExtra("chosed_status");

                    // The chosen statuses and their count are saved to preferences, and the label
                    // shows the count; for example, a count of 3 gives 状态(3).
                    BaseApplication.mPref.put("all_status_history", statusId);
                    BaseApplication.mPref.put("all_status_history_index", index_status);

                    statusImg.setImageResource(R.mipmap.seacrh_state_s);
                    statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    statusText.setText("状态(" + index_status + ")");
                    getCarsListFromAll(1, statusId, null, departmentId, departmentName, enterpriseId);
                }
                break;

            case Constants.COMPANY_CODE:
                if (data != null) {
                    if (departmentName == null || departmentId == -1) {         //未选择区域
                        departmentName = "武汉市";
                        departmentId = 3;
                    }
                    index = data.getLongExtra("chosed_company_count", 0);
                    // getIntegerArrayListExtra returns null when the extra is missing, and
                    // getCarsListFromAll then sends no company filter.
                    enterpriseId = data.getIntegerArrayListExtra("chosed_company");

                    BaseApplication.mPref.put("all_enterprise_history", enterpriseId);
                    BaseApplication.mPref.put("all_enterprise_history_index", index);

                    companyImg.setImageResource(R.mipmap.seacrh_company_s);
                    companyText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    companyText.setText("企业(" + index + ")");
                    getCarsListFromAll(1, statusId, null, departmentId, departmentName, enterpriseId);
                }
                break;

            // An area chosen on a separate screen is handled like the popup choice, with -1 used
            // when the id extra is missing.
            case Constants.AREA_CODE:
                if (data != null) {
                    if (statusId == null) {
                        statusId = new ArrayList<Integer>() {
                            {
                                add(4);
                                add(5);
                                add(6);
                                add(7);
                                add(8);
                                add(9);
                            }
                        };
                    }

                    departmentName = data.getStringExtra("chosed_area_name");
                    departmentId = data.getIntExtra("chosed_area_id", -1);
                    areaText.setText(departmentName);
                    areaText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    areaImg.setImageResource(R.mipmap.seacrh_area_s);
                    getCarsListFromAll(1, statusId, null, departmentId, departmentName, enterpriseId);
                }
                break;

            default:
                break;
        }

        // The base class receives the result after this screen has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the history panel if it is open; only a second back leaves the screen.
        if (searchListview.getVisibility() == View.VISIBLE) {
            searchCarListSv.setVisibility(View.GONE);
            searchListview.setVisibility(View.GONE);
            searchHistory.setVisibility(View.GONE);
            searchHistoryClean.setVisibility(View.GONE);
            searchBtn.clearFocus();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RxBus tag registered for voice input.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    /**
     * 判断搜索记录中是否有数据
     */
    private boolean hasData(String text) {
        // List.contains matches only an equal string, and a null list counts as having no entries.
        if (list != null) {
            if (list.contains(text)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 插入数据(已有记录列表时直接添加;没有时就new一个List插入)
     */
    private void insertData(String text) {
        // Appends to the end, so index 0 always holds the oldest term.
        if (list != null) {
            list.add(text);
        } else {
            list = new ArrayList<>();
            list.add(text);
        }
    }

    /**
     * 设置搜索记录大小
     */
    private void deleteData() {
        // Removes the oldest term; the only caller reaches here after insertData, so the list is
        // non-empty.
        list.remove(0);
    }

    /**
     * 查询数据(把集合展示到历史记录ListView中)
     */
    private void queryData(String text) {

        // Builds a new ArrayAdapter over list itself, records its size in searchCount and saves
        // the list under "records"; a null list only resets searchCount.
        if (list != null) {
            searchCount = list.size();
            baseAdapter = new ArrayAdapter<>(this, R.layout.item_search_history_list, list);
            searchListview.setAdapter(baseAdapter);
            baseAdapter.notifyDataSetChanged();
            BaseApplication.mPref.put("records", list);
        } else {
            searchCount = 0;
        }
    }

    /**
     * 录音权限相关事件
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {

        // Because of @AfterPermissionGranted, EasyPermissions calls this method again once the
        // permission is granted, so both outcomes pass through here.
        boolean hasPermission = EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
        if (hasPermission) {
            //录音权限
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            // Recognised voice text arrives on RxBus under tag_text_for_voice and replaces the
            // search text on the main thread. The tag is registered once and released at destroy.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    //填充到文本框
                    if (searchBtn != null) {
                        searchBtn.setText(s);
                    }
                }
            });
        } else {
            // EasyPermissions shows this rationale text if the user has declined before.
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the record request is forwarded, which lets EasyPermissions call
        // onPermissionsGranted or onPermissionsDenied and rerun recordPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:

                //录音权限
                if (observable != null) break;
                // Both this method and recordPermission register the same tag, and the null check
                // on observable keeps it to one subscription.
                observable = RxBus.$().register("tag_text_for_voice");
                observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        searchBtn.setText(s);
                    }
                });


                break;
            default:
                break;
        }


    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:

                // The dialog names the missing permission only when ErrorDiagnosisUtil reports
                // that recording is still unavailable; otherwise it receives an empty name.
                String permission = "";
                if (!ErrorDiagnosisUtil.recordPermissionCheck(this)) {
                    permission = "录音";
                    Toasts.showSingleShort("录音权限获取失败");
                }
                // The request code is stored in preferences under record_request_code_permission
                // before the dialog opens.
                BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
                //提示缺少权限
                PermissionUtil.showMissingPermissionDialog(this, permission);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding through the generated ViewBinder fills the @Bind fields and attaches the click
        // handlers; before this line those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above.
        return R.layout.activity_search_car_list_traffic;
    }

    /**
     * Left empty because requests are made directly from this class.
     */
    @Override
    protected void initPresenter() {
    }
}
