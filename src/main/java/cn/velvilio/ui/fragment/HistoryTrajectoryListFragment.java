/*
 * Lists history trajectory records page by page in a RecyclerView, either for today (typeId 1) or
 * for a date chosen in a picker (typeId 2). doBusiness builds the adapter first and then requests
 * page 1. doHttp calls HistoryTrajectoryApi with this fragment as the listener, and onNext or
 * onError then fill or extend the adapter and move pageIndex forward. The switch selects the mode:
 * turning it on opens the date picker, turning it off returns to today. onNext, the picker's
 * select callback and its dismiss callback all force the switch off, and the shared count field
 * decides whether that switch-off also fetches today's list.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.requestEntity.GetHistoryVehicleRequestEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.network.api.HistoryTrajectoryApi;
import cn.velvilio.ui.activity.HistoryTrajectoryDetailActivity;
import cn.velvilio.ui.adapter.HistoryRecycleViewAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.TimeUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the network listener, the row-click and load-more listener of the adapter, and the
 * click listener of the retry message.
 */
public class HistoryTrajectoryListFragment extends BaseFragment implements HttpOnNextListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * These fields are filled by the generated ViewBinder, so they must stay non-private.
     */
    @Bind(R.id.history_switch)
    Switch history_switch;
    @Bind(R.id.history_list)
    RecyclerView history_list;
    @Bind(R.id.tv_everyday)
    TextView tv_everyday;
    @Bind(R.id.tv_custom)
    TextView tv_custom;

    private TextView message;
    private View messageView;
    private HistoryRecycleViewAdapter mAdapter;
    /**
     * Holds only the page from the latest response; the adapter holds every row shown so far.
     */
    private List<GetHistoryVehicleResponseEntity.DataBean> dataList;
    private ArrayList<GetHistoryVehicleResponseEntity.DataBean> dataBeen;
    private String deviceNo;
    private int statusId;
    /**
     * The next page to request; onNext advances it only after a non-empty page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int typeId = 1;//历史轨迹类型（1每日，2自定义查询历史轨迹）
    /**
     * Today's date in mode 1, or the picker's formatted date in mode 2; this is the date sent to
     * the API.
     */
    private String selectTime = "";//选择的时间
    /**
     * count goes up on every response, every picked date and every picker dismissal. The switch
     * listener requests today's list by itself only while count is 0.
     */
    private int count = 0;
    private String vehicleNo;
    private boolean isOneMap;

    public static HistoryTrajectoryListFragment getInstance(String deviceNo, String vehicleNo, int statusId) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceNo", deviceNo);
        bundle.putInt("statusId", statusId);
        bundle.putString("vehicleNo", vehicleNo);
        HistoryTrajectoryListFragment historyTrajectoryListFragment = new HistoryTrajectoryListFragment();
        historyTrajectoryListFragment.setArguments(bundle);
        return historyTrajectoryListFragment;
    }

    public void setOneMap(boolean isOneMap) {
        this.isOneMap = isOneMap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_list;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            this.deviceNo = bundle.getString("deviceNo");
            vehicleNo = bundle.getString("vehicleNo");
            this.statusId = bundle.getInt("statusId");
        }
    }

    @Override
    public void initView(Bundle bundle, View view) {
        history_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    typeId = 1;
                    tv_everyday.setVisibility(View.INVISIBLE);
                    tv_custom.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                    // After the first response, count is at least 1, so a later switch-off only
                    // resets the mode and the page without fetching again.
                    if(count==0){
                        doHttp(pageIndex);
                    }
                } else {
                    typeId = 2;
                    tv_everyday.setVisibility(View.VISIBLE);
                    tv_custom.setVisibility(View.INVISIBLE);
                    pickerTime();
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The adapter must exist before the request, because the response handlers write straight
        // into mAdapter.
        doRecycleView();
        doHttp(pageIndex);
    }

    private void doRecycleView() {
        dataBeen = new ArrayList<>();
        mAdapter = new HistoryRecycleViewAdapter(R.layout.item_history_list, statusId, dataBeen);
        // The adapter calls onLoadMoreRequested when the list reaches its end.
        mAdapter.setOnLoadMoreListener(this, history_list);
        mAdapter.setOnItemClickListener(this);
        int offsetHeight = DimenUtils.dpToPxInt(10);//列表项间的偏移量
        OffsetDecoration itemDecoration = new OffsetDecoration(offsetHeight);
        history_list.addItemDecoration(itemDecoration);
        history_list.setLayoutManager(new LinearLayoutManager(mActivity));
        history_list.setHasFixedSize(true);
        history_list.setAdapter(mAdapter);
        // Inflated against the list's parent for its layout parameters but not attached; it is
        // used as the adapter's empty view, and tapping its text retries.
        messageView = mActivity.getLayoutInflater().inflate(R.layout.message_view, (ViewGroup) history_list.getParent(), false);
        message = (TextView) messageView.findViewById(R.id.message);
        message.setOnClickListener(this);
    }

    private void doHttp(int pageIndex) {
        GetHistoryVehicleRequestEntity vehicleRequestEntity = new GetHistoryVehicleRequestEntity();
        vehicleRequestEntity.setTypeId(typeId);//选择方式
        if (typeId == 1) {//默认
            // Mode 1 resets selectTime to today on every call, while mode 2 keeps the date chosen
            // in the picker.
            selectTime = DateUtils.getCurDateStr();//设置起始时间为当天
            vehicleRequestEntity.setStartDateTime(selectTime);
        } else if (typeId == 2) {//自定义时间
            vehicleRequestEntity.setStartDateTime(selectTime);
        }
        vehicleRequestEntity.setPageIndex(pageIndex);
        vehicleRequestEntity.setPageSize(pageSize);
        HistoryTrajectoryApi historyTrajectoryApi = new HistoryTrajectoryApi(HistoryTrajectoryListFragment.this, mActivity);
        // This path is also the key that onNext and onError switch on.
        historyTrajectoryApi.setMethod("/oneMap/vehicleWorkLedgerTrace");
        historyTrajectoryApi.getHistoryVehicle(vehicleNo, selectTime, pageIndex, pageSize);
    }

    @Override
    public void onNext(String json, String method) {
        mActivity.dismissDialog();
        // Forcing the switch off on every reply triggers its listener only if the switch was on;
        // count is raised afterwards.
        history_switch.setChecked(false);
        count++;
        switch (method) {
            case "/oneMap/vehicleWorkLedgerTrace":
                GetHistoryVehicleResponseEntity getHistoryVehicleResponseEntity = new Gson().fromJson(json, GetHistoryVehicleResponseEntity.class);
                dataList = getHistoryVehicleResponseEntity.getData();
                // A first page replaces the old rows, so switching modes or retrying does not mix
                // results.
                if (dataList != null && pageIndex == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (dataList == null || dataList.size() == 0) {
                    // statusId 4 or 5 selects the message for people; other values select the
                    // message for vehicles.
                    if (statusId == 4 || statusId == 5) {
                        message.setText("今日人员查无轨迹");
                    } else {
                        message.setText("今日车辆查无轨迹");
                    }
                    mAdapter.setEmptyView(messageView);
                    if (pageIndex > 1) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    for (GetHistoryVehicleResponseEntity.DataBean bean : dataList) {
                        // Turns an ISO-style time such as "yyyy-MM-ddTHH:mm:ss+08:00" into
                        // "yyyy-MM-dd HH:mm:ss"; other offsets are left in the text.
                        bean.setStartTime(bean.getStartTime().replace("T", " ").replace("+08:00", ""));
                        bean.setEndTime(bean.getEndTime().replace("T", " ").replace("+08:00", ""));
                    }
                    if (pageIndex == 1) {
                        mAdapter.setNewData(dataList);
                        // A first page shorter than pageSize means no more pages exist; for
                        // example, 12 rows against 20 ends load-more at once.
                        if (dataList.size() < pageSize) {
                            mAdapter.loadMoreEnd();
                        }
                    } else if (pageIndex > 1) {
                        mAdapter.addData(dataList);
                        mAdapter.loadMoreComplete();
                    }
                    pageIndex++;
                }
                break;
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        mActivity.dismissDialog();
        switch (method) {
            case "/oneMap/vehicleWorkLedgerTrace":
                // A failed first page shows a tappable retry message; a failed later page lets the
                // adapter show its own load-more failure state.
                if (pageIndex == 1) {
                    mAdapter.setEmptyView(messageView);
                    message.setText("网络错误，请点击重试");
                } else if (pageIndex > 1) {
                    mAdapter.loadMoreFail();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(mActivity, HistoryTrajectoryDetailActivity.class).putExtra("statusId", statusId)
                .putExtra("historyVehicleEntity", dataList.get(position)).putExtra("deviceNo", deviceNo).putExtra("vehicleNo", vehicleNo));
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex already points past the last page received, so this fetches the next one.
        doHttp(pageIndex);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message:
                // After a first-page error the field pageIndex is still 1, so onNext treats this
                // reply as a first page.
                doHttp(1);
                break;
            default:
                break;
        }
    }

    private void pickerTime() {
        Calendar calendar = Calendar.getInstance();
        //时间选择器
        calendar.set(2018, 0, 1);
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                selectTime = TimeUtil.timeFormat(date);
                // Raised first, so this switch-off doesn't fetch today's list in its place.
                count++;
                history_switch.setChecked(false);
                typeId = 2;
                pageIndex = 1;
                doHttp(pageIndex);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setRangDate(calendar, Calendar.getInstance())//起始终止年月日设定
                .build();
        // The picker opens on the current date.
        pvTime.setDate(Calendar.getInstance());//首次显示当前日期
        pvTime.show();
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Dismissing the picker without a choice turns the switch off; the listener then
                // sets mode 1 but refetches only if count is still 0.
                history_switch.setChecked(false);
                count++;
            }
        });
    }
}
