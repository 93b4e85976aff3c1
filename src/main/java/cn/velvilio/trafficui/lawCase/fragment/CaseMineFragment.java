/*
 * Shows a paged, searchable list of cases and lets the user void, receive or rework a case through
 * confirmation dialogs. doBusiness sets up the list and adapter, fetches page 1, then attaches the
 * search watcher. Every list fetch goes through initApi, which uses mPageIndex, isPull and
 * caseList to decide whether to replace or append rows and when to stop load-more. Search text,
 * whether typed or delivered by voice over RxBus, is debounced through mHandler and restarts the
 * list from page 1. Row buttons store the case id in a field and show a dialog, and the fragment's
 * onClick sends the matching request on confirmation.
 */
package cn.velvilio.trafficui.lawCase.fragment;

import android.Manifest;
import android.content.Context;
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
import cn.velvilio.trafficui.lawCase.adapter.MineCaseListAdapter;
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
 * PermissionCallbacks serves the record-audio request, OnClickListener serves the buttons of all
 * three dialogs, and OnRefreshListener serves the swipe layout.
 */
public class CaseMineFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Message code posted by the search watcher. The handler does not check it, so any message
     * reloads the list.
     */
    private static final int MSG_SEARCH = 1;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Last-page threshold, compared with the size of each received page. It is separate from the
     * page size of 20 that initApi sends.
     */
    private int pageSize = 10;
    /**
     * Empty view shown when the first page comes back without items. Tapping it reloads from page
     * 1.
     */
    private View errorView;
    private MineCaseListAdapter adapter;
    private Observable<String> observable;
    private Subscription voiceSubscription;
    private List data;
    private List dataList;
    /**
     * Items of the most recent page. It stays null until a response carries items, and its size
     * decides whether another page is requested.
     */
    private List<GetCaseListRepEntity.DataBean.DataItemsBean> caseList;
    private CaseListResponseEntity.DataBean mDataBean;
    /**
     * Keyword sent with every list request. It starts empty and follows the search field's text.
     */
    private String caseTypeDesc = "";
    private List<GetCaseListRepEntity.DataBean.DataItemsBean> mDataItemsBean;
    /**
     * Case ids captured when a row button is tapped and read by cancelCase, receiveCase or
     * doneAgainCase once the matching dialog is confirmed. Each action has its own field, so one
     * pending action never overwrites another's id.
     */
    private int eventIdForCancel;
    private int eventIdForReceive;
    private int eventIdForDoneAgain;

    private AlertDialog cancelDialog;
    private AlertDialog doneAgainDialog;
    private AlertDialog receiveDialog;

    /**
     * True only between loadMore issuing a request and its response or error. It makes onNext
     * append instead of clear, and makes onErrorMsg report a load-more failure.
     */
    private boolean isPull;

    /**
     * 1-based index of the next page to fetch. It is incremented only after a response that
     * carries items.
     */
    private int mPageIndex = 1;

    /**
     * Stores the vehicle number under the key alarm_vehicle_no in the new fragment's arguments.
     */
    public static CaseMineFragment getInstance(String alarmVehicleNo) {
        Bundle bundle = new Bundle();
        bundle.putString("alarm_vehicle_no", alarmVehicleNo);
        CaseMineFragment caseMineFragment = new CaseMineFragment();
        caseMineFragment.setArguments(bundle);
        return caseMineFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_mine;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Builds the three confirmation dialogs up front with their layouts. Their buttons are wired
     * only when each dialog is shown.
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        View cancelView = LayoutInflater.from(getContext()).inflate(R.layout.cancel_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(cancelView);
        cancelDialog = builder.create();

        View doneAgainView = LayoutInflater.from(getContext()).inflate(R.layout.done_again_dialog, null);
        AlertDialog.Builder doneAgainBuilder = new AlertDialog.Builder(getContext());
        doneAgainBuilder.setView(doneAgainView);
        doneAgainDialog = doneAgainBuilder.create();

        View receiveView = LayoutInflater.from(getContext()).inflate(R.layout.receive_dialog, null);
        AlertDialog.Builder receiveBuilder = new AlertDialog.Builder(getContext());
        receiveBuilder.setView(receiveView);
        receiveDialog = receiveBuilder.create();
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // initRv comes first because initAdapter passes recyclerView to the load-more listener and
        // sets the adapter on it. The adapter must also exist before initApi's response reaches
        // onNext, which writes into it.
        initRv();
        initAdapter();
        initApi(mPageIndex);
        initEt();
    }

    private void initEt() {
        searchBtn.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                caseTypeDesc = s.toString();
                // Each change replaces any pending search message with a new one delayed by 1000
                // ms. Typing "a", "ab", "abc" within a second therefore sends one request, for
                // "abc", one second after the last key.
                if (mHandler.hasMessages(MSG_SEARCH)) {
                    mHandler.removeMessages(MSG_SEARCH);
                }
                mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 1000);
            }
        });
    }

    private void initRv() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params without being added to it.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        int marginInt = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(marginInt));
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    private void initAdapter() {
        // The adapter starts from this empty list; later pages arrive through setNewData and
        // addData.
        dataList = new ArrayList();
        adapter = new MineCaseListAdapter(R.layout.item_mine_list, dataList);
        // The adapter calls this when the user scrolls to the end. Load-more ends once the last
        // received page held fewer than pageSize rows; otherwise the next page is fetched. A null
        // caseList, meaning no page has been received yet, falls through to loadMore.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (null != caseList && caseList.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row's item from the adapter's current data at the tapped position and
                // remembers its id for the chosen action. Taps on the title, location, text1 and
                // first-row views are received but do nothing.
                switch (view.getId()) {
//                    作废
                    case R.id.text5_tv:
                        GetCaseListRepEntity.DataBean.DataItemsBean dataItemsBean = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        eventIdForCancel = dataItemsBean.getId();
                        showCancelDialog();
                        break;
//                    领取
                    case R.id.text7_tv:
                        dataItemsBean = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        eventIdForReceive = dataItemsBean.getId();
                        showReceiveDialog();
                        break;
//                    返工
                    case R.id.text8_tv:
                        dataItemsBean = (GetCaseListRepEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                        eventIdForDoneAgain = dataItemsBean.getId();
                        showDoneAgainDialog();
                        break;
                    case R.id.first_row:
                    case R.id.text1_tv:
                    case R.id.case_location_tv:
                    case R.id.title_tv:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The dialog is shown first because its window content and attributes are set afterwards.
     * setContentView replaces the builder's view with a fresh copy of the same layout, so the
     * buttons are looked up in the window and routed to onClick.
     */
    private void showDoneAgainDialog() {
        doneAgainDialog.show();
        Window window = doneAgainDialog.getWindow();
        window.setContentView(R.layout.done_again_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        // 270 dp is converted to pixels using the screen density, e.g. 810 px at density 3.0.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270,
                getResources().getDisplayMetrics());
        window.setAttributes(params);
        TextView sureView = (TextView) window.findViewById(R.id.sure_done_again);
        TextView cancelView = (TextView) window.findViewById(R.id.cancel_done_again);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }


    /**
     * Same steps as showDoneAgainDialog for the receive dialog, whose buttons use the ids sure and
     * cancel.
     */
    private void showReceiveDialog() {
        receiveDialog.show();
        Window window = receiveDialog.getWindow();
        window.setContentView(R.layout.receive_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270,
                getResources().getDisplayMetrics());
        window.setAttributes(params);
        TextView sureView = (TextView) window.findViewById(R.id.sure);
        TextView cancelView = (TextView) window.findViewById(R.id.cancel);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Same steps for the void dialog, whose buttons use sure_cancel and cancel_cancel.
     */
    private void showCancelDialog() {
        cancelDialog.show();
        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.cancel_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270,
                getResources().getDisplayMetrics());
        window.setAttributes(params);
        TextView sureView = (TextView) window.findViewById(R.id.sure_cancel);
        TextView cancelView = (TextView) window.findViewById(R.id.cancel_cancel);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Shows a loading dialog and requests page pageIndex of cases in event state 5, 20 rows per
     * page, filtered by the current keyword. The response handler reads mPageIndex rather than
     * this argument.
     */
    private void initApi(int pageIndex) {
        showDialog(R.string.loading, 1);
        CaseListRequestEntity requestEntity = new CaseListRequestEntity();
        requestEntity.setQEventState(5);
        requestEntity.setPageIndex(pageIndex);
        requestEntity.setPageSize(20);
        requestEntity.setKeyword(caseTypeDesc);
        CaseApiHelper caseApiRequest = new CaseApiHelper();
        rxManager.add(caseApiRequest.getCaseList(requestEntity).subscribe(new BaseObserver<GetCaseListRepEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
                // Only a failed load-more is marked on the adapter; a failed first-page load just
                // shows the message.
                if (isPull) {
                    adapter.loadMoreFail();
                    isPull = false;
                }
            }

            @Override
            public void onNext(GetCaseListRepEntity.DataBean dataBean) {
                dismissDialog();
                mDataItemsBean = dataBean.getDataItems();
                //不是加载更多时,先清空已有数据
                if (caseList != null && !isPull) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                caseList = dataBean.getDataItems();
                if (null != caseList) {
                    // Worked case: page 1 returns 20 rows, so setNewData runs and mPageIndex
                    // becomes 2. Load-more sees 20 ≥ 10 and fetches page 2. If that returns 7 rows
                    // they are appended and mPageIndex becomes 3, and the next load-more request
                    // ends because 7 < 10.
                    if (mPageIndex == 1) {
                        adapter.setNewData(caseList);
                        if (caseList.size() < pageSize) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        if (mPageIndex > 1) {
                            adapter.addData(caseList);
                            adapter.loadMoreComplete();
                        }
                    }
                    mPageIndex++;
                    isPull = false;
                } else {
                    // A response without items shows errorView on the first page, or marks
                    // load-more failed on later pages. mPageIndex is not advanced, so a retry asks
                    // for the same page.
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    } else {
                        adapter.loadMoreFail();
                    }
                    isPull = false;
                }
            }
        }));
    }

    private void loadData() {
        // Restarts from page 1; called by the search debounce and by the error view.
        mPageIndex = 1;
        initApi(mPageIndex);
    }

    private void loadMore() {
        // isPull is set before the request so that onNext appends to the list instead of clearing
        // it.
        isPull = true;
        initApi(mPageIndex);
    }

    //搜索输入停止一秒后从第一页重新搜索
    private Handler mHandler = new Handler() {
        // Any message reloads page 1 with the keyword currently held in caseTypeDesc.
        @Override
        public void handleMessage(Message msg) {
            loadData();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super inflates the view; binding here fills the @Bind fields and wires the voice
        // button's click through the generated view binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields to null, which the voice callback checks. The voice
        // subscription is ended so no further text arrives.
        ButterKnife.unbind(this);
        if (null != voiceSubscription) {
            voiceSubscription.unsubscribe();
            voiceSubscription = null;
        }
    }

    @OnClick(R.id.search_voice_btn)
    public void onViewClicked() {
        recordVoicePerRequest();
    }

    /**
     * EasyPermissions calls this method again after the record permission is granted for this
     * request code, so the grant path also ends in startRecordVoice.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordVoicePerRequest() {
        String[] perms = new String[]{Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            // Already have permission, do the thing
            startRecordVoice();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(mActivity, "此操作需要录音权限",
                    Constants.RECORD_REQUEST_CODE, perms);
        }
    }

    private void startRecordVoice() {
        // The RxBus registration for tag_text_for_voice is made once and reused on later calls.
        if (null == observable) {
            observable = RxBus.$().register("tag_text_for_voice");
        }
        // Drops the previous subscription so repeated taps leave a single subscriber writing to
        // the search field.
        if (null != voiceSubscription) {
            voiceSubscription.unsubscribe();
        }
        voiceSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                String str = s.toString();
                // searchBtn is null after onDestroyView, which also ends this subscription.
                if (null != searchBtn) {
                    // setText fires the search watcher, so recognised text triggers the same
                    // debounced search as typing.
                    searchBtn.setText(str);
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For the record request, stores 1014L under request_code_permission in App.mPref and
        // shows the missing-permission dialog naming the permission.
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            App.mPref.put("request_code_permission", 1014L);
            PermissionUtil.showMissingPermissionDialog(mActivity, "录音");
        }
    }

    @Override
    public void onClick(View v) {
        // A cancel button only dismisses its dialog. A confirm button dismisses it and sends the
        // request for the id stored when the row button was tapped.
        switch (v.getId()) {
            case R.id.cancel_cancel:
                cancelDialog.dismiss();
                break;
            case R.id.sure_cancel:
                cancelDialog.dismiss();
                cancelCase();
                break;
            case R.id.cancel:
                receiveDialog.dismiss();
                break;
            case R.id.sure:
                receiveDialog.dismiss();
                receiveCase();
                break;
            case R.id.cancel_done_again:
                doneAgainDialog.dismiss();
                break;
            case R.id.sure_done_again:
                doneAgainDialog.dismiss();
                doneAgainCase();
                break;
        }
    }

    /**
     * Sends the rework operation for eventIdForDoneAgain with the current location, longitude as
     * GpsX and latitude as GpsY. Success and failure both close the loading dialog and show a
     * toast.
     */
    private void doneAgainCase() {
        showDialog(R.string.loading, 1);
        ReceiveCaseRequestEntity requestEntity = new ReceiveCaseRequestEntity();
        CaseApiHelper caseApiRequest = new CaseApiHelper();
        requestEntity.setEventId(eventIdForDoneAgain);
        //11是返工
        requestEntity.setOperateType(11);
        LatLng latLng = LocationUtil.getLocation();
        requestEntity.setGpsX(latLng.longitude);
        requestEntity.setGpsY(latLng.latitude);
        rxManager.add(caseApiRequest.requestReceiveCase(requestEntity).subscribe(new BaseObserver<ReceiveCaseResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(ReceiveCaseResponseEntity receiveCaseResponseEntity) {
                dismissDialog();
                Toasts.showSingleShort("返工成功,已重新发布");
            }
        }));
    }

    /**
     * Same request as doneAgainCase, with operation type 0 for eventIdForReceive.
     */
    private void receiveCase() {
        showDialog(R.string.loading, 1);
        ReceiveCaseRequestEntity requestEntity = new ReceiveCaseRequestEntity();
        CaseApiHelper caseApiRequest = new CaseApiHelper();
        requestEntity.setEventId(eventIdForReceive);
        requestEntity.setOperateType(0);
        LatLng latLng = LocationUtil.getLocation();
        requestEntity.setGpsX(latLng.longitude);
        requestEntity.setGpsY(latLng.latitude);
        rxManager.add(caseApiRequest.requestReceiveCase(requestEntity).subscribe(new BaseObserver<ReceiveCaseResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(ReceiveCaseResponseEntity receiveCaseResponseEntity) {
                dismissDialog();
                Toasts.showSingleShort("领取成功");
            }
        }));
    }

    /**
     * Same request as doneAgainCase, with operation type 9 for eventIdForCancel.
     */
    private void cancelCase() {
        showDialog(R.string.loading, 1);
        ReceiveCaseRequestEntity requestEntity = new ReceiveCaseRequestEntity();
        CaseApiHelper caseApiRequest = new CaseApiHelper();
        requestEntity.setEventId(eventIdForCancel);
        //9是作废案件
        requestEntity.setOperateType(9);
        LatLng latLng = LocationUtil.getLocation();
        requestEntity.setGpsX(latLng.longitude);
        requestEntity.setGpsY(latLng.latitude);
        rxManager.add(caseApiRequest.requestReceiveCase(requestEntity).subscribe(new BaseObserver<ReceiveCaseResponseEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(ReceiveCaseResponseEntity receiveCaseResponseEntity) {
                dismissDialog();
                Toasts.showSingleShort("作废成功");
            }
        }));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 without setting isPull, so onNext clears the rows on
        // screen. setRefreshing(false) runs as soon as the request is issued, so the spinner stops
        // before data arrives, while initApi's loading dialog stays until a response or error.
        mPageIndex = 1;
        initApi(mPageIndex);
        swipeRefresh.setRefreshing(false);
    }
}
