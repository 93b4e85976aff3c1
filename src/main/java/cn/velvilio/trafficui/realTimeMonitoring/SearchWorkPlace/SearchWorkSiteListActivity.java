/*
 * Shows a searchable list of work sites filtered by company ids, status ids and a name fragment.
 * Every query goes through getSitesListFromAll, which joins the filters into comma-separated
 * strings, calls the site-list API and then replaces or appends adapter rows according to
 * mPageIndex. The filter lists are shared state: initView seeds statusId from preferences,
 * onActivityResult replaces them after the filter screens that onViewClicked opens, and each
 * change triggers a fresh page-1 query. Search history lives in list and is persisted under the
 * "records" key, and voice text reaches the search field through an RxBus tag once recording
 * permission is held.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetSiteListRequestEntity;
import cn.velvilio.entity.requestEntity.GetSiteListRequestEntityTwo;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.GetSiteListResponseEntity;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.activity.SearchCarDeptActivity;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.adapter.WorkSiteListAdapter;
import cn.velvilio.ui.activity.SiteDetailActivity;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.ui.widget.SearchListView;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements HttpOnNextListener for path-keyed network callbacks and
 * EasyPermissions.PermissionCallbacks for the record-audio request started from the voice button.
 */
@SuppressWarnings("ALL")
public class SearchWorkSiteListActivity extends BaseActivity implements HttpOnNextListener,EasyPermissions.PermissionCallbacks {

