/*
 * Searches and lists one of four kinds of resource chosen by the type extra: vehicles (1), persons
 * (2), environmental monitoring points (4) or video monitoring points (5), as the unit label set
 * in initView shows. Vehicles and persons are fetched through CarListApi, whose JSON reply comes
 * back in onNext and is mapped by transformModel, while the two monitoring kinds use NetworkApi
 * services with their own callbacks in loadEnvData and loadVideoData. All paths share the
 * pageIndex and isPull fields: a request sets pageIndex, a successful reply shows or appends that
 * page and advances it, and loadMore reuses it for the next page. Area, unit and status filters
 * come back from picker activities in onActivityResult and restart at page 1, while keywords come
 * from the search box, a stored history list or voice text delivered over RxBus. For vehicles and
 * persons, leaving or picking a row returns the filter state through setResult, and doBusiness
 * reads the same keys back in.
 */
package cn.velvilio.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetCarsRequestEntity1;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.network.api.CarListApi;
import cn.velvilio.platform.model.Car;
import cn.velvilio.platform.model.EnvModel;
import cn.velvilio.platform.model.SearchCarResponse;
import cn.velvilio.platform.model.VideoModel;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.activity.HikVideoActivity;
import cn.velvilio.platform.ui.activity.SearchCarDeptActivity;
import cn.velvilio.platform.ui.adapter.EnvListAdapter;
import cn.velvilio.platform.ui.adapter.VideoListAdapter;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.ui.adapter.CarListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.ui.widget.SearchListView;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Description:搜索页面
 */


