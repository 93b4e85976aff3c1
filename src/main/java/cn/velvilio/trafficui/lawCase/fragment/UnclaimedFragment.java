/*
 * Shows a paged, searchable list of unclaimed cases and lets the user open, claim or void one.
 * doBusiness sets up the RecyclerView and adapter, requests page 1 and attaches a text watcher.
 * Responses from both initApi overloads either replace the list (page 1) or append to it, then
 * advance mPageIndex. Typed text, or text pushed in from voice input over RxBus, is debounced
 * through mHandler into a keyword search, and later load-more calls reuse that keyword while
 * isSearch is set. Claim and void go through a confirmation dialog whose buttons reach onClick,
 * which sends the stored event id with the current location.
 */
package cn.velvilio.trafficui.lawCase.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.App;
import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.CaseListRequestEntity;
import cn.velvilio.entity.requestEntity.ReceiveCaseRequestEntity;
import cn.velvilio.entity.responseEntity.CaseListResponseEntity;
import cn.velvilio.entity.responseEntity.GetCaseListRepEntity;
import cn.velvilio.entity.responseEntity.ReceiveCaseResponseEntity;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.lawCase.CaseDetailActivity;
import cn.velvilio.trafficui.lawCase.adapter.UnclaimedCaseListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.PermissionUtil;
import cn.velvilio.utils.TextWatcherHelper;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class UnclaimedFragment extends BaseFragment implements View.OnClickListener,EasyPermissions.PermissionCallbacks, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Items requested per page for the plain list, and also the size below which a page counts as
     * the last one.
     */
    private int pageSize = 10;
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh, error-view taps and new
     * searches, and grows by one only after a response with a non-null item list.
     */
    private int mPageIndex = 1;
    /**
     * Holds only the items of the most recent page, not the whole list; the load-more listener
     * reads its size to decide whether another page exists.
     */
    private List<GetCaseListRepEntity.DataBean.DataItemsBean> caseList;
    private UnclaimedCaseListAdapter adapter;
    private String lng;
    private String lat;
    private AlertDialog receiveDialog;
    private AlertDialog cancelDialog;
    private int eventIdForReceive;
    private int eventIdForCancel;
    private View errorView;
    /**
     * Set by loadMore before its request and cleared after a successful page; an error leaves it
     * set.
     */
    private boolean isPull;
    /**
     * Records which initApi overload served the last request, so loadMore continues the same kind
     * of query.
     */
    private boolean isSearch;
    private Subscription voiceSubscription;
    private CaseListResponseEntity.DataBean mDataBean;
    private List<GetCaseListRepEntity.DataBean.DataItemsBean> mDataItemsBean;
    private List data;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private List dataList;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    private Observable<String> observable;
    private static final int MSG_SEARCH = 1;
    /**
     * Latest text of the search field, sent as the keyword by searches and by load-more while
     * isSearch is set.
     */
    private String caseTypeDesc = "";
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private LatLng locationP;

    /**
     * Builds the fragment with the vehicle number stored in its arguments under
     * "alarm_vehicle_no".
     */
    public static UnclaimedFragment getInstance(String alarmVehicleNo) {
        Bundle bundle = new Bundle();
        bundle.putString("alarm_vehicle_no", alarmVehicleNo);
        UnclaimedFragment unclaimedFragment = new UnclaimedFragment();
        unclaimedFragment.setArguments(bundle);
        return unclaimedFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unclaimed;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Builds the claim and void dialogs once and reuses them; the layouts given to the builders
     * are replaced by setContentView each time a dialog is shown. Also makes this fragment the
     * pull-to-refresh listener.
     */
    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        //领取dialog
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.receive_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(inflate);
        receiveDialog = builder.create();
        //作废dialog
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cancel_dialog, null);
        AlertDialog.Builder builder2 = new AlertDialog.Builder(getContext());
        builder2.setView(view);
        cancelDialog = builder2.create();

        swipeRefresh.setOnRefreshListener(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Order matters: the RecyclerView and adapter must exist before the first request, because
        // the response callbacks write into adapter and may set errorView as its empty view.
        initRv();
        initAdapter();
        initApi(mPageIndex);
        initEt();
    }

    /**
     * Debounces typing: each change stores the text and reschedules MSG_SEARCH, so only the last
     * change in a 1000 ms quiet window starts a search. Example: typing "a", "ab", "abc" 300 ms
     * apart sends one search for "abc" about 1 s after the last key.
     */
    private void initEt() {
        searchBtn.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable editable) {
                caseTypeDesc = editable.toString();
                //先把之前的删除
                if (mHandler.hasMessages(MSG_SEARCH))
                    mHandler.removeMessages(MSG_SEARCH);
                //1秒之后执行网络搜索
                mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 1000);
            }
        });
    }

    private void initRv() {
        // Inflated against the RecyclerView's parent for its layout params but not attached; it
        // appears only once set as the adapter's empty view, and tapping it reloads page 1.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // Gives 5 dp of spacing around items, converted to pixels for the current screen.
        int offset = DimenUtils.dpToPxInt(5);
        OffsetDecoration offsetDecoration = new OffsetDecoration(offset);
        recyclerView.addItemDecoration(offsetDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initAdapter() {
        // This list is what the adapter displays; responses later replace it through setNewData or
        // extend it through addData.
        dataList = new ArrayList<GetCaseListRepEntity.DataBean.DataItemsBean>();
        adapter = new UnclaimedCaseListAdapter(R.layout.item_unclaimed_list, dataList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A null caseList (nothing loaded yet) or a full last page means more may exist.
                // Example: with pageSize 10, a page of 7 ends loading, while a page of 10 requests
                // the next page.
                if (caseList != null && caseList.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);
        // A tap on the title, location, score or source rows, or on the detail area, opens the
        // case details. The two buttons only store the event id and show a confirmation dialog;
        // the request is sent from onClick after confirmation.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.title_tv:
                    case R.id.first_row:
                    case R.id.case_location_tv:
                    case R.id.score_grid_tv:
                    case R.id.from_tv:
                    case R.id.to_case_detail_rl:
                        GetCaseListRepEntity.DataBean.DataItemsBean dataItemsBean = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        int id = dataItemsBean.getId();
                        Intent intent = new Intent(mActivity, CaseDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("event_id", id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.receive_tv:
                        //领取案件
                        GetCaseListRepEntity.DataBean.DataItemsBean listBean = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        // Kept in a field because the request is sent later, from onClick, once
                        // the user confirms.
                        eventIdForReceive = listBean.getId();
                        showReceiveDialog();
                        break;
                    case R.id.cancel_tv:
                        //作废案件
                        GetCaseListRepEntity.DataBean.DataItemsBean listBean2 = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        eventIdForCancel = listBean2.getId();
                        showCancelDialog();
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 作废案件dialog
     */
    private void showCancelDialog() {
        // The dialog is shown before its window is configured. setContentView inflates a fresh
        // copy of the layout, so the buttons are looked up again and wired to onClick on every
        // call.
        cancelDialog.show();
        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.cancel_dialog);
        // 设置宽度
        WindowManager.LayoutParams p = window.getAttributes();
        // Fixes the dialog width at 270 dp converted to pixels, e.g. 540 px on a screen with
        // density 2.0.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, getResources().getDisplayMetrics());
        p.width = width;
        window.setAttributes(p);

        TextView sureCancelTv = (TextView) window.findViewById(R.id.sure_cancel);
        TextView cancelCancelTv = (TextView) window.findViewById(R.id.cancel_cancel);
        sureCancelTv.setOnClickListener(this);
        cancelCancelTv.setOnClickListener(this);
    }

    /**
     * 领取案件dialog
     */
    private void showReceiveDialog() {
        receiveDialog.show();
        Window window = receiveDialog.getWindow();
        window.setContentView(R.layout.receive_dialog);
        // 设置宽度
        WindowManager.LayoutParams p = window.getAttributes();
        // Same 270 dp width as the void dialog.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, getResources().getDisplayMetrics());
        p.width = width;
        window.setAttributes(p);

        TextView sureTv = (TextView) window.findViewById(R.id.sure);
        TextView cancelTv = (TextView) window.findViewById(R.id.cancel);
        sureTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    /**
     * Keyword search; the first parameter is used as the page index. It asks for 20 items, while
     * the last-page checks still compare against pageSize (10). Setting isSearch makes later
     * load-more calls repeat the keyword.
     */
    private void initApi(int caseTypeDesc, String keyWord) {
        isSearch = true;
        showDialog(R.string.loading, 1);
        CaseListRequestEntity requestEntity = new CaseListRequestEntity();
        requestEntity.setQEventState(5);
        requestEntity.setPageIndex(caseTypeDesc);
        requestEntity.setPageSize(20);
        requestEntity.setKeyword(keyWord);
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        Subscription subscribe = caseApiHelper.getCaseList(requestEntity).subscribe(new BaseObserver<GetCaseListRepEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                // mPageIndex is not advanced on error, so the next attempt requests the same page.
                if (isPull) adapter.loadMoreFail();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(GetCaseListRepEntity.DataBean dataBean) {
                dismissDialog();
                mDataItemsBean = dataBean.getDataItems();
                // A response for a refresh or new search (isPull false) empties the old rows
                // first; a load-more response keeps them.
                if (caseList != null && !isPull) {//如果以前有数据,并且非上拉加载(上拉加载不需要清除原本的数据)
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                caseList = dataBean.getDataItems();
                // A null item list leaves mPageIndex and isPull unchanged. Page 1 shows the error
                // view; a later page marks the load-more as failed.
                if (caseList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);

                    } else {
                        adapter.loadMoreFail();
                    }
                    return;
                }
                // Page 1 replaces the rows. A short first page, e.g. 4 items against pageSize 10,
                // marks the list complete at once.
                if (mPageIndex == 1) {//刷新和加载第一页
                    adapter.setNewData(caseList);
                    if (caseList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else if (mPageIndex > 1) {//加载更多
                    adapter.addData(caseList);
                    adapter.loadMoreComplete();
                }
                // Advances only on success, so after page 1 loads, the next loadMore asks for page
                // 2.
                mPageIndex++;
                isPull = false;
            }
        });
        rxManager.add(subscribe);
    }


    /**
     * Unfiltered list request; the parameter is the page index and the page size is pageSize.
     * Clearing isSearch keeps later load-more calls unfiltered. The response handling matches the
     * keyword overload.
     */
    private void initApi(int eventsStatus) {
        isSearch = false;
        showDialog(R.string.loading, 1);
        CaseListRequestEntity requestEntity = new CaseListRequestEntity();
        requestEntity.setQEventState(5);
        requestEntity.setPageIndex(eventsStatus);
        requestEntity.setPageSize(pageSize);
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        Subscription subscribe = caseApiHelper.getCaseList(requestEntity).subscribe(new BaseObserver<GetCaseListRepEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                if (isPull) adapter.loadMoreFail();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(GetCaseListRepEntity.DataBean dataBean) {
                dismissDialog();
                mDataItemsBean = dataBean.getDataItems();
                if (caseList != null && !isPull) {//如果以前有数据,并且非上拉加载(上拉加载不需要清除原本的数据)
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                caseList = dataBean.getDataItems();
                if (caseList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    } else {
                        adapter.loadMoreFail();
                    }
                    return;
                }
                if (mPageIndex == 1) {//刷新和加载第一页
                    adapter.setNewData(caseList);
                    if (caseList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else if (mPageIndex > 1) {//加载更多
                    adapter.addData(caseList);
                    adapter.loadMoreComplete();
                }
                mPageIndex++;
                isPull = false;
            }
        });
        rxManager.add(subscribe);
    }

    /**
     * Restarts the plain list at page 1. It calls the unfiltered overload, so any search keyword
     * is dropped.
     */
    private void loadData() {
        mPageIndex = 1;
        initApi(mPageIndex);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens after the base class creates the view, so the @Bind fields are usable
        // only from here until onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the voice-text callback checks searchBtn for null because it can
        // fire after this.
        ButterKnife.unbind(this);
    }

    //加载更多
    private void loadMore() {
        // Set before the request so the response appends rather than clearing the rows.
        isPull = true;
        if (isSearch) {
            initApi(mPageIndex, caseTypeDesc);
        } else {
            initApi(mPageIndex);
        }
    }

    /**
     * Receives clicks from both dialogs' buttons. The confirm buttons close their dialog and then
     * send the request for the id stored when it opened.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                receiveDialog.dismiss();
                break;
            case R.id.sure:
                receiveDialog.dismiss();
                receiveCase();
                break;
            case R.id.cancel_cancel:
                cancelDialog.dismiss();
                break;
            case R.id.sure_cancel:
                cancelDialog.dismiss();
                cancelCase();
                break;
        }
    }

    /**
     * Sends the void request for eventIdForCancel with operate type 9 and the current location,
     * longitude as gpsX and latitude as gpsY. Success only shows a toast and does not reload the
     * list.
     */
    private void cancelCase() {
        showDialog(R.string.loading, 1);
        ReceiveCaseRequestEntity reqEntity = new ReceiveCaseRequestEntity();
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        reqEntity.setEventId(eventIdForCancel);
        reqEntity.setOperateType(9);
        LatLng location = LocationUtil.getLocation();
        reqEntity.setGpsX(location.longitude);
        reqEntity.setGpsY(location.latitude);
        Subscription subscribe = caseApiHelper.requestReceiveCase(reqEntity).subscribe(new BaseObserver<ReceiveCaseResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(ReceiveCaseResponseEntity entity) {
                dismissDialog();
                Toasts.showSingleShort("作废成功");
            }
        });
        rxManager.add(subscribe);
    }

    /**
     * Same request as cancelCase, but for eventIdForReceive with operate type 0.
     */
    private void receiveCase() {
        showDialog(R.string.loading, 1);
        ReceiveCaseRequestEntity reqEntity = new ReceiveCaseRequestEntity();
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        reqEntity.setEventId(eventIdForReceive);
        reqEntity.setOperateType(0);
        LatLng location = LocationUtil.getLocation();
        reqEntity.setGpsX(location.longitude);
        reqEntity.setGpsY(location.latitude);
        Subscription subscribe = caseApiHelper.requestReceiveCase(reqEntity).subscribe(new BaseObserver<ReceiveCaseResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(ReceiveCaseResponseEntity entity) {
                dismissDialog();
                Toasts.showSingleShort("领取成功");
            }
        });
        rxManager.add(subscribe);
    }

    @OnClick(R.id.search_voice_btn)
    public void onViewClicked() {
        recordVoicePerRequest();
    }

    /**
     * Performs the debounced search: each one starts again at page 1 with the latest caseTypeDesc.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEARCH:
                    mPageIndex = 1;
                    initApi(mPageIndex, caseTypeDesc);
                    break;
            }
        }
    };

    /**
     * The annotation lets EasyPermissions run this method again after RECORD_AUDIO is granted for
     * RECORD_REQUEST_CODE, which is why onPermissionsGranted is empty.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordVoicePerRequest() {
        // Check that we have permission to record audio.
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            //用户已有权限获取录音
            startRecordVoice();
        } else {
            EasyPermissions.requestPermissions(mActivity, "此操作需要录音权限", Constants.RECORD_REQUEST_CODE, perms);
        }
    }

    /**
     * Listens for recognized text posted on RxBus under "tag_text_for_voice". The bus registration
     * is created once and any earlier subscription is cancelled first, so repeated taps leave one
     * listener. Text arriving on the main thread goes into the search field, which fires the text
     * watcher and so a debounced search.
     */
    private void startRecordVoice() {
        if (observable == null)
            observable = RxBus.$().register("tag_text_for_voice");
        if (voiceSubscription != null)
            voiceSubscription.unsubscribe();
        voiceSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                String searchText = s.toString();
                if (searchBtn != null)
                    searchBtn.setText(searchText);
            }
        });
        rxManager.add(voiceSubscription);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the recording request is handled here: it stores 1014L under
        // "request_code_permission" and shows the missing-permission dialog.
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            App.mPref.put("request_code_permission", 1014L);
            PermissionUtil.showMissingPermissionDialog(mActivity, "录音");
        }
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        initApi(mPageIndex);
        swipeRefresh.setRefreshing(false);

    }
}