    @Bind(R.id.check_site_back)
    TextView checkSiteBack;
    @Bind(R.id.button_sure)
    TextView buttonSure;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.search_listview)
    SearchListView searchListview;
    @Bind(R.id.search_history)
    TextView searchHistory;
    @Bind(R.id.search_history_clean)
    TextView searchHistoryClean;
    @Bind(R.id.search_work_site_list_sv)
    ScrollView searchWorkSiteListSv;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.area_img)
    ImageView areaImg;
    @Bind(R.id.area_text)
    TextView areaText;
    @Bind(R.id.area)
    LinearLayout area;
    @Bind(R.id.type_img)
    ImageView typeImg;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.type)
    LinearLayout type;
    @Bind(R.id.work_site_count)
    TextView workSiteCount;
    private GetSiteListResponseEntity.DataBean data;
    private WorkSiteListAdapter adapter;
    private View errorView;
    /**
     * Page number used by the next request. Every getSitesListFromAll call overwrites it, and
     * onNext increments it after a non-null response.
     */
    private int mPageIndex = 1;
    private int pageSize = 10;
    /**
     * True only between loadMore and the next successful response; while it is true, onNext
     * appends rows instead of clearing the existing ones.
     */
    private boolean isPull;
    /**
     * -1 means no department has been chosen, and the tenant defaults in onActivityResult are
     * applied only while it is still -1.
     */
    private int departmentId;
    private String departmentName;
    private int statusType;
    /**
     * The latest response list. It stays null until the first non-null response, so the first
     * onNext skips the step that clears old rows.
     */
    private List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> siteList;
    /**
     * History size recorded by the last queryData call. insertData does not update it, so the cap
     * check in onViewClicked compares against the size the list had when the panel last opened.
     */
    private int searchCount;
    private List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> siteListBean;
    private String platAppKey;
    private int platId;
    /**
     * Raw list of company ids. It is replaced by the string array extra from the company picker
     * and passed on as the List<String> of enterprise ids.
     */
    private ArrayList enterpriseId = new ArrayList();//公司id
    /**
     * Status ids. initView fills it with the Integer keys of the stored status map, and the type
     * picker result replaces it.
     */
    private ArrayList statusId= new ArrayList();//状态id
    private long index = 0;
    private long index_status = 0;
    private List<Integer> companyId = new ArrayList<>();
    private List<Integer> staId = new ArrayList<>();
    /**
     * Search history, oldest first: insertData appends at the end and deleteData removes index 0.
     */
    private List<String> list = new ArrayList<>();
    private GetSiteListRequestEntity.CenrtPointBean cenrtPointBean = new GetSiteListRequestEntity.CenrtPointBean();
    private GetSiteListRequestEntityTwo.CenrtPointBean cenrtPointBeanTwo = new GetSiteListRequestEntityTwo.CenrtPointBean();
    /**
     * Stays null until the voice tag is registered. The non-null check in both registration paths
     * keeps the tag from being registered twice.
     */
    private Observable<String> observable;
    private Editable inputStr;
    private String startTime = "2000-01-01 00:00:00";
    private String endTime = "2000-01-01 00:00:00";
    private List<GetRegionResponseEntity.DataBean> areaList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();
    /**
     * Created by queryData, so it exists only after the search field has gained focus at least
     * once.
     */
    private BaseAdapter baseAdapter;
    public static final String SITE_TYPE_FLAG = "site_type_flag";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_work_site_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both branches reset the department and both filter lists; only the restore path reloads
        // the history list from the "records" preference.
        if (savedInstanceState == null) {
            departmentId = -1;
            departmentName = null;
            enterpriseId.clear();
            statusId.clear();
        } else {
            list = (List<String>) BaseApplication.mPref.get("records");
            departmentId = -1;
            departmentName = null;
            enterpriseId.clear();
            statusId.clear();
        }
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // The stored coordinates are strings, and the literals are the fallback when none are
        // stored. Double.valueOf throws NumberFormatException if a stored value is not numeric.
        String location_lat = BaseApplication.mPref.get("location_lat", "37.87046");
        String location_long = BaseApplication.mPref.get("location_long", "112.549717");
        cenrtPointBean.setLat(Double.valueOf(location_lat));
        cenrtPointBean.setLon(Double.valueOf(location_long));
        cenrtPointBeanTwo.setLat(Double.valueOf(location_lat));
        cenrtPointBeanTwo.setLon(Double.valueOf(location_long));
        //加载的待筛选状态
        HashMap all_status = (HashMap) BaseApplication.mPref.get("all_status_site");
        if(all_status!=null) {
            if (all_status.size() > 0) {
                Set<Integer> set = all_status.keySet();
                Iterator keys = set.iterator();
                while (keys.hasNext()) {
                    int keyName = (int) keys.next();
                    statusId.add(keyName);
                }
                typeImg.setImageResource(R.mipmap.sousuogongdi_leixing_s);
                typeText.setTextColor(getResources().getColor(R.color.color_3179e2));
                typeText.setText("类型(" + all_status.size() + ")");
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        data = new GetSiteListResponseEntity.DataBean();
        siteListBean = new ArrayList<>();
        // Converts 5 dp to pixels and uses that as the offset between list rows.
        int spacing = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(spacing));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Inflated against the list's parent only to get layout params and left unattached; the
        // adapter shows it as its empty view after a page-1 failure, and tapping it retries page 1
        // with the current filters.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新读取的加载
                getSitesListFromAll(1,
                        statusId,
                        enterpriseId,
                        searchBtn.getText().toString());

            }
        });
        initAdapter();
        //获得焦点
        searchBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    queryData("");
                    searchWorkSiteListSv.setVisibility(View.VISIBLE);
                    searchListview.setVisibility(View.VISIBLE);
                    searchHistory.setVisibility(View.VISIBLE);
                    searchHistoryClean.setVisibility(View.VISIBLE);
                } else {
                    searchWorkSiteListSv.setVisibility(View.GONE);
                    searchListview.setVisibility(View.GONE);
                    searchHistory.setVisibility(View.GONE);
                    searchHistoryClean.setVisibility(View.GONE);

                }
            }
        });
        searchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row text through android.R.id.text1, so the history row layout needs a
                // TextView with that id.
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                String text = tv.getText().toString();
                searchBtn.setText(text);
                // Clearing focus fires the focus listener, which hides the history panel before
                // the new query starts.
                searchBtn.clearFocus();
                getSitesListFromAll(1,
                        statusId,
                        enterpriseId,
                        searchBtn.getText().toString());
                Toast.makeText(SearchWorkSiteListActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
        // First load: page 1 with the filters set in initView. An empty search field becomes a
        // null name filter inside getSitesListFromAll.
        getSitesListFromAll(1,
                statusId,
                enterpriseId,
                searchBtn.getText().toString());

    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        // The adapter starts on the empty siteListBean list; later responses replace its data
        // through setNewData. Load-more scrolling is switched off.
        adapter = new WorkSiteListAdapter(R.layout.item_search_work_site_list, siteListBean);
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's current data. Only the site id and cloud name
                // are passed to the detail screen.
                GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean dataBean = (GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("siteId", dataBean.getId());
                bundle.putString("cloudName", dataBean.getCloudName());
                startActivity(SiteDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Joins the id lists with commas, so enterprise ids ["7","9"] become "7,9" and statuses [1,3]
     * become "1,3". A null or empty list gives "". An empty name becomes null instead of "".
     */
    private void getSitesListFromAll(int pageIndex, List<Integer> statusType, List<String> enterpriseIds, String nameContains) {
        mPageIndex = pageIndex;
        String enterpriseS = "";
        if (enterpriseIds != null&&enterpriseIds.size()>0) {
            for (int i = 0; i < enterpriseIds.size(); i++) {
                enterpriseS = enterpriseS + enterpriseIds.get(i);
                if (i <enterpriseIds.size()-1) {
                    enterpriseS = enterpriseS + ",";
                }
            }
        }
        String statesList = "";
        if (statusType != null&&statusType.size()>0) {
            for (int i = 0; i < statusType.size(); i++) {
                statesList = statesList+String.valueOf(statusType.get(i));
                if (i < statusType.size() - 1) {
                    statesList = statesList+",";
                }
            }
        }
        if (TextUtils.isEmpty(nameContains)) {
            nameContains = null;
        }
        NetworkApi.getMobileApiService().siteList(enterpriseS, nameContains, statesList)
                .map(new HttpResultFunc<List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean>>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                        // A failure on page 1 shows the retry view and a failure on a later page
                        // marks load-more as failed; a page index of 0 or below does neither.
                        if (mPageIndex == 1) {
                            adapter.setEmptyView(errorView);
                        } else if (mPageIndex > 1) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> data) {
                        // A normal query clears the old rows before new data arrives. A load-more
                        // keeps them, and the very first response has nothing to clear.
                        if (siteList != null && ! isPull) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        siteList = data;
                        // The count label shows the size of this response only, not a running
                        // total; a null response shows 0.
                        workSiteCount.setText(data == null ? "0" : data.size()+"");
                        if (siteList == null) {
                            if (mPageIndex == 1) {
                                adapter.setEmptyView(errorView);
                            }
                        } else {
                            if (mPageIndex == 1) {
                                adapter.setNewData(siteList);
                                // A first page shorter than pageSize ends load-more: 7 rows is
                                // below 10, so loadMoreEnd runs, while 10 rows leaves it open.
                                if (siteList.size() < pageSize) {
                                    adapter.loadMoreEnd();
                                }
                            } else if (mPageIndex > 1) {
                                adapter.addData(siteList);
                                adapter.loadMoreComplete();
                            }
                            // The page counter moves on after every successful non-null response.
                            // Each request sets it from pageIndex, so callers passing 1 start
                            // again from the first page. The onNext branches below choose
                            // between replace and append from this field.
                            mPageIndex++;
                            isPull = false;
                            // The keyboard is hidden only after a non-null response.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                            if (imm != null) {

                                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);

                            }
                        }
                    }
                });
    }


    /**
     * Requests the page in mPageIndex, which already points past the last page loaded. isPull is
     * set first so onNext appends instead of clearing.
     */
    private void loadMore() {
        isPull = true;
        getSitesListFromAll(mPageIndex, statusId, enterpriseId, searchBtn.getText().toString());
    }

    @Override
    public void onNext(String result, String method) {
        // The progress dialog is dismissed for every method path before the path is checked.
        dismissDialog();
        if (method.equals("/api/AppReports/GetVehicleList")) {
            Gson gs = new Gson();
            CarListEntity responseEntity = gs.fromJson(result, CarListEntity.class);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        if (method.equals("/api/AppReports/GetVehicleList")) {
        }
    }


    @OnClick({R.id.area, R.id.search_voice_btn, R.id.button_sure, R.id.check_site_back,
            R.id.search_history_clean, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //确定
            case R.id.button_sure:
                // With empty input, both filter labels and all filter state go back to their
                // defaults and page 1 is queried with no filters. Otherwise the trimmed text is
                // recorded in history before the query.
                inputStr = searchBtn.getText();
                mPageIndex = 1;
                if (inputStr.length() == 0) {
                    areaText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    areaImg.setImageResource(R.mipmap.seacrh_area_n);
                    areaText.setText("管辖部门");
                    typeImg.setImageResource(R.mipmap.sousuogongdi_leixing_n);
                    typeText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    typeText.setText("类型");
                    departmentId = -1;
                    departmentName = null;
                    enterpriseId.clear();
                    statusId.clear();
                    getSitesListFromAll(mPageIndex,
                            statusId,
                            enterpriseId,
                            searchBtn.getText().toString());
                } else {
                    // History is checked by exact match on the trimmed text. If searchCount was 10
                    // when the panel last opened, the new entry makes 11 and deleteData removes
                    // the oldest, leaving 10.
                    if (!hasData(searchBtn.getText().toString().trim())) {
                        insertData(searchBtn.getText().toString().trim());
                        if (searchCount > 9) {
                            deleteData();
                        }
                    }
                    // The query sends the untrimmed field text, while history stores the trimmed
                    // form.
                    getSitesListFromAll(mPageIndex,
                            statusId,
                            enterpriseId,
                            searchBtn.getText().toString());
                }
                searchWorkSiteListSv.setVisibility(View.GONE);
                searchListview.setVisibility(View.GONE);
                searchHistory.setVisibility(View.GONE);
                searchHistoryClean.setVisibility(View.GONE);
                searchBtn.clearFocus();
                break;
            case R.id.check_site_back:
                finish();
                break;
            case R.id.area:
                // Opens the department picker with flag 3; its choice comes back in
                // onActivityResult under COMPANY_CODE.
                Intent intent = new Intent(this, SearchCarDeptActivity.class);
                intent.putExtra("flag",3);
                intent.putExtra("title","选择管辖部门");
                this.startActivityForResult(intent, Constants.COMPANY_CODE);
                break;
            case R.id.type:
                startActivityForResult(new Intent(SearchWorkSiteListActivity.this,SearchWorkSiteTypeActivity.class),Constants.TYPE_CODE);
                break;
            case R.id.search_voice_btn:
                recordPermission();
                break;
            case  R.id.search_history_clean:
                // Clears the shared history list in place and persists the empty list. baseAdapter
                // exists at this point because the clear button is only visible while the field
                // has focus, and gaining focus runs queryData.
                if (list != null) {
                    list.clear();
                    BaseApplication.mPref.put("records", list);
                    baseAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 返回业务处理
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that carries no Intent returns here without reaching the super call at the end.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case Constants.COMPANY_CODE:
                if (data != null) {
                    // The count sets the label: 0 restores the plain grey label, and 2 gives a
                    // blue label with "(2)". If the list extra is absent, enterpriseId becomes
                    // null and the query treats it as no company filter.
                    index = data.getIntExtra("chosed_company_count", 0);
                    enterpriseId = data.getStringArrayListExtra("chosed_company");
                    areaText.setText((index == 0) ? "管辖部门" : "管辖部门(" + index + ")");
                    areaText.setTextColor(getResources().getColor((index == 0) ? R.color.color_7b7d87 : R.color.color_3179e2));
                    getSitesListFromAll(1,
                            statusId,
                            enterpriseId,
                            searchBtn.getText().toString());
                }
                break;
            case Constants.AREA_CODE:
                if (data != null) {
                    // Falls back to statuses 1 to 5 only when statusId is null, which can happen
                    // after a type result that lacked its list extra.
                    if (statusId == null) {
                        statusId = new ArrayList<Integer>() {
                            {
                                add(1);
                                add(2);
                                add(3);
                                add(4);
                                add(5);
                            }
                        };
                    }
                    departmentName = data.getStringExtra("chosed_area_name");
                    departmentId = data.getIntExtra("chosed_area_id", -1);
                    areaText.setText(departmentName);
                    areaText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    areaImg.setImageResource(R.mipmap.seacrh_area_s);
                    //需要数据传回来的加载
                    getSitesListFromAll(1,
                            statusId,
                            enterpriseId,
                            searchBtn.getText().toString());
                }
                break;
            case Constants.TYPE_CODE:
                if (data != null) {
                    index_status = data.getLongExtra("chosed_status_count_site", 0);
                    // The chosen statuses are stored under the history keys, which differ from the
                    // "all_status_site" key that initView reads.
                    statusId = data.getIntegerArrayListExtra("chosed_status_site");
                    BaseApplication.mPref.put("all_status_history", statusId);
                    BaseApplication.mPref.put("all_status_history_index", index_status);
                    typeImg.setImageResource(R.mipmap.sousuogongdi_leixing_s);
                    typeText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    typeText.setText("类型(" + index_status + ")");
                    // Tenant ids 102 and 213 each fill in a fixed department name and id, but only
                    // where none was chosen; other tenants keep -1 and null.
                    if (BaseApplication.mPref.getInt("tenant_id", -1) == 102) {
                        if (departmentName == null) {
                            departmentName = "武汉市";
                        }
                        if (departmentId == -1) {
                            departmentId = 3;
                        }
                    } else if (BaseApplication.mPref.getInt("tenant_id", -1) == 213) {
                        if (departmentName == null) {
                            departmentName = "宜昌市";
                        }
                        if (departmentId == -1) {
                            departmentId = 1893;
                        }
                    }
                    getSitesListFromAll(1,
                            statusId,
                            enterpriseId,
                            searchBtn.getText().toString());
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes the open history panel first, and only finishes the activity when the panel
        // is already hidden.
        if (searchListview.getVisibility() == View.VISIBLE) {
            searchWorkSiteListSv.setVisibility(View.GONE);
            searchListview.setVisibility(View.GONE);
            searchHistory.setVisibility(View.GONE);
            searchHistoryClean.setVisibility(View.GONE);
            searchBtn.clearFocus();
        } else {
            finish();
        }
    }

    /*销毁视图操作*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice tag with the same observable that recordPermission or
        // onPermissionsGranted registered.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    /**
     * 判断历史搜索里面有没有相关数据
     *
     * @param string
     * @return
     */
    private boolean hasData(String string) {
        // Exact, case-sensitive match using List.contains; a null list counts as no match.
        if (list != null) {
            if (list.contains(string)){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    /**
     * 向历史搜索中添加数据
     *
     * @param string
     */
    private void insertData(String string) {
        // Creates the history list on first use so a restored null list can still take entries.
        if (list != null) {
            list.add(string);
        } else {
            list = new ArrayList<>();
            list.add(string);
        }
    }

    /**
     * 删除历史搜索中的数据
     */
    private void deleteData() {
        // Removes the oldest entry. It is only called right after insertData, so the list is never
        // empty here.
        list.remove(0);
    }

    /**
     * 确定搜索的历史搜索中的数据
     *
     * @param keyword
     */
    private void queryData(String keyword) {
        // Builds a new adapter over the same list object, so later in-place changes show after
        // notifyDataSetChanged, and writes the list back to preferences each time.
        if (list != null) {
            searchCount = list.size();
            baseAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history_list, list);
            searchListview.setAdapter(baseAdapter);
            baseAdapter.notifyDataSetChanged();
            BaseApplication.mPref.put("records", list);
        } else {
            searchCount = 0;
            return;
        }
    }
    /**
     * Request code 1014 links this method, onRequestPermissionsResult and both EasyPermissions
     * callbacks. With the permission held, recognised voice text is fed into the search field on
     * the main thread. The voice tag is registered once and released at destroy.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission(){
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            searchBtn.setText(s);
                        }
                    });
        } else {
            // Shows the rationale text if needed; the answer comes back through
            // onRequestPermissionsResult under the same request code.
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, Manifest.permission.RECORD_AUDIO);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                // Only the record request code is passed to EasyPermissions, which then calls
                // onPermissionsGranted or onPermissionsDenied and reruns the annotated
                // recordPermission.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                        grantResults, SearchWorkSiteListActivity.this);
                break;
            default:break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                // A grant registers the voice text tag, unless it is already registered.
                if (observable != null) break;
                observable = RxBus.$().register("tag_text_for_voice");
                observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                // searchBtn becomes null after unbind, and text queued before
                                // the release at destroy can still arrive.
                                if(searchBtn != null)
                                    searchBtn.setText(s);
                            }
                        });
                break;
            default:break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                String permissionName = "";
                // The toast and permission name are set only when the diagnostic check fails;
                // otherwise the dialog gets an empty name. The request code is saved to
                // preferences before the dialog opens.
                if(!ErrorDiagnosisUtil.recordPermissionCheck(this)) {
                    Toasts.showSingleShort("录音权限获取失败");
                    permissionName = "录音";
                }
                BaseApplication.mPref.putInt("record_request_code_permission",Constants.RECORD_REQUEST_CODE);
                PermissionUtil.showMissingPermissionDialog(this, permissionName);
                break;
            default:break;
        }
    }
    /**
     * Empty handler; the binder calls it on the clear-history click after the View overload has
     * already cleared the list.
     */
    @OnClick(R.id.search_history_clean)
    public void onViewClicked() {
    }
}
