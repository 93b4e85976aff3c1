/*
 * Shows a paged list of cases filtered by event state 4, with pull-to-refresh, load-more and a
 * keyword search. The search runs one second after typing stops, and voice text arriving over
 * RxBus can fill the box. Tapping an item's buttons opens a confirm dialog that voids the case
 * (operate type 9) or claims it (operate type 0); tapping elsewhere on the item opens the detail
 * screen. The two initApi overloads share paging state with loadMore: mPageIndex, isPull, isSearch
 * and caseList. Each non-null page moves mPageIndex forward, and refresh, retry and search reset
 * it to 1. doBusiness must run after the views are bound, because it sets up the list and sends
 * the first unfiltered request.
 */
package cn.velvilio.trafficui.lawCase.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

/**
 * 未领取案件管理
 */

public class CaseMineFragmentTest extends BaseFragment implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    //顶部的搜索框变量
    private String caseTypeDesc = "";
    /**
     * The what code of the delayed search message. initEt removes any pending one before posting,
     * so at most one search is waiting at a time.
     */
    private static final int MSG_SEARCH = 1;
    private Observable<String> observable;
    private Subscription voiceSubscription;
    //初始化handler处理界面显示
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // handleMessage ignores msg.what: any message restarts the keyword search at page 1
            // with whatever caseTypeDesc holds at that moment.
            mPageIndex = 1;
            initApi(mPageIndex, caseTypeDesc);
        }
    };

    private View errorView;
    private UnclaimedCaseListAdapter adapter;
    private List<GetCaseListRepEntity.DataBean.DataItemsBean> mDataItemsBean;
    private CaseListResponseEntity.DataBean mDataBean;
    /**
     * The next page to request. It starts at 1, is reset to 1 by refresh, retry and search, and
     * goes up by one after each non-null page.
     */
    private int mPageIndex = 1;
    private List data;
    private int pageSize = 10;
    /**
     * True while a load-more request is in flight. It keeps onNext from clearing the items already
     * shown, and it tells onErrorMsg to mark the load-more as failed.
     */
    private boolean isPull;
    /**
     * Records which initApi overload ran last, so loadMore continues the same query, with or
     * without a keyword.
     */
    private boolean isSearch;
    /**
     * The items of the last page received. Its size, compared with pageSize, decides whether more
     * pages are requested.
     */
    private List<GetCaseListRepEntity.DataBean.DataItemsBean> caseList;
    private AlertDialog cancelDialog;
    private AlertDialog receiveDialog;
    private LatLng locationP;
    private String lng;
    private String lat;
    /**
     * Set when an item's void or claim button is tapped and read later when the matching dialog is
     * confirmed.
     */
    private int eventIdForCancel;
    private int eventIdForReceive;
    private List dataList;

    /**
     * Puts title into the fragment arguments under the key "alarm_vehicle_no".
     */
    public static CaseMineFragmentTest getInstance(String title) {
        CaseMineFragmentTest sf = new CaseMineFragmentTest();
        Bundle bundle = new Bundle();
        bundle.putString("alarm_vehicle_no", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unclaimed;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        //取消dialog
        View cancelView = LayoutInflater.from(getContext()).inflate(R.layout.cancel_dialog, null);
        // Both dialogs are built once here. showCancelDialog and showReceiveDialog later replace
        // their window content each time they open.
        android.support.v7.app.AlertDialog.Builder cBuilder = new AlertDialog.Builder(getContext());
        cBuilder.setView(cancelView);
        cancelDialog = cBuilder.create();

        //领取dialog
        View receiveView = LayoutInflater.from(getContext()).inflate(R.layout.receive_dialog, null);
        android.support.v7.app.AlertDialog.Builder rBuilder = new AlertDialog.Builder(getContext());
        rBuilder.setView(receiveView);
        receiveDialog = rBuilder.create();

        //设置下拉刷新
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Order matters: initRv sets the layout manager and the error view before initAdapter attaches
     * the adapter. initApi then loads page 1 without a keyword, and only after that is the search
     * box watched.
     */
    @Override
    public void doBusiness(Context mContext) {
        initRv();
        initAdapter();
        initApi(mPageIndex);
        //输入监听
        initEt();
    }

    //顶部Search监听
    private void initEt() {
        searchBtn.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and schedules a new one 1000 ms later. For
                // example, typing "abc" quickly sends a single request for "abc" one second after
                // the last key. Clearing the box also schedules a search, with an empty keyword.
                caseTypeDesc = s.toString();
                if (mHandler.hasMessages(MSG_SEARCH)) {
                    mHandler.removeMessages(MSG_SEARCH);
                }
                mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 1000);
            }
        });

    }

    private void initRv() {
        // The error view takes its layout params from the list's parent but is not attached to it
        // (false). It is only shown by the adapter as its empty view, and tapping it reloads page
        // 1 through loadData.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        // 5 dp converted to pixels is the gap OffsetDecoration puts around each item.
        int offset = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(offset));
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new UnclaimedCaseListAdapter(R.layout.item_unclaimed_list, dataList);
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A last page shorter than pageSize means there are no more pages. For example, 7
                // items with pageSize 10 ends load-more. When caseList is null, the request is
                // still sent.
                if (caseList != null && caseList.size() < pageSize) {
                    adapter.loadMoreEnd();
                    return;
                }
                loadMore();
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes adapter.getData(), the same list that setNewData and addData
                // fill. The item's id is kept for the dialog or passed as "event_id" to the detail
                // screen.
                switch (view.getId()) {
                    //作废
                    case R.id.cancel_tv: {
                        GetCaseListRepEntity.DataBean.DataItemsBean bean = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        eventIdForCancel = bean.getId();
                        showCancelDialog();
                        break;
                    }
                    //进入案件详情
                    case R.id.case_location_tv:
                    case R.id.first_row:
                    case R.id.from_tv:
                    case R.id.score_grid_tv:
                    case R.id.title_tv:
                    case R.id.to_case_detail_rl: {
                        int eventId = ((GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position)).getId();
                        Intent intent = new Intent(mActivity, CaseDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("event_id", eventId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    }
                    //领取
                    case R.id.receive_tv: {
                        GetCaseListRepEntity.DataBean.DataItemsBean bean = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        eventIdForReceive = bean.getId();
                        showReceiveDialog();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    //作废确认dialog
    private void showCancelDialog() {
        // The layout is set on the window after show(), and the buttons are looked up in that
        // window, so their clicks reach this fragment's onClick.
        cancelDialog.show();
        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.cancel_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        // 270 dp converted to pixels for the dialog width; at a density of 3.0 that is 810 px.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, getResources().getDisplayMetrics());
        window.setAttributes(params);
        TextView sureCancel = (TextView) window.findViewById(R.id.sure_cancel);
        TextView cancelCancel = (TextView) window.findViewById(R.id.cancel_cancel);
        sureCancel.setOnClickListener(this);
        cancelCancel.setOnClickListener(this);
    }

    //领取确认dialog
    private void showReceiveDialog() {
        receiveDialog.show();
        Window window = receiveDialog.getWindow();
        // Same steps as showCancelDialog; the ids sure and cancel route to the claim branches of
        // onClick.
        window.setContentView(R.layout.receive_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, getResources().getDisplayMetrics());
        window.setAttributes(params);
        TextView sure = (TextView) window.findViewById(R.id.sure);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Refresh, retry and the load-more after them use this overload, so their requests carry no
     * keyword.
     */
    private void initApi(int mPageIndex) {
        // Clearing isSearch makes a later loadMore continue without a keyword.
        isSearch = false;
        showDialog(R.string.loading, 1);
        CaseListRequestEntity requestEntity = new CaseListRequestEntity();
        // The state filter 4 and the page size are the same in both overloads; only the keyword
        // differs.
        requestEntity.setQEventState(4);
        requestEntity.setPageIndex(mPageIndex);
        requestEntity.setPageSize(pageSize);
        CaseApiHelper apiHelper = new CaseApiHelper();
        rxManager.add(apiHelper.getCaseList(requestEntity).subscribe(new BaseObserver<GetCaseListRepEntity.DataBean>() {
            @Override
            public void onNext(GetCaseListRepEntity.DataBean dataBean) {
                dismissDialog();
                mDataItemsBean = dataBean.getDataItems();
                // When the response is not a load-more and an earlier response exists, the shown
                // items are cleared before the new page is set.
                if (caseList != null && !isPull) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                caseList = dataBean.getDataItems();
                if (caseList == null) {
                    // The parameter shadows the field, so these checks read the field. Every
                    // caller passes the field's current value, so the two match when the request
                    // is sent.
                    if (CaseMineFragmentTest.this.mPageIndex == 1) {
                        // A null list on page 1 shows the error view, and tapping it reloads page
                        // 1. A null list on a later page marks the load-more as failed.
                        adapter.setEmptyView(errorView);
                    } else {
                        adapter.loadMoreFail();
                        isPull = false;
                    }
                } else {
                    if (CaseMineFragmentTest.this.mPageIndex == 1) {
                        adapter.setNewData(caseList);
                        // A first page shorter than pageSize ends load-more at once. For example,
                        // 3 items means no further request.
                        if (caseList.size() < pageSize) {
                            adapter.loadMoreEnd();
                        }
                    } else if (CaseMineFragmentTest.this.mPageIndex > 1) {
                        adapter.addData(caseList);
                        adapter.loadMoreComplete();
                    }
                    // Advancing only on a non-null page. For example, after page 1 the field is 2,
                    // so the next loadMore asks for page 2.
                    CaseMineFragmentTest.this.mPageIndex++;
                    isPull = false;
                }
            }

            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
                // Only a failed load-more is marked on the adapter. A failed page-1 load keeps the
                // old list and leaves mPageIndex unchanged.
                if (isPull) {
                    adapter.loadMoreFail();
                    isPull = false;
                }
            }
        }));
    }

    private void initApi(int mPageIndex, String caseTypeDesc) {
        // Setting isSearch keeps the keyword on later pages. For example, a search for "x" loads
        // page 1, mPageIndex becomes 2, and scrolling calls initApi(2, "x").
        isSearch = true;
        showDialog(R.string.loading, 1);
        CaseListRequestEntity requestEntity = new CaseListRequestEntity();
        requestEntity.setQEventState(4);
        requestEntity.setPageIndex(mPageIndex);
        requestEntity.setPageSize(pageSize);
        requestEntity.setKeyword(caseTypeDesc);
        CaseApiHelper apiHelper = new CaseApiHelper();
        rxManager.add(apiHelper.getCaseList(requestEntity).subscribe(new BaseObserver<GetCaseListRepEntity.DataBean>() {
            @Override
            public void onNext(GetCaseListRepEntity.DataBean dataBean) {
                dismissDialog();
                mDataItemsBean = dataBean.getDataItems();
                if (caseList != null && !isPull) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                caseList = dataBean.getDataItems();
                if (caseList == null) {
                    if (CaseMineFragmentTest.this.mPageIndex == 1) {
                        // Tapping this error view calls loadData, which reloads page 1 without the
                        // keyword.
                        adapter.setEmptyView(errorView);
                    } else {
                        adapter.loadMoreFail();
                        isPull = false;
                    }
                } else {
                    if (CaseMineFragmentTest.this.mPageIndex == 1) {
                        adapter.setNewData(caseList);
                        if (caseList.size() < pageSize) {
                            adapter.loadMoreEnd();
                        }
                    } else if (CaseMineFragmentTest.this.mPageIndex > 1) {
                        adapter.addData(caseList);
                        adapter.loadMoreComplete();
                    }
                    CaseMineFragmentTest.this.mPageIndex++;
                    isPull = false;
                }
            }

            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
                if (isPull) {
                    adapter.loadMoreFail();
                    isPull = false;
                }
            }
        }));
    }

    private void loadData() {
        // Resets paging and sends the unfiltered request.
        mPageIndex = 1;
        initApi(mPageIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the generated ViewBinder to the view the base class inflated, which fills the
        // @Bind fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields. The voice subscription is ended as well, so RxBus text no
        // longer reaches the search box.
        ButterKnife.unbind(this);
        if (voiceSubscription != null) {
            voiceSubscription.unsubscribe();
            voiceSubscription = null;
        }
    }

    private void loadMore() {
        // isPull is set before the request so that onNext appends instead of clearing. The
        // overload is chosen by the query that built the current list.
        isPull = true;
        if (isSearch) {
            initApi(mPageIndex, caseTypeDesc);
        } else {
            initApi(mPageIndex);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //确定取消
            case R.id.sure_cancel:
                // Each confirm button dismisses its dialog first and then sends the request using
                // the id stored when the item was tapped.
                cancelDialog.dismiss();
                cancelCase();
                break;
            //取消取消
            case R.id.cancel_cancel:
                cancelDialog.dismiss();
                break;
            //确定领取
            case R.id.sure:
                receiveDialog.dismiss();
                receiveCase();
                break;
            //取消领取
            case R.id.cancel:
                receiveDialog.dismiss();
                break;
        }
    }

    //取消案件
    private void cancelCase() {
        showDialog(R.string.loading, 1);
        ReceiveCaseRequestEntity receiveCaseRequestEntity = new ReceiveCaseRequestEntity();
        CaseApiHelper cah = new CaseApiHelper();
        receiveCaseRequestEntity.setEventId(eventIdForCancel);
        // Operate type 9 with the case id and the current position: longitude as GpsX and latitude
        // as GpsY. Success only shows a toast.
        receiveCaseRequestEntity.setOperateType(9);
        LatLng location = LocationUtil.getLocation();
        receiveCaseRequestEntity.setGpsX(location.longitude);
        receiveCaseRequestEntity.setGpsY(location.latitude);
        rxManager.add(cah.requestReceiveCase(receiveCaseRequestEntity).subscribe(new BaseObserver<ReceiveCaseResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(ReceiveCaseResponseEntity responseEntity) {
                dismissDialog();
                Toasts.showSingleShort("作废成功");
            }
        }));
    }

    //领取案件
    private void receiveCase() {
        showDialog(R.string.loading, 1);
        ReceiveCaseRequestEntity receiveCaseRequestEntity = new ReceiveCaseRequestEntity();
        CaseApiHelper cah = new CaseApiHelper();
        receiveCaseRequestEntity.setEventId(eventIdForReceive);
        // Same request as cancelCase except for operate type 0 and the id from eventIdForReceive.
        receiveCaseRequestEntity.setOperateType(0);
        LatLng location = LocationUtil.getLocation();
        receiveCaseRequestEntity.setGpsX(location.longitude);
        receiveCaseRequestEntity.setGpsY(location.latitude);
        rxManager.add(cah.requestReceiveCase(receiveCaseRequestEntity).subscribe(new BaseObserver<ReceiveCaseResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(ReceiveCaseResponseEntity responseEntity) {
                dismissDialog();
                Toasts.showSingleShort("领取成功");
            }
        }));
    }

    //语音
    @OnClick(R.id.search_voice_btn)
    public void onViewClicked() {
        recordVoicePerRequest();
    }

    /**
     * The annotation lets EasyPermissions call this method again once RECORD_AUDIO is granted for
     * this request code.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordVoicePerRequest() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            //已经打开权限
            startRecordVoice();
        } else {
            //没有打开相关权限、申请权限
            EasyPermissions.requestPermissions(mActivity, "此操作需要录音权限", Constants.RECORD_REQUEST_CODE, perms);
        }
    }

    //语音
    private void startRecordVoice() {
        // The tag is registered once; a later call ends the earlier subscription first.
        if (observable == null) {
            // The tag is registered only on the first call; later calls reuse the same observable.
            observable = RxBus.$().register("tag_text_for_voice");
        }
        if (voiceSubscription != null) {
            voiceSubscription.unsubscribe();
        }
        // Observed on the main thread because the callback sets the text of a view.
        voiceSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String recodeText) {
                String s = recodeText.toString();
                // onDestroyView ends this subscription when it unbinds the views. Setting the
                // text fires the debounced keyword search.
                if (searchBtn != null)
                    searchBtn.setText(s);
            }
        });
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            // On denial of the record permission, stores 1014L under "request_code_permission" and
            // shows the missing-permission dialog.
            App.mPref.put("request_code_permission", 1014L);
            PermissionUtil.showMissingPermissionDialog(mActivity, "录音");
        }
    }


    @Override
    public void onRefresh() {
        // Refresh always reloads page 1 without a keyword, even while a search is shown. The
        // spinner is hidden at once, and the loading dialog shows progress until the response
        // arrives.
        mPageIndex = 1;
        initApi(mPageIndex);
        swipeRefresh.setRefreshing(false);
    }
}
