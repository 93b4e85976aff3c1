/*
 * Lists companies page by page in a RecyclerView, fetched through queryCompany with an optional
 * company-name keyword, and keeps a short search history that is stored in BaseApplication.mPref
 * under "records". doBusiness requests page 1, builds the adapter and wires the focus and history
 * handlers; loadData is the single request path for the first load, the error-view retry, confirm,
 * history picks and load-more. mPageIndex and isPull are shared between them: loadData sets the
 * page, onNext increments it after success, and isPull decides whether results are appended or
 * replace the rows. Voice search first checks the record-audio permission, then puts text
 * published on an RxBus tag into the search box.
 */
package cn.velvilio.trafficui.checkEnterprise;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.responseEntity.GetEnterpriseListResponseEntity;
import cn.velvilio.platform.model.Company;
import cn.velvilio.platform.model.Page;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.checkEnterprise.adapter.CheckEnterpriseListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.ui.widget.SearchListView;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CheckEnterpriseActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    @Bind(R.id.button_sure)
    TextView buttonSure;
    @Bind(R.id.search_history)
    TextView searchHistory;
    @Bind(R.id.search_listview)
    SearchListView searchListview;
    @Bind(R.id.search_history_clean)
    TextView searchHistoryClean;
    /**
     * Keyword of the last confirmed search; loadMore reuses it so later pages keep the same
     * filter.
     */
    private Editable inputStr;
    /**
     * History size as of the last queryData call, not the current size of list; onViewClicked
     * compares it with 9 to decide whether to drop the oldest entry.
     */
    private int searchCount;
    private BaseAdapter baseAdapter;
    /**
     * Search history shown by the ArrayAdapter that queryData builds; index 0 holds the oldest
     * entry.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Voice-text stream from RxBus; it stays null until the permission path registers it, and that
     * null check keeps registration from happening twice.
     */
    private Observable<String> observable;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds only the rows of the most recent page; load-more looks at its size to tell whether
     * another page may exist.
     */
    private List<GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean> enterpriseList;//分页获取十条数据
    private CheckEnterpriseListAdapter adapter;
    private List<GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean> enterpriseModelBeen;
    private GetEnterpriseListResponseEntity.DataBean data;
    private View errorView;
    /**
     * Next page to request; after page N loads successfully it holds N+1, e.g. a first load sets 1
     * and success leaves 2 for loadMore.
     */
    private int mPageIndex = 1;//页数
    private int mPageSize = 10;//个数
    private String startTime = "2000-01-01 00:00:00";
    private String endTime = "2000-01-01 00:00:00";
    /**
     * True only from loadMore until the next successful page; while false, onNext empties the
     * adapter first so a new search replaces the old rows.
     */
    private boolean isPull;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_enterprise;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckEnterpriseActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.title_center_text)).setText("查企业");
        // Restores the stored history when present; otherwise the empty list from the declaration
        // is kept.
        if (BaseApplication.mPref.get("records") != null) {
            list = (List<String>) BaseApplication.mPref.get("records");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

        // onNext and onErrorMsg use adapter, which initAdapter below creates, so this response has
        // to arrive after doBusiness finishes.
        loadData(1, null);


        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);

        // Zero dp spacing, so OffsetDecoration adds no gap between rows.
        int spacingInPixels = DimenUtils.dpToPxInt(0);
        recyclerView.addItemDecoration(new OffsetDecoration(spacingInPixels));

        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent without being attached, so its layout params
        // suit that parent; it becomes the empty view when page 1 fails, and a tap on it retries
        // page 1 with no keyword.
        errorView = getLayoutInflater().inflate(R.layout.error_view,
                (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(1, null);
            }
        });
        initAdapter();
        searchBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus rebuilds the history adapter from list and shows the history
                // block; losing focus hides it again. queryData does not use its argument.
                if (hasFocus) {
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
        searchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the entry text from the row's text1 view; clearing focus then hides the
                // history block through the focus listener above.
                String str = ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
                searchBtn.setText(str);
                searchBtn.clearFocus();
                // Picking a history entry searches it straight away from page 1. It also sets
                // inputStr, so load-more continues with this keyword.
                inputStr = Editable.Factory.getInstance().newEditable(str);
                loadData(1, str);
            }
        });

    }

    /**
     * Shows the loading dialog, stores pageIndex in mPageIndex and sends pageIndex and pageSize,
     * plus compName only for a non-empty keyword. Both the success and the error callback dismiss
     * the dialog.
     */
    private void loadData(int pageIndex, String keyword) {
        showDialog(R.string.loading, 1);
        mPageIndex = pageIndex;
        JSONObject param = new JSONObject();
        param.put("pageIndex", pageIndex);
        param.put("pageSize", mPageSize);
        if (!TextUtils.isEmpty(keyword)) {
            param.put("compName", keyword);
        }
        NetworkApi.getNewMuckApiService()
                .queryCompany(param)
                .map(new HttpResultFunc<Page<Company>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Page<Company>>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        dismissDialog();
                        Toasts.showSingleShort(msg);
                        // mPageIndex is not yet incremented here, so it still equals the page that
                        // failed: a failed first page shows errorView, and a failed later page
                        // marks load-more as failed.
                        if (mPageIndex == 1) {
                            adapter.setEmptyView(errorView);
                        } else if (mPageIndex > 1) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Page<Company> model) {
                        dismissDialog();
                        // Unless this is a load-more response, the existing rows are cleared
                        // first; enterpriseList is null only before the first successful response,
                        // so the very first load skips this step.
                        if (enterpriseList != null && !isPull) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }

                        List<GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean> list = new ArrayList<GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean>();
                        // Each Company becomes a bean of id, name and vehicle count; null or empty
                        // rows give an empty list, not null.
                        if (model.rows != null && model.rows.size() > 0 ) {
                            for (Company item : model.rows) {
                                GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean bean = new GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean(item.id, item.name, item.vehicleNum);
                                list.add(bean);
                            }
                        }
                        enterpriseList = list;
                        if (enterpriseList == null) {
                            if (mPageIndex == 1) {
                                adapter.setEmptyView(errorView);
                            }
                            return;
                        }

                        // Page 1 replaces the data, and fewer rows than mPageSize (e.g. 7 of 10)
                        // ends load-more at once. Later pages are appended, and load-more is ready
                        // to fire again.
                        if (mPageIndex == 1) {
                            adapter.setNewData(enterpriseList);
                            if (enterpriseList.size() < mPageSize) {
                                adapter.loadMoreEnd();
                            }
                        } else if (mPageIndex > 1) {
                            adapter.addData(enterpriseList);
                            adapter.loadMoreComplete();
                        }
                        // After page 1 succeeds, mPageIndex becomes 2, which loadMore requests
                        // next; resetting isPull makes the next plain search replace the rows.
                        mPageIndex++;
                        isPull = false;
                        // Hides the soft keyboard once the results are shown.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }
                    }
                });
    }


    private void initAdapter() {
        adapter = new CheckEnterpriseListAdapter(R.layout.item_check_enterprise_list, enterpriseModelBeen);

        // Stops when the latest page had fewer than mPageSize rows and otherwise asks for the next
        // page: 10 rows on page 1 leads to a request for page 2, and 4 rows on page 2 ends
        // load-more at the next trigger.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (enterpriseList != null && enterpriseList.size() < mPageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);

        //设置条目单个点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //从adapter中获取该条的数据
                GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean dataBean = (GetEnterpriseListResponseEntity.DataBean.EnterpriseModelBean) adapter.getData().get(position);


                //跳转到EnterpriseDetailActivityTwo
                Intent intent = new Intent(CheckEnterpriseActivity.this, EnterpriseDetailActivityTwo.class);
                Bundle bundle = new Bundle();
                bundle.putString("enterprise_id", dataBean.getEnterpriseId());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        recyclerView.setAdapter(adapter);
    }


    private void loadMore() {
        // Set before the request so that onNext appends the new page instead of clearing the rows.
        isPull = true;

        // The keyword comes from inputStr, which only a confirmed search or a picked history entry
        // assigns. Null or empty means paging continues without a compName filter.
        if (inputStr != null && inputStr.length() > 0) {
            loadData(mPageIndex, inputStr.toString());
        } else {
            loadData(mPageIndex, null);
        }

    }

    /**
     * True only when list exists and already contains an equal string; a null list counts as not
     * containing it.
     */
    private boolean hasData(String tempName) {
        if (list != null) {
            if (!list.contains(tempName)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Appends at the end, so the oldest entry stays at index 0; creates the list when it is null.
     */
    private void insertData(String tempName) {
        if (list != null) {
            list.add(tempName);
        } else {
            list = new ArrayList<>();
            list.add(tempName);
        }

    }

    /**
     * Removes the oldest entry; the list must not be empty.
     */
    private void deleteData() {
        list.remove(0);//删除第一条数据
    }

    /**
     * Rebuilds the ArrayAdapter over list, records its size in searchCount and saves list under
     * "records". tempName is not used.
     */
    private void queryData(String tempName) {
        if (list != null) {
            searchCount = list.size();
            baseAdapter = new ArrayAdapter<>(this, R.layout.item_search_history_list, list);
            searchListview.setAdapter(baseAdapter);
            baseAdapter.notifyDataSetChanged();
            //存放历史记录
            BaseApplication.mPref.put("records", list);
        } else {
            searchCount = 0;
        }

    }

    /**
     * EasyPermissions calls this method again once request 1014 is granted. The voice tag is
     * registered once and released at destroy.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {

        // With the permission already granted, registers once on the voice tag and writes each
        // received text into the search box on the main thread; otherwise it requests the
        // permission, and the result arrives in onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, "android.permission.RECORD_AUDIO")) {
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            if (searchBtn != null) {
                                searchBtn.setText(s);
                            }
                        }
                    });
        } else {
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, "android.permission.RECORD_AUDIO");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the record request is passed on to EasyPermissions, which then calls the granted or
        // denied callback below.
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            // Same registration as in recordPermission; the shared null check keeps the two paths
            // from subscribing twice.
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            if (searchBtn != null) {
                                searchBtn.setText(s);
                            }
                        }
                    });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If recordPermissionCheck returns false, a toast is shown and msg names the permission;
        // the request code is stored under "record_request_code_permission" before the
        // missing-permission dialog opens.
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            String msg = "";
            boolean b = ErrorDiagnosisUtil.recordPermissionCheck(this);
            if (!b) {
                msg = "录音";
                Toasts.showSingleShort("录音权限获取失败");
            }
            BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
            PermissionUtil.showMissingPermissionDialog(this, msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice-tag subscription; observable is still null here if voice search was
        // never enabled.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    @OnClick({R.id.search_voice_btn, R.id.button_sure, R.id.search_history_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Stores the keyword and resets to page 1. Empty input loads without a filter;
            // otherwise the trimmed text is added to the history if new, and with searchCount 10
            // the new entry makes 11 and the oldest is removed, leaving 10. The request uses the
            // untrimmed inputStr. The history block is then hidden and focus cleared.
            case R.id.button_sure:
                inputStr = Editable.Factory.getInstance().newEditable(searchBtn.getText());
                mPageIndex = 1;
                if (inputStr.length() == 0) {
                    loadData(1, null);
                } else {
                    if (!hasData(searchBtn.getText().toString().trim())) {
                        insertData(searchBtn.getText().toString().trim());
                        if (searchCount > 9) {
                            deleteData();
                        }
                    }
                    loadData(1, inputStr.toString());
                }
                searchListview.setVisibility(View.GONE);
                searchHistory.setVisibility(View.GONE);
                searchHistoryClean.setVisibility(View.GONE);
                searchBtn.clearFocus();
                break;
            case R.id.search_history_clean:
                // Empties the list that the history adapter shows, stores the empty list and
                // refreshes the view; baseAdapter comes from queryData when the box gains focus.
                if (list != null) {
                    list.clear();
                    BaseApplication.mPref.put("records", list);
                    baseAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.search_voice_btn:
                // Only runs the permission check and registration; recognised text later arrives
                // through the RxBus tag.
                recordPermission();
                break;
            default:
                break;
        }
    }
}