public class SearchCarListActivity extends BaseActivity implements HttpOnNextListener, EasyPermissions.PermissionCallbacks {

    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreate; each id must
     * exist in the inflated layout.
     */
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.check_car_back)
    ImageView checkCarBack;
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
    /**
     * This is the keyword input box; its text feeds the requests, the history list and the
     * returned result.
     */
    @Bind(R.id.search_btn)
    EditText searchBtn;
    /**
     * History dropdown, shown together with searchHistory and searchHistoryClean only while
     * searchBtn has focus.
     */
    @Bind(R.id.search_listview)
    SearchListView searchListview;
    @Bind(R.id.search_history)
    TextView searchHistory;
    @Bind(R.id.search_history_clean)
    TextView searchHistoryClean;
    @Bind(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    /**
     * Unit label after the result count, chosen by type in initView.
     */
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    /**
     * initAdapter creates only one of adapter, envAdapter and videoAdapter, chosen by type; the
     * other two stay null.
     */
    private EnvListAdapter envAdapter;
    private VideoListAdapter videoAdapter;


    /**
     * Platform id from the CURRENT_PLAT extra, 0 when absent; only -1 keeps it out of vehicle and
     * person requests.
     */
    private int platId;
    /**
     * App key from the PLAT_APP_KEY extra; sent only when not empty.
     */
    private String platAppKey;
    /**
     * Set as the list's empty view when a first page fails or returns no rows; tapping it reloads
     * page 1.
     */
    private View errorView;
    /**
     * One-based page to request next: each request sets it, and each successful reply advances it
     * by one so loadMore asks for the following page.
     */
    private int pageIndex = 1;  //当前显示页数
    /**
     * Keys of the bundle read in initData.
     */
    public static final String PLAT_APP_KEY = "plat_app_key";
    public static final String CURRENT_PLAT = "current_plat";
    public static final String VEHICLE_STATUS_FLAG = "vehicle_status_flag";//车辆状态集合
    public static final String TYPE = "type";
    /**
     * Initial backing list of the vehicle and person adapter; doBusiness creates it before
     * initAdapter uses it.
     */
    private List<CarListEntity.DataBean.VehicleListBean> vehicleListBeen;
    /**
     * Rows of the latest vehicle or person page; the load-more listener ends paging when it holds
     * fewer than pageSize rows.
     */
    private List<CarListEntity.DataBean.VehicleListBean> carList;
    /**
     * True while a loadMore request is pending, so its reply appends rows instead of clearing the
     * list; a successful reply sets it back to false.
     */
    private boolean isPull; //是否向下拉动
    private CarListEntity.DataBean data;  //车辆列表
    private CarListAdapter adapter;
    /**
     * Status flags from the VEHICLE_STATUS_FLAG extra, sent with vehicle and person requests
     * unless getCarsListFromAll replaces them.
     */
    private List<Integer> vehicleStatus;
    /**
     * Rows per page; any page shorter than this is treated as the last one.
     */
    private int pageSize = 20;   //每页显示的数量
    private CarListApi carListApi;
    private int type;
    /**
     * Size of the history list when the search box last gained focus; button_sure compares it with
     * 9 to trim the history.
     */
    private int searchCount;  //搜索的条数
    /**
     * Search history with the newest entry at the end, saved to and loaded from the "records"
     * preference.
     */
    private List<String> list = new ArrayList<>(); // 保存的历史记录,先从本地加载
    /**
     * Adapter over list for searchListview, rebuilt by queryData each time the search box gains
     * focus.
     */
    private BaseAdapter baseAdapter;
    /**
     * Editable of the search box taken when a vehicle or person query starts; loadMore reads the
     * keyword for later pages from it, and null means no keyword.
     */
    private Editable inputStr;
    private List<EnvModel.Data> envList;
    private List<VideoModel.Data> videoList;
    /**
     * Selected unit ids: joined with commas for monitoring requests and sent as resource type ids
     * for vehicles and persons.
     */
    private ArrayList enterpriseId = new ArrayList();
    /**
     * Selected status ids: sent as status flags for vehicles and persons and reduced to one status
     * value for video.
     */
    private ArrayList statusId = new ArrayList();
    /**
     * Selection counts shown in the unit and status labels, e.g. a count of 3 gives "单位(3)".
     */
    private long index = 0;
    private long index_status = 0;
    /**
     * Area and city selections; the "city" preference decides which of the two is set and sent.
     */
    private String areaCode;
    private String areaName;
    private String cityCode;
    private String cityName;
    private List<Integer> companyId = new ArrayList<>();
    private List<Integer> staId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields and click handlers are null or absent until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_car_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Without extras every field keeps its default, so type stays 0 and none of the type
        // branches in this class run.
        if (bundle == null) {
            return;
        }
        platId = bundle.getInt(CURRENT_PLAT, 0);
        platAppKey = bundle.getString(PLAT_APP_KEY, "");
        // Replaces the empty list created at declaration with the stored history.
        list = (List<String>) BaseApplication.mPref.get("records");
        vehicleStatus = (List<Integer>) bundle.getSerializable(VEHICLE_STATUS_FLAG);
        // getInt yields 0 when the extra is absent, which matches none of the type branches.
        type = bundle.getInt(TYPE);
    }

    @Override
    public void initView() {
        if (type == 1) {
            tvUnit.setText("辆车");
        } else if (type == 2) {
            tvUnit.setText("人");
        } else if (type == 4){
            tvUnit.setText("个环境监测点");
            // Environmental points have no status filter, so the status chip is hidden;
            // onActivityResult likewise reloads nothing for type 4 after a status pick.
            status.setVisibility(View.GONE);
        }else if (type == 5){
            tvUnit.setText("个视频监测点");
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        data = new CarListEntity.DataBean();
        vehicleListBeen = new ArrayList<>();
        // 5 dp gap between list items, converted to pixels.
        int spacingInPixels = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(spacingInPixels));
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        // Inflated against the list's parent for layout parameters but not attached; the adapters
        // take it as their empty view.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error view retries the first page, with no keyword or filters for
                // vehicles and persons.
                if (type == 2 || type == 1) {
                    getCarsListFromServer(1, vehicleStatus);
                } else if (type == 4) {
                    // Monitoring reloads still read the current search text and unit selection
                    // inside loadEnvData and loadVideoData.
                    loadEnvData(1);
                } else if (type == 5) {
                    loadVideoData(1);
                }
            }
        });
        initAdapter();
        initApi();
        // Focus opens the history panel and refreshes it from list; losing focus hides it, which
        // the clearFocus calls elsewhere rely on to close the panel.
        searchBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Refreshes searchCount and the history adapter before the panel appears.
                    queryData("");
                    searchListview.setVisibility(View.VISIBLE);
                    searchHistory.setVisibility(View.VISIBLE);
                    searchHistoryClean.setVisibility(View.VISIBLE);
                } else {
                    searchListview.setVisibility(View.GONE);
                    searchHistory.setVisibility(View.GONE);
                    searchHistoryClean.setVisibility(View.GONE);
                }
            }
        });

        // ListView设置监听，当item被点击，搜索再次被执行
        searchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // android.R.id.text1 is the text view inside each item_search_history_list row.
                TextView tView = (TextView) itemView.findViewById(android.R.id.text1);
                String keyword = tView.getText().toString();
                // Puts the picked entry in the box and drops focus, which hides the history panel
                // before the reload.
                searchBtn.setText(keyword);
                searchBtn.clearFocus();
                if (type == 2 || type == 1) {
                    // Sends only the keyword and vehicleStatus; the area, unit and status
                    // selections shown in the chips are not included.
                    getCarsListFromSearch(1, vehicleStatus, keyword);
                } else if (type == 4){
                    loadEnvData(1);
                }else if (type == 5) {
                    loadVideoData(1);
                }
            }
        });

        // The keys differ for vehicles and persons and match the extras written by backPage and
        // the row click, so a caller that passes the result back restores the same search.
        String status = "";
        String dept = "";
        String word = "";
        String deptList = "";
        String statusList = "";
        if (type == 1){//车辆
            status = "vehicleSelectStatus";
            dept = "vehicleSelectDept";
            word = "vehicleSearchWord";
            deptList = "vehicleDeptList";
            statusList = "vehicleStatusList";
        }else if (type == 2){//人员
            status = "personSelectStatus";
            dept = "personSelectDept";
            word = "personSearchWord";
            deptList = "personDeptList";
            statusList = "personStatusList";
        }
        // Both flags default to false, so without them only the keyword is restored.
        boolean aBoolean = getIntent().getBooleanExtra(status, false);
        boolean booleanExtra = getIntent().getBooleanExtra(dept, false);
        String stringExtra = getIntent().getStringExtra(word);
        if (!TextUtils.isEmpty(stringExtra)) {
            searchBtn.setText(stringExtra);
        }
        if (booleanExtra) {
            // Restores the unit selection and highlights its label with the count, e.g. three ids
            // give "单位(3)".
            enterpriseId = getIntent().getIntegerArrayListExtra(deptList);
            index = enterpriseId.size();
            companyImg.setImageResource(R.mipmap.seacrh_company_s);
            companyText.setTextColor(getResources().getColor(R.color.color_3179e2));
            companyText.setText("单位(" + index + ")");
        }
        if (aBoolean) {
            // Restores the status selection the same way, e.g. two ids give "状态(2)".
            statusId = getIntent().getIntegerArrayListExtra(statusList);
            index_status = statusId.size();
            statusImg.setImageResource(R.mipmap.seacrh_state_s);
            statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
            statusText.setText("状态(" + index_status + ")");
        }

        if (type == 2 || type == 1){
            inputStr = searchBtn.getText();
            // cityCode is still null here, so the first page is filtered only by keyword, units
            // and statuses; inside getCarsListFromAll a non-null statusId replaces vehicleStatus
            // as the status flag.
            getCarsListFromAll(1, vehicleStatus, searchBtn.getText().toString(), cityCode, null, enterpriseId, statusId);
        }else if(type == 4){
            loadEnvData(1);
        }else if (type == 5) {
            loadVideoData(1);
        }

    }


    /**
     * Requests one page of environmental points; the parameter shadows the pageIndex field, which
     * is why the callback names the field through SearchCarListActivity.this.
     */
    private void loadEnvData(int pageIndex) {
        this.pageIndex = pageIndex;
        String deptId = "";
        // Joins the selected unit ids with commas, e.g. [12, 7, 30] becomes "12,7,30"; with none
        // selected null is sent instead of an empty string.
        if (enterpriseId != null && enterpriseId.size() > 0) {
            for (int i = 0; i < enterpriseId.size(); i++) {
                deptId = deptId + enterpriseId.get(i);
                if (i < enterpriseId.size() - 1) {
                    deptId = deptId + ",";
                }
            }
        } else {
            deptId = null;
        }
        String keyword = searchBtn.getText().toString();
        // An empty search box sends null rather than an empty keyword.
        if (TextUtils.isEmpty(keyword)){
            keyword = null;
        }
        NetworkApi.getEnvApiService().envList(this.pageIndex,pageSize,deptId,keyword)
                .map(new HttpResultFunc<EnvModel>())
                .compose(RxSchedulers.<EnvModel>io_main())
                .subscribe(new BaseObserver<EnvModel>(this,true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                        // Only a failed later page resets the load-more footer; a failed first
                        // page just shows the message.
                        if (SearchCarListActivity.this.pageIndex > 1) {
                            envAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(EnvModel envModel) {
                        //清楚数据
                        if (envList != null && !isPull) {
                            // A fresh query, not a loadMore, empties the old rows first; envList
                            // stays null until the first reply, so the very first load skips this.
                            envAdapter.getData().clear();
                            envAdapter.notifyDataSetChanged();
                        }

                        if (envModel != null){
                            envList = envModel.rows;
                            // The count label shows the server's total, not the number of rows on
                            // screen.
                            vehicleCount.setText(envModel.totalCount + "");
                        }

                        // With null rows, page 1 shows the error view, and pageIndex is left where
                        // the request set it.
                        if (envList == null) {
                            if (SearchCarListActivity.this.pageIndex == 1) {
                                envAdapter.setEmptyView(errorView);
                            }
                            return;
                        }

                        if (SearchCarListActivity.this.pageIndex == 1) {
                            envAdapter.setNewData(envList);
                            // A first page shorter than pageSize, e.g. 13 of 20 rows, ends paging
                            // at once.
                            if (envList.size() < pageSize) {
                                envAdapter.loadMoreEnd();
                            }
                        } else if (SearchCarListActivity.this.pageIndex > 1) {
                            envAdapter.addData(envList);
                            envAdapter.loadMoreComplete();
                        }
                        // After page 1 succeeds this becomes 2, which loadMore requests next.
                        SearchCarListActivity.this.pageIndex++;
                        isPull = false;

                        // Hides the keyboard once results are shown.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }
                    }
                });

    }

    /**
     * Same paging flow as loadEnvData for video points, with one extra status value in the
     * request.
     */
    private void loadVideoData(int pageIndex) {
        this.pageIndex = pageIndex;
        String deptId = "";
        if (enterpriseId != null && enterpriseId.size() > 0) {
            for (int i = 0; i < enterpriseId.size(); i++) {
                deptId = deptId + enterpriseId.get(i);
                if (i < enterpriseId.size() - 1) {
                    deptId = deptId + ",";
                }
            }
        } else {
            deptId = null;
        }
        // The video request takes one status value: exactly one selected id of 4 sends 1 and of 5
        // sends 0; none, several or any other id sends null, e.g. [4, 5] sends no status.
        Integer status = null;
        if (statusId != null && statusId.size() == 1){
            Integer integer = (Integer) statusId.get(0);
            if (integer == 4){
                status = 1;
            }else if (integer == 5){
                status = 0;
            }
        }
        String keyword = searchBtn.getText().toString();
        if (TextUtils.isEmpty(keyword)){
            keyword = null;
        }

        // Arguments in order are page, page size, status, unit ids and keyword.
        NetworkApi.getVideoApiService().videoList(this.pageIndex,pageSize,status,deptId,keyword)
                .map(new HttpResultFunc<VideoModel>())
                .compose(RxSchedulers.<VideoModel>io_main())
                .subscribe(new BaseObserver<VideoModel>(this,true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                        if (SearchCarListActivity.this.pageIndex > 1) {
                            videoAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(VideoModel videoModel) {
                        //清楚数据
                        if (videoList != null && !isPull) {
                            videoAdapter.getData().clear();
                            videoAdapter.notifyDataSetChanged();
                        }

                        if (videoModel != null){
                            videoList = videoModel.rows;
                            vehicleCount.setText(videoModel.totalCount + "");
                        }

                        if (videoList == null) {
                            if (SearchCarListActivity.this.pageIndex == 1) {
                                videoAdapter.setEmptyView(errorView);
                            }
                            return;
                        }

                        if (SearchCarListActivity.this.pageIndex == 1) {
                            videoAdapter.setNewData(videoList);
                            if (videoList.size() < pageSize) {
                                videoAdapter.loadMoreEnd();
                            }
                        } else if (SearchCarListActivity.this.pageIndex > 1) {
                            videoAdapter.addData(videoList);
                            videoAdapter.loadMoreComplete();
                        }
                        SearchCarListActivity.this.pageIndex++;
                        isPull = false;

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }
                    }
                });

    }
    //初始化adapter
    private void initAdapter() {
        // Builds the adapter for the current type and sets it on recyclerView; vehicleListBeen
        // must already exist, as doBusiness ensures.
        if (type == 2 || type ==1){
            adapter = new CarListAdapter(R.layout.item_check_car_list_four, vehicleListBeen);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // A last page shorter than pageSize means no more data; before any reply
                    // carList is null and loadMore runs.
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
                    CarListEntity.DataBean.VehicleListBean dataBean = (CarListEntity.DataBean.VehicleListBean)
                            adapter.getData().get(position);

                    //车辆和人员的返回逻辑一样，都是把选择的数据和筛选条件通过 setResult 传回
                    if (type == 1) {
                        // Each flag comes from the label text: a label reads "状态(n)" or "单位(n)"
                        // only after a selection was applied.
                        tvUnit.setText("车");
                        Intent intent = new Intent();
                        intent.putExtra("type", type);
                        // The picked row goes back under location_data, together with the same
                        // filter keys that doBusiness reads.
                        intent.putExtra("location_data", dataBean);
                        intent.putExtra("vehicleSelectStatus", statusText.getText().toString().startsWith("状态("));
                        intent.putExtra("vehicleSelectDept", companyText.getText().toString().startsWith("单位("));
                        intent.putExtra("vehicleSearchWord", searchBtn.getText().toString());
                        intent.putExtra("vehicleDeptList", enterpriseId);
                        intent.putExtra("vehicleStatusList", statusId);
                        SearchCarListActivity.this.setResult(RESULT_OK, intent);
                        SearchCarListActivity.this.finish();
                    } else if (type == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("type", type);
                        intent.putExtra("location_data", dataBean);
                        intent.putExtra("personSelectStatus", statusText.getText().toString().startsWith("状态("));
                        intent.putExtra("personSelectDept", companyText.getText().toString().startsWith("单位("));
                        intent.putExtra("personSearchWord", searchBtn.getText().toString());
                        intent.putExtra("personDeptList", enterpriseId);
                        intent.putExtra("personStatusList", statusId);
                        SearchCarListActivity.this.setResult(RESULT_OK, intent);
                        SearchCarListActivity.this.finish();
                    } else {
                        Intent intent = new Intent(mContext, DeviceMonitorActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("search_marker_info", dataBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CarListEntity.DataBean.VehicleListBean dataBean =
                            (CarListEntity.DataBean.VehicleListBean) adapter.getData().get(position);
                    // Vehicles need more than one camera, and any row needs a GPS time, before
                    // video is offered.
                    if (dataBean.getType() == 1 && dataBean.getCameraNum() <= 1) {
                        Toasts.showShort("该设备不支持视频查看");
                        return;
                    }
                    if (TextUtils.isEmpty(dataBean.getGpsDateTime())) {
                        Toasts.showShort("该设备不支持视频查看");
                        return;
                    }
                    // Splits the decimal digits of cameraDirection and keeps every piece that is
                    // not "0" as an open channel; for 1023 the digits 1, 2 and 3 are kept and the
                    // 0 dropped.
                    String[] strings = Integer.toString(dataBean.getCameraDirection()).split("");
                    //存放设备的通道信息，0表示关闭状态
                    ArrayList<String> chanelList = new ArrayList<>();
                    for (int i = 0; i < strings.length; i++) {
                        //存入不为0的值，表示通道开启状态
                        if (!strings[i].equals("0")) {
                            chanelList.add(strings[i]);
                        }
                    }
                    //状态 2 或 5 视为离线
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("monitoring_data_bean", dataBean);
                    bundle.putStringArrayList("chanel_list", chanelList);
                    // Status ids 2 and 5 are the offline codes that transformModel sets for
                    // vehicles and persons.
                    bundle.putBoolean("isOffline", dataBean.getVehicleStatusId() == 2 || dataBean.getVehicleStatusId() == 5);
                    startActivity(PlayRenCheVideoActivityNew.class, bundle);
                }
            });
            recyclerView.setAdapter(adapter);
        }else if (type == 4){
            // envList is still null here; rows arrive later through setNewData and addData in
            // loadEnvData.
            envAdapter = new EnvListAdapter(R.layout.list_item_env,envList);
            envAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Same end-of-data rule as for vehicles, applied to the last environmental
                    // page.
                    if (envList != null && envList.size() < pageSize) {
                        envAdapter.loadMoreEnd();
                    } else {
                        loadMore();
                    }
                }
            }, recyclerView);
            envAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the adapter's data, which holds all loaded pages, not from
                    // envList, which holds only the last one.
                    EnvModel.Data data = envAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",data.id);
                    bundle.putString("name",data.name);
                    startActivity(LeaderEnvirmentDetailActivity.class,bundle);
                }
            });
            recyclerView.setAdapter(envAdapter);
        }else if (type == 5){
            videoAdapter = new VideoListAdapter(R.layout.list_item_video,videoList);
            videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if (videoList != null && videoList.size() < pageSize) {
                        videoAdapter.loadMoreEnd();
                    } else {
                        loadMore();
                    }
                }
            }, recyclerView);
            videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VideoModel.Data data = videoAdapter.getData().get(position);
                    Bundle bundle = new Bundle();

                    // Camera type 2 opens HikVideoActivity with isQiuDevice true; any other type
                    // opens LeaderVideoDetailActivity with false.
                    if(data.cameraType == 2){
                        bundle.putString("deviceNo",data.cameraIndexCode);
                        bundle.putString("name",data.name);
                        bundle.putBoolean("isQiuDevice",true);
                        startActivity(HikVideoActivity.class,bundle);
                    }else{
                        bundle.putString("name",data.name);
                        bundle.putString("deviceNo",data.cameraIndexCode);
                        bundle.putBoolean("isQiuDevice",false);
                        startActivity(LeaderVideoDetailActivity.class,bundle);
                    }
                }
            });
            recyclerView.setAdapter(videoAdapter);
        }
    }

    //返回监听，车辆和人员根据需要进行相关的逻辑处理 然后返回
    private void backPage() {
        // Returns the filter state without a picked row so the caller can restore the search;
        // other types simply close.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("vehicleSelectStatus", statusText.getText().toString().startsWith("状态("));
            intent.putExtra("vehicleSelectDept", companyText.getText().toString().startsWith("单位("));
            intent.putExtra("vehicleSearchWord", searchBtn.getText().toString());
            intent.putExtra("vehicleDeptList", enterpriseId);
            intent.putExtra("vehicleStatusList", statusId);
            setResult(RESULT_OK, intent);
            finish();
        } else if (type == 2) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("personSelectStatus", statusText.getText().toString().startsWith("状态("));
            intent.putExtra("personSelectDept", companyText.getText().toString().startsWith("单位("));
            intent.putExtra("personSearchWord", searchBtn.getText().toString());
            intent.putExtra("personDeptList", enterpriseId);
            intent.putExtra("personStatusList", statusId);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            SearchCarListActivity.this.finish();
        }
    }

    private void initApi() {
        // Replies arrive in this activity's onNext and onError; the api's own progress display is
        // off because the request methods show a loading dialog.
        carListApi = new CarListApi(this, this);
        carListApi.setShowProgress(false);
        // This path is also the key that onNext and onError compare to pick their handling.
        carListApi.setMethod("/oneMap/searchPersonAndVehicle");
    }

    /**
     * Pages the full list with no keyword; the loading dialog shown here is dismissed in onNext or
     * onError.
     */
    private void getCarsListFromServer(int pageIndex, List<Integer> vehicleStatusFlag) {
        showDialog(R.string.loading, 1);
        this.pageIndex = pageIndex;
        GetCarsRequestEntity1 getCarsRequestEntity1 = new GetCarsRequestEntity1();
        // platId is 0 unless the caller passed one, so 0 is sent; only -1 leaves it out.
        if (platId != -1) {
            getCarsRequestEntity1.setPlatformId(platId);
        }
        getCarsRequestEntity1.setVehicleStatusFlag(vehicleStatusFlag);
        if (!TextUtils.isEmpty(platAppKey)) {
            getCarsRequestEntity1.setApp_Key(platAppKey);
        }
        getCarsRequestEntity1.setPageSize(pageSize);
        getCarsRequestEntity1.setPageIndex(pageIndex);
        getCarsRequestEntity1.setVehicleType(type);
        carListApi.getCars(getCarsRequestEntity1);
    }

    /**
     * Same request as getCarsListFromServer with the keyword added as vehicleNo.
     */
    private void getCarsListFromSearch(int pageIndex, List<Integer> vehicleStatusFlag, String vehicleNo) {
        showDialog(R.string.loading, 1);
        this.pageIndex = pageIndex;
        GetCarsRequestEntity1 getCarsRequestEntity1 = new GetCarsRequestEntity1();
        if (platId != -1) {
            getCarsRequestEntity1.setPlatformId(platId);
        }
        getCarsRequestEntity1.setVehicleStatusFlag(vehicleStatusFlag);
        if (!TextUtils.isEmpty(platAppKey)) {
            getCarsRequestEntity1.setApp_Key(platAppKey);
        }
        if (vehicleNo != null) {
            getCarsRequestEntity1.setVehicleNo(vehicleNo);
        }
        getCarsRequestEntity1.setPageSize(pageSize);
        getCarsRequestEntity1.setPageIndex(pageIndex);
        getCarsRequestEntity1.setVehicleType(type);
        carListApi.getCars(getCarsRequestEntity1);
    }

    /**
     * Most general request: each optional argument is set only when it is not null.
     */
    private void getCarsListFromAll(int pageIndex, List<Integer> vehicleStatusFlag, String vehicleNo,
                                    String regionCityCode, String regionAreaCode, List<String> resourceTypeIds,
                                    List<Integer> types) {
        showDialog(R.string.loading, 1);
        this.pageIndex = pageIndex;
        GetCarsRequestEntity1 getCarsRequestEntity1 = new GetCarsRequestEntity1();
        if (platId != -1) {
            getCarsRequestEntity1.setPlatformId(platId);
        }
        getCarsRequestEntity1.setVehicleStatusFlag(vehicleStatusFlag);
        if (!TextUtils.isEmpty(platAppKey)) {
            getCarsRequestEntity1.setApp_Key(platAppKey);
        }
        if (vehicleNo != null) {
            getCarsRequestEntity1.setVehicleNo(vehicleNo);
        }
        if (regionCityCode != null) {
            getCarsRequestEntity1.setRegionCityCode(regionCityCode);
        }
        if (regionAreaCode != null) {
            getCarsRequestEntity1.setRegionAreaCode(regionAreaCode);
        }
        if (resourceTypeIds != null) {
            // Unit ids from enterpriseId are passed here as resource type ids.
            getCarsRequestEntity1.setResourceTypeIds(resourceTypeIds);
        }
        if (types != null) {
            // A non-null types list replaces the status flag set above; statusId starts as an
            // empty list, so in that case an empty list is sent.
            getCarsRequestEntity1.setVehicleStatusFlag(types);
        }
        getCarsRequestEntity1.setPageSize(pageSize);
        getCarsRequestEntity1.setPageIndex(pageIndex);
        getCarsRequestEntity1.setVehicleType(type);
        carListApi.getCars(getCarsRequestEntity1);
    }

    private void loadMore() {
        // Marks the request as a page append so the reply does not clear the list.
        isPull = true;
        if (type == 2 || type == 1) {
            // Keyword from the Editable kept in inputStr; null or empty sends none, which is how
            // an area pick keeps the keyword out of later pages.
            String keyword = (null != inputStr && inputStr.length() > 0) ? inputStr.toString() : null;
            // With no area, city, unit or status chosen, the plain search or the full list is
            // paged.
            if (cityCode == null && areaCode == null && enterpriseId.size() == 0 && statusId.size() == 0) {//什么都没有选
                if (keyword != null) {
                    getCarsListFromSearch(pageIndex, vehicleStatus, keyword);
                } else {
                    getCarsListFromServer(pageIndex, vehicleStatus);
                }
            } else {
                // The "city" preference picks whether cityCode or areaCode goes with the next
                // page, matching the choice made in onActivityResult.
                if (BaseApplication.mPref.get("city", false)) {//根据城市
                    getCarsListFromAll(pageIndex, vehicleStatus, keyword, cityCode, null, enterpriseId, statusId);
                } else {//根据地区
                    getCarsListFromAll(pageIndex, vehicleStatus, keyword, null, areaCode, enterpriseId, statusId);
                }
            }
        }else if (type == 4){
            // pageIndex already points at the page after the last one shown.
            loadEnvData(pageIndex);
        }else if (type == 5){
            loadVideoData(pageIndex);
        }
    }
    @Override
    public void onNext(String resulet, String method) {
        dismissDialog();
        if (method.equals("/oneMap/searchPersonAndVehicle")) {
            // The reply is JSON with code, msg and data; a non-zero code shows msg and stops
            // without touching the list or pageIndex.
            JSONObject jsonObject = JSON.parseObject(resulet);
            int code = jsonObject.getIntValue("code");
            if (code != 0) {
                ToastUtils.showShort(jsonObject.getString("msg"));
                return;
            }
            // data is parsed into SearchCarResponse and mapped to CarListEntity so the adapter
            // works with VehicleListBean rows.
            CarListEntity carListEntity = transformModel(JSON.parseObject(jsonObject.getString("data"), SearchCarResponse.class));
            //清楚数据
            if (carList != null && !isPull) {
                // Only a fresh query clears; a loadMore reply appends to the rows already shown.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // transformModel always builds a list, so an empty reply gives zero rows, which on
            // page 1 shows an empty list and ends paging because 0 is below pageSize.
            carList = carListEntity.getData().getVehicleList();
            data = carListEntity.getData();
            if (data != null) {
                int total = data.getTotal();
                vehicleCount.setText(total + "");
            }
            if (carList == null) {
                if (pageIndex == 1) {
                    adapter.setEmptyView(errorView);
                }
                return;
            }

            if (pageIndex == 1) {
                adapter.setNewData(carList);
                if (carList.size() < pageSize) {
                    adapter.loadMoreEnd();
                }
            } else if (pageIndex > 1) {
                adapter.addData(carList);
                adapter.loadMoreComplete();
            }
            // Advances the page only after a successful reply, e.g. from 1 to 2 after the first
            // page.
            pageIndex++;
            isPull = false;
        }
        // Runs for any method, but not after a non-zero code, which returns above.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Maps server rows one to one into VehicleListBean, stamping each with the current type plus a
     * status label and id; null or empty rows give an empty list that still carries the server
     * total.
     */
    private CarListEntity transformModel(SearchCarResponse carResponse) {
        CarListEntity carListEntity = new CarListEntity();
        CarListEntity.DataBean dataBean = new CarListEntity.DataBean();
        List<CarListEntity.DataBean.VehicleListBean> dataBeanList = new ArrayList<>();
        if (carResponse.data.rows != null && carResponse.data.rows.size() > 0) {
            for (Car car : carResponse.data.rows) {
                CarListEntity.DataBean.VehicleListBean data = new CarListEntity.DataBean.VehicleListBean();
                data.setId(car.id);
                data.setDeviceNo(car.deviceNo);
                data.setAddress(car.poi);
                data.setType(type);
                data.setLat(car.lat);
                data.setLon(car.lng);
                data.setGpsDateTime(car.gdt);
                data.setVehicleNo(car.vehicleNo);
                data.setCameraNum(car.cameraNum);
                data.setCameraDirection(car.cameraDirection);
                data.setName(car.resourceTypeName);
                data.setDistName(car.areaName);
                // For vehicles, codes 0, 1 and 2 map to status ids 1, 2 and 3; any other code
                // leaves status text and id unset.
                if (type == 1) {
                    //0-车辆在线 1车辆离线 2作业车辆
                    if (car.stateCode == 0) {
                        data.setVehicleStatus("在线车辆");
                        data.setVehicleStatusId(1);
                    } else if (car.stateCode == 1) {
                        data.setVehicleStatus("离线车辆");
                        data.setVehicleStatusId(2);
                    } else if (car.stateCode == 2) {
                        data.setVehicleStatus("作业车辆");
                        data.setVehicleStatusId(3);
                    }

                } else if (type == 2) {
                    // For persons only code 1 counts as offline (id 5); every other code,
                    // including unknown ones, is online (id 4).
                    if (car.stateCode != 1) {
                        data.setVehicleStatus("在线人员");
                        data.setVehicleStatusId(4);
                    } else {
                        data.setVehicleStatus("离线人员");
                        data.setVehicleStatusId(5);
                    }
                }
                dataBeanList.add(data);
            }
        }
        // The total is the server count across all pages, not the size of this page.
        dataBean.setTotal(carResponse.data.totalCount);
        dataBean.setVehicleList(dataBeanList);
        carListEntity.setData(dataBean);
        return carListEntity;
    }

    @Override
    public void onError(ApiException ex, String method) {
        dismissDialog();
        if (method.equals("/oneMap/searchPersonAndVehicle")) {
            if (pageIndex == 1) {
                adapter.setEmptyView(errorView);
            } else if (pageIndex > 1) {
                adapter.loadMoreFail();
            }
        }
    }

    @OnClick({R.id.check_car_back, R.id.button_sure, R.id.area, R.id.company, R.id.status, R.id.search_history_clean, R.id.search_voice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_car_back://返回
                backPage();
                break;
            case R.id.button_sure://确定
                if (type == 2 || type == 1) {
                    //点确定时重置所有的选项
                    areaText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    areaImg.setImageResource(R.mipmap.seacrh_area_n);
                    areaText.setText("区域");
                    companyImg.setImageResource(R.mipmap.seacrh_company_n);
                    companyText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    companyText.setText("单位");
                    statusImg.setImageResource(R.mipmap.seacrh_state_n);
                    statusText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    statusText.setText("状态");
                    // Clears the filter state that loadMore and later picks read, so the confirmed
                    // search runs with no area, city, unit or status.
                    areaCode = null;
                    cityCode = null;
                    enterpriseId = new ArrayList();
                    statusId = new ArrayList();
                    index = 0;
                    index_status = 0;

                    inputStr = searchBtn.getText();
                    pageIndex = 1;
                    // An empty box pages the full list and a keyword pages the search; both pass
                    // null status flags rather than vehicleStatus.
                    if (inputStr.length() == 0) {
                        getCarsListFromServer(pageIndex, null);
                    } else {
                        // New keywords are trimmed and appended; if the history held more than
                        // nine entries at the last focus, the oldest is removed, e.g. 10 grows to
                        // 11 and drops back to 10.
                        if (!hasData(searchBtn.getText().toString().trim())) {
                            insertData(searchBtn.getText().toString().trim());
                            if (searchCount > 9) {
                                deleteData();
                            }
                            // Saves the updated history so initData loads it next time.
                            BaseApplication.mPref.put("records", list);
                        }
                        // The request sends the untrimmed text, while the history stores the
                        // trimmed form.
                        getCarsListFromSearch(pageIndex, null, inputStr.toString());
                    }
                }else if (type == 4){
                    // Monitoring types keep their unit selection and only record the keyword
                    // before reloading page 1.
                    if (!hasData(searchBtn.getText().toString().trim())) {
                        insertData(searchBtn.getText().toString().trim());
                        if (searchCount > 9) {
                            deleteData();
                        }
                        BaseApplication.mPref.put("records", list);
                    }
                    loadEnvData(1);
                }else if (type == 5) {
                    if (!hasData(searchBtn.getText().toString().trim())) {
                        insertData(searchBtn.getText().toString().trim());
                        if (searchCount > 9) {
                            deleteData();
                        }
                        BaseApplication.mPref.put("records", list);
                    }
                    loadVideoData(1);
                }
                // Closes the history panel and drops focus so the results are in view.
                searchListview.setVisibility(View.GONE);
                searchHistory.setVisibility(View.GONE);
                searchHistoryClean.setVisibility(View.GONE);
                searchBtn.clearFocus();

                break;
            case R.id.area:
                //搜索结果返回areaCode
                startActivityForResult(new Intent(this, SearchCarAreaActivity.class), Constants.AREA_CODE);
                break;

            case R.id.company:

                Intent intent = new Intent(this, SearchCarDeptActivity.class);
                // The unit picker is told which kind of resource is being searched.
                intent.putExtra("flag",type);
                startActivityForResult(intent, Constants.COMPANY_CODE);
                break;

            case R.id.status:
                Intent intent2 = new Intent(this, SearchCarStatusActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                intent2.putExtras(bundle);
                startActivityForResult(intent2, Constants.STATUS_CODE);
                break;
            case R.id.search_history_clean:
                // Clears the same list object that the history adapter wraps, so notifying it
                // empties the shown list; the cleared list is also saved.
                if (list != null) {
                    list.clear();
                    BaseApplication.mPref.put("records", list);
                    baseAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.search_voice_btn:
                // Voice search needs RECORD_AUDIO; recordPermission asks for it or starts
                // listening.
                recordPermission();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.search_history_clean)
    public void onViewClicked() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code alone; resultCode is not read, and only a non-null data
        // intent applies a selection.
        switch (requestCode) {
            case Constants.COMPANY_CODE://company

                if (data != null) {
                    // Count and ids of the chosen units are saved to preferences and shown on the
                    // label, e.g. 2 gives a blue "单位(2)" and 0 the plain grey "单位".
                    index = data.getIntExtra("chosed_company_count", 0);
                    enterpriseId = data.getStringArrayListExtra("chosed_company");
                    BaseApplication.mPref.put("all_enterprise_history", enterpriseId);
                    BaseApplication.mPref.put("all_enterprise_history_index", index);
                    companyImg.setImageResource(index == 0 ? R.mipmap.seacrh_company_n : R.mipmap.seacrh_company_s);
                    companyText.setTextColor(getResources().getColor(index == 0 ? R.color.color_7b7d87 : R.color.color_3179e2));
                    companyText.setText(index == 0 ? "单位" : "单位(" + index + ")");
                    if (type == 2 || type == 1) {
                        inputStr = searchBtn.getText();
                        // Reloads page 1 with the keyword and the area or city chosen earlier, as
                        // the "city" preference selects.
                        if (!BaseApplication.mPref.get("city", false)) {
                            getCarsListFromAll(1, vehicleStatus, searchBtn.getText().toString(), null, areaCode, enterpriseId, statusId);
                        } else {
                            getCarsListFromAll(1, vehicleStatus, searchBtn.getText().toString(), cityCode, null, enterpriseId, statusId);
                        }
                    }else if (type == 4){
                        loadEnvData(1);
                    }else if (type == 5) {
                        loadVideoData(1);
                    }

                }

                break;
            case Constants.AREA_CODE://area

                if (data != null) {
                    // The "city" preference decides whether the picker's area or city extras are
                    // read; the other code keeps its earlier value.
                    if (!BaseApplication.mPref.get("city", false)) {
                        areaCode = data.getStringExtra("chosed_area");
                        areaName = data.getStringExtra("chosed_area_name");
                        BaseApplication.mPref.put("all_area", areaName);
                        BaseApplication.mPref.put("all_area_code", areaCode);
                    } else {
                        cityCode = data.getStringExtra("chosed_city");
                        cityName = data.getStringExtra("chosed_city_name");
                        BaseApplication.mPref.put("all_city", cityName);
                        BaseApplication.mPref.put("all_city_code", cityCode);
                    }
                    // The reload sends no keyword, so later pages are loaded without one too.
                    inputStr = null;
                    if (!BaseApplication.mPref.get("city", false)) {
                        areaText.setText( areaName);
                        areaText.setTextColor(getResources().getColor(R.color.color_3179e2));
                        areaImg.setImageResource(R.mipmap.seacrh_area_s);
                        // Reloads page 1 for the chosen area or city with no keyword, through the
                        // vehicle and person request whatever the type.
                        getCarsListFromAll(1, vehicleStatus, null, null, areaCode, enterpriseId, statusId);
                    } else {
                        areaText.setText( cityName);
                        areaText.setTextColor(getResources().getColor(R.color.color_3179e2));
                        areaImg.setImageResource(R.mipmap.seacrh_area_s);
                        getCarsListFromAll(1, vehicleStatus, null, cityCode, null, enterpriseId, statusId);
                    }
                }
                break;
            case Constants.STATUS_CODE://status
                if (data != null) {
                    // The status label turns blue and shows the count even when it is 0, e.g.
                    // "状态(0)".
                    index_status = data.getLongExtra("chosed_status_count", 0);
                    statusId = data.getIntegerArrayListExtra("chosed_status");
                    BaseApplication.mPref.put("all_status_history", statusId);
                    BaseApplication.mPref.put("all_status_history_index", index_status);
                    statusImg.setImageResource(R.mipmap.seacrh_state_s);
                    statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    statusText.setText("状态(" + index_status + ")");
                    if (type == 2 || type == 1) {
                        inputStr = searchBtn.getText();
                        if (!BaseApplication.mPref.get("city", false)) {
                            getCarsListFromAll(1, vehicleStatus, searchBtn.getText().toString(), null, areaCode, enterpriseId, statusId);
                        } else {
                            getCarsListFromAll(1, vehicleStatus, searchBtn.getText().toString(), cityCode, null, enterpriseId, statusId);
                        }

                    }else if (type == 5) {
                        // Type 4 has no branch here because its status chip is hidden in initView.
                        loadVideoData(1);
                    }

                }
                break;
        }
        // The base class still receives every result after the cases above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open history panel; only a second press leaves through backPage,
        // which returns the filters for vehicles and persons.
        if (searchListview.getVisibility() == View.VISIBLE) {
            searchListview.setVisibility(View.GONE);
            searchHistory.setVisibility(View.GONE);
            searchHistoryClean.setVisibility(View.GONE);
            searchBtn.clearFocus();
        } else {
            backPage();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the voice subscription and unregisters from the RxBus tag so no voice text reaches
        // the activity after it is destroyed.
        if (voiceSubscription != null) {
            voiceSubscription.unsubscribe();
            voiceSubscription = null;
            RxBus.$().unregister("tag_text_for_voice", observable);
        }
        super.onDestroy();
    }

    /**
     * 判断历史记录中是否已存在该关键字
     */
    private boolean hasData(String tempName) {
        // A missing list counts as containing nothing; the match is exact, so text differing only
        // in case is a new entry.
        if (list != null) {
            if (!list.contains(tempName)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void insertData(String tempName) {
        if (list != null) {
            // Appends at the end, so the oldest entry stays at index 0 for deleteData.
            list.add(tempName);
        } else {
            list = new ArrayList<>();
            list.add(tempName);
        }
    }

    /**
     * 删除第一条数据
     */
    private void deleteData() {
        // Expects a non-empty list; button_sure calls it only right after insertData.
        list.remove(0);
    }

    /**
     * 在查询数据的时候就进行UI更新
     */
    private void queryData(String tempName) {
        if (list != null) {
            // Records the size before any insert in button_sure and wraps list itself, so later
            // changes to list show after notifyDataSetChanged.
            searchCount = list.size();
            baseAdapter = new ArrayAdapter<>(this, R.layout.item_search_history_list, list);
            searchListview.setAdapter(baseAdapter);
            baseAdapter.notifyDataSetChanged();
            // Saves the list again each time the search box gains focus.
            BaseApplication.mPref.put("records", list);
        } else {
            searchCount = 0;
        }
    }

    /**
     * Voice text stream from RxBus and its subscription; the subscription is made at most once and
     * released in onDestroy.
     */
    private Observable<String> observable;
    private Subscription voiceSubscription;

    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already listening: both this method and onPermissionsGranted can subscribe, and this
            // check keeps it to one subscription.
            if (voiceSubscription != null) {
                return;
            }
            // Only listens for text posted under "tag_text_for_voice" and puts it in the search
            // box on the main thread; no search starts from it.
            observable = RxBus.$().register("tag_text_for_voice");
            voiceSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    searchBtn.setText(s);
                }
            });
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                // EasyPermissions turns the raw result into onPermissionsGranted or
                // onPermissionsDenied and reruns the annotated method.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                // Same guarded subscription as in recordPermission.
                if (voiceSubscription != null) {
                    break;
                }
                observable = RxBus.$().register("tag_text_for_voice");
                voiceSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        searchBtn.setText(s);
                    }
                });
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:

                // When the check fails the user gets a toast and the dialog names the recording
                // permission; otherwise s stays empty.
                boolean recordPermissionCheck = ErrorDiagnosisUtil.recordPermissionCheck(this);
                String s = "";
                if (!recordPermissionCheck) {
                    Toasts.showSingleShort("录音权限获取失败");
                    s = "录音";
                }
                // Stores the request code in preferences before the missing-permission dialog
                // opens.
                BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
                PermissionUtil.showMissingPermissionDialog(this, s);

                break;
        }

    }
}
