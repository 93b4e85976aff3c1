/*
 * Shows a paged list of consumptive points and lets the user narrow it by typed or spoken text, by
 * area and by type. Three request methods fill the same ConsumptivePointListAdapter:
 * getSitesListFromServer for the unfiltered list, getSitesListFromSearch for a name search and
 * getSitesListFromAll for an area and type filter. Each one sets mPageIndex to the page it asks
 * for and advances it after a successful page. loadMore chooses which request to repeat from the
 * shared filter state (inputStr, departmentId, departmentName, enterpriseId, statusId), so every
 * place that starts a new query must also reset that state. Search terms are kept as a history
 * list in BaseApplication.mPref under "records" and shown while the search field has focus, and
 * voice input arrives as text over RxBus once the record-audio permission is granted.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.GetConsumptivePointListRequestEntity;
import cn.velvilio.entity.requestEntity.GetConsumptivePointListRequestEntityTwo;
import cn.velvilio.entity.responseEntity.GetConsumptivePointListResponseEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficmodel.CheckConsumptiveApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.adpter.ConsumptivePointListAdapter;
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

public class SearchConsumptivePointListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.check_site_back)
    TextView checkSiteBack;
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
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.search_listview)
    SearchListView searchListview;
    @Bind(R.id.search_history)
    TextView searchHistory;
    @Bind(R.id.search_history_clean)
    TextView searchHistoryClean;
    @Bind(R.id.type_img)
    ImageView typeImg;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.type)
    LinearLayout type;
    @Bind(R.id.work_site_count)
    TextView workSiteCount;
    @Bind(R.id.search_consumptive_point_sv)
    ScrollView searchConsumptivePointSv;
    /**
     * Adapter for the search-history list. queryData creates it only when a history list exists,
     * and the history clear button reuses it.
     */
    private BaseAdapter baseAdapter;
    /**
     * History size recorded by queryData when the search field last gained focus. The confirm
     * button uses it to decide whether to trim the oldest entry.
     */
    private int searchCount;
    private ConsumptivePointListAdapter adapter;
    /**
     * Items of the most recent page only, not the whole list; null until the first page arrives. A
     * size below pageSize marks the last page. A non-null value means the adapter already holds
     * data that a new query must clear.
     */
    private List<GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean> consumptiveList;
    /**
     * Initial backing list handed to the adapter. setNewData later replaces it with each first
     * page.
     */
    private List<GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean> consumptiveListBean;
    private GetConsumptivePointListResponseEntity.DataBean data;
    private View errorView;
    /**
     * Next page to request. Each request method sets it to the page it asks for, and a successful
     * page increments it, so after page 1 loads it holds 2 for loadMore.
     */
    private int mPageIndex = 1;
    private int pageSize = 10;
    /**
     * Point types sent with unfiltered and text requests. The confirm button resets it to 1, 2 and
     * 3.
     */
    private List<Integer> consumptiveType = new ArrayList<>();

    /**
     * True while a load-more request is running, so its reply is appended instead of clearing the
     * list first. Every successful page sets it back to false.
     */
    private boolean isPull;
    /**
     * This is a copy of the text taken when the search started, not the EditText's own Editable.
     * Load-more follows that text, not whatever the field holds now.
     */
    private Editable inputStr;
    /**
     * Filter lists checked by loadMore. When both are empty and no area is set, paging falls back
     * to the unfiltered list. statusId also holds the type ids sent by getSitesListFromAll.
     */
    private ArrayList enterpriseId = new ArrayList<>();
    private ArrayList statusId = new ArrayList<>();
    private long index = 0;
    private long index_status = 0;
    /**
     * Search history in insertion order, with the oldest entry at index 0. The same list object
     * backs the history adapter and is written back to preferences.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Location read in initView and sent with the text and area requests. The second bean is sent
     * with the unfiltered request.
     */
    private GetConsumptivePointListRequestEntity.CenrtPointBean cenrtPointBean = new GetConsumptivePointListRequestEntity.CenrtPointBean();
    private GetConsumptivePointListRequestEntityTwo.CenrtPointBean cenrtPointBeanTwo = new GetConsumptivePointListRequestEntityTwo.CenrtPointBean();
    /**
     * Bundle key under which initData reads a serialized list of point type ids.
     */
    public static final String CONSUMPTIVE_TYPE_FLAG = "consumptive_type_flag";
    /**
     * Filled in parallel by loadAreaList, so the name at position i in areaNameList belongs to
     * areaList.get(i). The area popup relies on that.
     */
    private List<GetRegionResponseEntity.DataBean> areaList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();

    /**
     * Voice-text stream from RxBus. It is non-null once registered; both registration paths check
     * this, so the tag is registered at most once.
     */
    private Observable<String> observable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_consumptive_point_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {

        // Both branches reload the history and clear the area and filter state, so loadMore starts
        // on the unfiltered path. They differ only in reading consumptiveType from the bundle.
        if (bundle == null) {
            list = (List<String>) BaseApplication.mPref.get("records");
            departmentId = -1;
            departmentName = null;
            this.enterpriseId.clear();
            this.statusId.clear();
        } else {
            consumptiveType = (List<Integer>) bundle.getSerializable(CONSUMPTIVE_TYPE_FLAG);
            list = (List<String>) BaseApplication.mPref.get("records");
            departmentId = -1;
            departmentName = null;
            this.enterpriseId.clear();
            this.statusId.clear();
        }
    }

    @Override
    public void initView() {
        // Reads the stored location as strings, with fallbacks, and parses them. A stored value
        // that is not a number makes Double.valueOf throw NumberFormatException.
        String lat = BaseApplication.mPref.get("location_lat", "37.87046");
        String lon = BaseApplication.mPref.get("location_long", "112.549717");
        cenrtPointBean.setLat(Double.valueOf(lat));
        cenrtPointBean.setLon(Double.valueOf(lon));
    }

    @Override
    public void doBusiness(Context mContext) {
        //设置布局为垂直布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The backing list must exist before initAdapter below, which hands it to the adapter.
        data = new GetConsumptivePointListResponseEntity.DataBean();
        consumptiveListBean = new ArrayList<>();
        int dp5 = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(dp5));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent so its layout params apply, but not attached.
        // The adapter shows it as the empty view when page 1 fails or returns no list.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries from page 1 with no type list, so the request is sent without unload
                // types.
                getSitesListFromServer(1, null);
            }
        });
        initAdapter();
        searchBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the history panel and rebuilds its adapter from the current
                // list. Losing focus hides all four history views together.
                if (hasFocus) {
                    queryData("");
                    searchConsumptivePointSv.setVisibility(View.VISIBLE);
                    searchListview.setVisibility(View.VISIBLE);
                    searchHistory.setVisibility(View.VISIBLE);
                    searchHistoryClean.setVisibility(View.VISIBLE);
                } else {
                    searchConsumptivePointSv.setVisibility(View.GONE);
                    searchListview.setVisibility(View.GONE);
                    searchHistory.setVisibility(View.GONE);
                    searchHistoryClean.setVisibility(View.GONE);
                }
            }
        });
        searchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                TextView text = (TextView) itemView.findViewById(android.R.id.text1);
                String content = text.getText().toString();
                searchBtn.setText(content);
                searchBtn.clearFocus();
                // Snapshots the chosen term so later loadMore calls keep paging this search.
                // Clearing focus just before this hides the history panel through the focus
                // listener.
                inputStr = Editable.Factory.getInstance().newEditable(content);
                getSitesListFromSearch(1, consumptiveType, content);
                Toast.makeText(SearchConsumptivePointListActivity.this, content, Toast.LENGTH_SHORT).show();
            }
        });
        if (BaseApplication.mPref.get("condition_jump", false)) {
            getSitesListFromServer(mPageIndex, consumptiveType);
        } else {
            getSitesListFromServer(mPageIndex, consumptiveType);
        }
        // Areas are fetched once here. Until they arrive, the area button does nothing.
        loadAreaList();
    }

    /**
     * Fetches the region list on an IO thread and delivers it on the main thread. An empty or null
     * reply leaves both area lists empty. Results are appended to the lists, not replacing them.
     */
    private void loadAreaList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("App_Key", "YOUR_APP_KEY");
        NetworkApi.getMuckApiService().muckAreaList(jsonObject)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<GetRegionResponseEntity.DataBean>>(this, false) {
                    @Override
                    protected void onErrorMsg(String e) {
                        ToastUtils.showShort(e);
                    }

                    @Override
                    public void onNext(List<GetRegionResponseEntity.DataBean> dataBeans) {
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
        adapter = new ConsumptivePointListAdapter(R.layout.item_search_consumptive_point_list, consumptiveListBean);
        // Called when the list nears its end. A last page shorter than pageSize means there is no
        // more data: a page of 7 with pageSize 10 ends paging, while a full page of 10 requests
        // the next one.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (consumptiveList != null && consumptiveList.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(mContext, ConsumptivePointDetailActivity.class);//启动另外一个Activity
                Bundle bundle = new Bundle();//创建Bundle对象
                // Reads the bean from the adapter's current data at the clicked position and
                // passes its id and type to the detail screen.
                GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean bean = (GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean) adapter.getData().get(i);
                int unLoadId = bean.getUnLoadId();
                int type = bean.getType();
                bundle.putInt("consumptive_id", unLoadId);//存入ID
                bundle.putInt("consumptive_type", type);//存入类型
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Requests one page of the unfiltered list with the second request entity. types may be null,
     * in which case no unload types are set. The loading dialog shown first is dismissed in both
     * result callbacks.
     */
    private void getSitesListFromServer(int pageIndex, @Nullable List<Integer> types) {
        showDialog(R.string.loading, 1);
        CheckConsumptiveApiHelper apiHelper = new CheckConsumptiveApiHelper();
        mPageIndex = pageIndex;
        GetConsumptivePointListRequestEntityTwo bean = new GetConsumptivePointListRequestEntityTwo();
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);
        bean.setCenrtPoint(cenrtPointBeanTwo);
        if (types != null) {
            bean.setUnloadTypes(types);
        }
        bean.setIsPermission(MenuFragment.chaxiaonadian);
        rxManager.add(apiHelper.getConsumptiveListTwo(bean).subscribe(new BaseObserver<GetConsumptivePointListResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String e) {
                dismissDialog();
                // A failure on page 1 swaps in the retry view; on a later page it marks the
                // load-more footer as failed. mPageIndex is not advanced, so the same page is
                // requested again.
                if (mPageIndex == 1) {
                    adapter.setEmptyView(errorView);
                } else if (mPageIndex > 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(GetConsumptivePointListResponseEntity.DataBean dataBean) {
                dismissDialog();
                // A fresh query (isPull false) empties the adapter before the reply is applied. A
                // non-null consumptiveList means something was loaded before.
                if (consumptiveList != null && isPull == false) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                consumptiveList = dataBean.getUnLoadModel();
                data = dataBean;
                if (data != null) {
                    int total = data.getTotal();
                    workSiteCount.setText("" + total);
                }
                // A reply without a list returns early, without advancing mPageIndex or resetting
                // isPull.
                if (consumptiveList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    }
                    return;
                }

                // Page 1 replaces the adapter data and ends paging at once if it is shorter than
                // pageSize; later pages are appended and the footer is released. Example: page 1
                // brings 10 items, page 2 appends 4, and the next load request sees 4 < 10 and
                // ends.
                if (mPageIndex == 1) {
                    adapter.setNewData(consumptiveList);
                    if (consumptiveList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else if (mPageIndex > 1) {
                    adapter.addData(consumptiveList);
                    adapter.loadMoreComplete();
                }
                // Only a successful page advances the counter, so loadMore asks for the page after
                // it.
                mPageIndex++;
                isPull = false;
                // Hides the soft keyboard through the decor view's window token, since the search
                // field may still be holding it.
                InputMethodManager imm = (InputMethodManager) SearchConsumptivePointListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(SearchConsumptivePointListActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }

            }
        }));
    }

    /**
     * Requests one page of points matching the given name, using the first request entity and the
     * stored location. For the two tenants listed, the department is fixed; any other tenant sends
     * no department. Result handling matches getSitesListFromServer.
     */
    private void getSitesListFromSearch(int pageIndex, List<Integer> types, String name) {
        showDialog(R.string.loading, 1);
        CheckConsumptiveApiHelper apiHelper = new CheckConsumptiveApiHelper();
        mPageIndex = pageIndex;
        GetConsumptivePointListRequestEntity bean = new GetConsumptivePointListRequestEntity();
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);
        if (BaseApplication.mPref.getInt("tenant_id", -1) == 102) {      //武汉市租户id为102
            bean.setDepartmentId(3);//武汉市行政区域id为3
            bean.setDepartmentName("武汉市");
        } else if (BaseApplication.mPref.getInt("tenant_id", -1) == 213) {       //宜昌市租户id为213
            bean.setDepartmentId(1893);//宜昌市行政区域id为1893
            bean.setDepartmentName("宜昌市");
        }
        bean.setUnloadTypes(types);
        // The name is sent as given. The confirm button passes the untrimmed text, while the
        // history stores the trimmed form.
        bean.setUnLoadName(name);
        bean.setCenrtPoint(cenrtPointBean);
        bean.setIsPermission(MenuFragment.chaxiaonadian);
        rxManager.add(apiHelper.getConsumptiveList(bean).subscribe(new BaseObserver<GetConsumptivePointListResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String e) {
                dismissDialog();
                if (mPageIndex == 1) {
                    adapter.setEmptyView(errorView);
                } else if (mPageIndex > 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(GetConsumptivePointListResponseEntity.DataBean dataBean) {
                dismissDialog();
                if (consumptiveList != null && isPull == false) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                consumptiveList = dataBean.getUnLoadModel();
                data = dataBean;
                if (data != null) {
                    int total = data.getTotal();
                    workSiteCount.setText("" + total);
                }
                if (consumptiveList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    }
                    return;
                }

                if (mPageIndex == 1) {
                    adapter.setNewData(consumptiveList);
                    if (consumptiveList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else if (mPageIndex > 1) {
                    adapter.addData(consumptiveList);
                    adapter.loadMoreComplete();
                }
                mPageIndex++;
                isPull = false;
                InputMethodManager imm = (InputMethodManager) SearchConsumptivePointListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(SearchConsumptivePointListActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }

            }
        }));
    }

    /**
     * -1 and null mean no area is chosen. loadMore treats that, together with empty filter lists,
     * as the unfiltered state.
     */
    private int departmentId;
    private String departmentName;

    /**
     * Requests one page filtered by department and type list; every caller passes statusId as the
     * types. Result handling is the same as in the other two request methods.
     */
    private void getSitesListFromAll(int pageIndex, List<Integer> types, int area, String areaName) {
        showDialog(R.string.loading, 1);
        CheckConsumptiveApiHelper apiHelper = new CheckConsumptiveApiHelper();
        mPageIndex = pageIndex;
        GetConsumptivePointListRequestEntity bean = new GetConsumptivePointListRequestEntity();
        bean.setPageSize(pageSize);
        bean.setPageIndex(pageIndex);
        bean.setDepartmentName(areaName);
        bean.setDepartmentId(area);
        bean.setUnloadTypes(types);
        bean.setCenrtPoint(cenrtPointBean);
        bean.setIsPermission(MenuFragment.chaxiaonadian);
        rxManager.add(apiHelper.getConsumptiveList(bean).subscribe(new BaseObserver<GetConsumptivePointListResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String e) {
                dismissDialog();
                if (mPageIndex == 1) {
                    adapter.setEmptyView(errorView);
                } else if (mPageIndex > 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(GetConsumptivePointListResponseEntity.DataBean dataBean) {
                dismissDialog();
                if (consumptiveList != null && isPull == false) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                consumptiveList = dataBean.getUnLoadModel();
                data = dataBean;
                if (data != null) {
                    int total = data.getTotal();
                    workSiteCount.setText("" + total);
                }
                if (consumptiveList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    }
                    return;
                }

                if (mPageIndex == 1) {
                    adapter.setNewData(consumptiveList);
                    if (consumptiveList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else if (mPageIndex > 1) {
                    adapter.addData(consumptiveList);
                    adapter.loadMoreComplete();
                }
                mPageIndex++;
                isPull = false;
                InputMethodManager imm = (InputMethodManager) SearchConsumptivePointListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(SearchConsumptivePointListActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }

            }
        }));
    }

    /**
     * Picks the request to repeat for the next page, in priority order: non-empty search text
     * first, then the unfiltered list when no area or filter is set, otherwise the area and type
     * filter. For example, after an area pick inputStr is null and departmentId is set, so paging
     * goes to getSitesListFromAll.
     */
    private void loadMore() {
        // Set before the request so that its reply is appended rather than clearing the list.
        isPull = true;
        if (inputStr != null && inputStr.length() > 0) {
            getSitesListFromSearch(mPageIndex, consumptiveType, inputStr.toString());
        } else if (departmentId == -1 &&
                departmentName == null &&
                enterpriseId.size() == 0 &&
                statusId.size() == 0) {
            getSitesListFromServer(mPageIndex, consumptiveType);
        } else {
            getSitesListFromAll(mPageIndex, statusId, departmentId, departmentName);
        }

    }

    /**
     * Handles the six bound views by id. The generated binder adds the debouncing.
     */
    @OnClick({R.id.area, R.id.button_sure, R.id.check_site_back, R.id.search_history_clean, R.id.type, R.id.search_voice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_site_back:
                finish();
                break;
            case R.id.search_voice_btn:
                recordPermission();
                break;
            case R.id.area:
                // The popup needs the area names, so it stays closed until loadAreaList has
                // delivered them.
                if (areaList == null || areaList.size() == 0) {
                    return;
                }
                new XPopup.Builder(this)
                        .asCenterList("", areaNameList.toArray(new String[]{}),
                                (position, departmentName) -> {
                                    // statusId is null only if a type-screen result carried no
                                    // list. The filter then falls back to ids 1 to 5.
                                    if (statusId == null) {
                                        statusId = new ArrayList<Integer>() {{
                                            add(1);
                                            add(2);
                                            add(3);
                                            add(4);
                                            add(5);
                                        }};
                                    }
                                    // The lambda parameter shadows the field, so the field
                                    // assignments use this.
                                    this.departmentName = departmentName;
                                    this.departmentId = areaList.get(position).getId();
                                    areaText.setText(this.departmentName);
                                    areaText.setTextColor(getResources().getColor(R.color.color_3179e2));
                                    areaImg.setImageResource(R.mipmap.seacrh_area_s);
                                    // Dropping the search text makes loadMore page the area filter
                                    // instead of the old search.
                                    inputStr = null;
                                    getSitesListFromAll(1, statusId, departmentId, this.departmentName);
                                })
                        .show();
                break;
            case R.id.type:
                // The type screen's selection comes back in onActivityResult under
                // TYPE_CODE_CONSUMPTIVE.
                Intent intentStatus = new Intent(SearchConsumptivePointListActivity.this, SearchConsumptivePointTypeActivity.class);
                startActivityForResult(intentStatus, Constants.TYPE_CODE_CONSUMPTIVE);
                break;
            case R.id.button_sure:
                // Confirm resets the area and type labels to their unselected look and snapshots
                // the field text. mPageIndex is reset to 1 for the new query.
                areaText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                areaImg.setImageResource(R.mipmap.seacrh_area_n);
                areaText.setText("区域");
                typeImg.setImageResource(R.mipmap.sousuogongdi_leixing_n);
                typeText.setTextColor(getResources().getColor(R.color.color_7b7d87));
                typeText.setText("类型");
                inputStr = Editable.Factory.getInstance().newEditable(searchBtn.getText());
                mPageIndex = 1;
                // Empty text clears every filter and reloads the unfiltered list with types 1, 2
                // and 3, which also returns loadMore to the unfiltered path.
                if (inputStr.length() == 0) {
                    departmentId = -1;
                    departmentName = null;
                    this.enterpriseId.clear();
                    this.statusId.clear();
                    consumptiveType.clear();
                    Collections.addAll(consumptiveType, 1, 2, 3);
                    getSitesListFromServer(mPageIndex, consumptiveType);

                } else {
                    // A trimmed term is added only once. For example, if searchCount was 10 at the
                    // last focus, the new term is appended and the oldest entry at index 0 is
                    // removed before the list is saved.
                    if (hasData(searchBtn.getText().toString().trim()) == false) {
                        insertData(searchBtn.getText().toString().trim());
                        if (searchCount > 9) {
                            deleteData();
                        }
                        BaseApplication.mPref.put("records", list);
                    }
                    consumptiveType.clear();
                    Collections.addAll(consumptiveType, 1, 2, 3);
                    getSitesListFromSearch(mPageIndex, consumptiveType, inputStr.toString());
                }
                searchConsumptivePointSv.setVisibility(View.GONE);
                searchListview.setVisibility(View.GONE);
                searchHistory.setVisibility(View.GONE);
                searchHistoryClean.setVisibility(View.GONE);
                searchBtn.clearFocus();
                break;
            case R.id.search_history_clean:
                // Clears the list in place. The history ArrayAdapter was built on this same list
                // object, so notifying it shows the empty history.
                if (list != null) {
                    list.clear();   //清空搜索历史
                    BaseApplication.mPref.put("records", list); //保存搜索历史
                    baseAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Also bound to search_history_clean. The binder calls it right after onViewClicked(View) for
     * the same click, and it does nothing.
     */
    @OnClick(R.id.search_history_clean)
    public void onViewClicked() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: a non-null Intent alone starts the new query. super is called
        // after either case and for any other request code.
        switch (requestCode) {
            case Constants.TYPE_CODE_CONSUMPTIVE:
                if (data != null) {
                    // The count and id list from the type screen are saved to preferences, and the
                    // count is shown in the type label; for example, 3 chosen types show as 类型(3).
                    index_status = data.getLongExtra("chosed_status_count_consumptive", 0);
                    statusId = data.getIntegerArrayListExtra("chosed_status_consumptive");
                    BaseApplication.mPref.put("all_status_history", statusId);         //状态库
                    BaseApplication.mPref.put("all_status_history_index", index_status);
                    typeImg.setImageResource(R.mipmap.sousuogongdi_leixing_s);
                    typeText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    typeText.setText("类型(" + index_status + ")");
                    // Without a chosen area, the tenant's default department is filled in, as in
                    // getSitesListFromSearch, so the filtered request carries a department.
                    if (BaseApplication.mPref.getInt("tenant_id", -1) == 102) {
                        if (this.departmentName == null) {
                            this.departmentName = "武汉市";
                        }
                        if (this.departmentId == -1) {
                            this.departmentId = 3;
                        }
                    } else if (BaseApplication.mPref.getInt("tenant_id", -1) == 213) {
                        if (this.departmentName == null) {
                            this.departmentName = "宜昌市";
                        }
                        if (this.departmentId == -1) {
                            this.departmentId = 1893;
                        }
                    }
                    // Clearing inputStr routes later loadMore calls to getSitesListFromAll.
                    inputStr = null;
                    getSitesListFromAll(1, statusId, departmentId, departmentName);
                }
                break;

            case Constants.AREA_CODE:

                if (data != null) {
                    if (statusId == null) {
                        statusId = new ArrayList<Integer>() {{
                            add(1);
                            add(2);
                            add(3);
                            add(4);
                            add(5);
                        }};
                    }
                    this.departmentName = data.getStringExtra("chosed_area_name");
                    // A missing id extra leaves departmentId at -1.
                    this.departmentId = data.getIntExtra("chosed_area_id", -1);

                    areaText.setText(this.departmentName);
                    areaText.setTextColor(getResources().getColor(R.color.color_3179e2));
                    areaImg.setImageResource(R.mipmap.seacrh_area_s);
                    inputStr = null;
                    getSitesListFromAll(1, statusId, departmentId, this.departmentName);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // The first back press only closes the history panel; a second one leaves the screen.
        if (searchListview.getVisibility() == View.VISIBLE) {
            searchConsumptivePointSv.setVisibility(View.GONE);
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
        // Releases the voice-text tag registered by either permission path.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    /**
     * Exact, case-sensitive match against the history. A null list counts as not found.
     */
    private boolean hasData(String str) {
        if (list != null) {
            if (list.contains(str)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Appends at the end, so index 0 stays the oldest entry. A null list is created first.
     */
    private void insertData(String tempName) {
        if (list != null) {
            list.add(tempName);   //添加搜索记录
        } else {
            list = new ArrayList<>();
            list.add(tempName);
        }
    }

    /**
     * Requires a non-empty list. It is only called right after insertData, which ensures at least
     * one entry.
     */
    private void deleteData() {
        list.remove(0);    //删除最早的一条搜索记录
    }

    /**
     * Builds a new ArrayAdapter over the history list on each call, records the list size in
     * searchCount and writes the list back to preferences. With no list, searchCount becomes 0 and
     * the history view keeps whatever adapter it had before.
     */
    private void queryData(String tempName) {
        if (list != null) {
            searchCount = list.size();
            baseAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history_list, list);
            searchListview.setAdapter(baseAdapter);
            baseAdapter.notifyDataSetChanged();
            BaseApplication.mPref.put("records", list);        //保存搜索历史
        } else {
            searchCount = 0;
        }
    }

    /**
     * EasyPermissions calls this again with code 1014 once the permission is granted. The voice
     * tag is registered once and released at destroy.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {
        //有录音的权限
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            // Skips registration when onPermissionsGranted has already subscribed.
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String text_for_voice) {
                            // searchBtn is checked because the binder's unbind sets it to null
                            // while the subscription may still deliver text.
                            if (searchBtn != null) {
                                searchBtn.setText(text_for_voice);
                            }
                        }
                    });
        } else {
            // The message is the rationale EasyPermissions may show before asking for the
            // permission.
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the record request is forwarded. EasyPermissions then calls onPermissionsGranted or
        // onPermissionsDenied, and on a grant it runs recordPermission again.
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            // Registers the voice tag as recordPermission does. Whichever path runs first
            // subscribes, and the observable check stops the other.
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String text_for_voice) {
                            searchBtn.setText(text_for_voice);
                        }
                    });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            // Rechecks the permission through ErrorDiagnosisUtil. The toast and the permission
            // name are set only if that check fails; otherwise the dialog gets an empty name.
            boolean hasPermissions = ErrorDiagnosisUtil.recordPermissionCheck(this);
            String permissionName = "";
            if (!hasPermissions) {
                Toasts.showSingleShort("录音权限获取失败");
                permissionName = "录音";
            }

            // Stores the request code in preferences before showing the missing-permission dialog.
            BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
            PermissionUtil.showMissingPermissionDialog(this, permissionName);
        }
    }
}
