/*
 * Shows a paged list of one device's history tracks, for today or for a day picked in a date
 * dialog, and opens a detail screen when a row is tapped. doBusiness sets up the list and asks for
 * the first page of today; the switch and picker change typeId and selectTime, and doHttp hands
 * the day to getHistoryTrajectory, which calls the person or vehicle endpoint by type. Each
 * response fills or extends the rows, advances pageIndex and turns the switch off. The count,
 * isPull and dataList fields are shared between these steps: they stop that switch-off from
 * refetching, keep load-more rows from being cleared, and tell load-more when to stop. Errors show
 * a tap-to-retry message or mark load-more as failed.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.requestEntity.GetHistoryVehicleRequestEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.activity.TrackDetailActivity;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.ui.adapter.HistoryRecycleViewAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.TimeUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 历史轨迹list
 */

public class HistoryTrajectoryListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {


    @Bind(R.id.history_switch)
    Switch history_switch;
    @Bind(R.id.history_list)
    RecyclerView history_list;
    @Bind(R.id.tv_everyday)
    TextView tv_everyday;
    @Bind(R.id.tv_custom)
    TextView tv_custom;
    private HistoryRecycleViewAdapter mAdapter;
    /**
     * Next page to request. It starts at 1, goes back to 1 for a newly picked day, and rises by
     * one only after a response with rows, so a failed or empty page is asked for again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * 1 asks for today's track, 2 for the day the picker stored in selectTime.
     */
    private int typeId = 1;
    private TextView message;
    private View messageView;
    /**
     * Day sent to the server; for typeId 1 it is overwritten with the current time on each
     * request.
     */
    private String selectTime = "";
    private String deviceNo;
    private String vehicleNo;
    /**
     * 2 means a person's track, any other value a vehicle's; it is also passed to the adapter and
     * the detail screen.
     */
    private int type;
    /**
     * Counts responses and picker dismissals; once it is above zero, turning the switch off no
     * longer starts a request.
     */
    private int count = 0;
    /**
     * True while a load-more request is pending, so onNext appends instead of clearing the rows
     * shown.
     */
    private boolean isPull;
    /**
     * Last response received; load-more stops when it held fewer than pageSize rows.
     */
    private List<GetHistoryVehicleResponseEntity.DataBean> dataList;
    private ArrayList<GetHistoryVehicleResponseEntity.DataBean> dataBeen;

    /**
     * Stores the three values under the same keys that initData reads back.
     */
    public static HistoryTrajectoryListFragment getInstance(String deviceNo, String vehicleNo, int type) {
        Bundle args = new Bundle();
        args.putString("deviceNo", deviceNo);
        args.putString("vehicleNo", vehicleNo);
        args.putInt("type", type);
        HistoryTrajectoryListFragment fragment = new HistoryTrajectoryListFragment();
        fragment.setArguments(args);
        return fragment;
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
            deviceNo = bundle.getString("deviceNo");
            vehicleNo = bundle.getString("vehicleNo");
            type = bundle.getInt("type");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // On opens the date picker (typeId 2). The first switch-off means today (typeId 1).
        history_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //开关开启时一个自定义输入的时间，关闭时一个当前时间
            if (!isChecked) {
                tv_everyday.setVisibility(View.INVISIBLE);
                tv_custom.setVisibility(View.VISIBLE);
                // Only the first switch-off fetches today's list. After any response or picker
                // dismissal, count > 0 skips the request and keeps the day and page of the rows
                // shown, so load-more and retry go on with them.
                if (count == 0) {
                    typeId = 1;
                    pageIndex = 1;
                    doHttp(pageIndex);
                }
            } else {
                typeId = 2;
                tv_everyday.setVisibility(View.VISIBLE);
                tv_custom.setVisibility(View.INVISIBLE);
                pickerTime();
            }
        });
    }


    @Override
    public void doBusiness(Context mContext) {
        doRecycleView();
        doHttp(pageIndex);


    }

    private void doRecycleView() {
        int offset = DimenUtils.dpToPxInt(0f);
        OffsetDecoration decor = new OffsetDecoration(offset);
        history_list.addItemDecoration(decor);
        history_list.setLayoutManager(new LinearLayoutManager(mActivity));
        history_list.setHasFixedSize(true);
        // Inflated against the list's parent for layout params but not attached. It becomes the
        // adapter's empty view on errors and empty results, and a tap on its message retries.
        messageView = mActivity.getLayoutInflater().inflate(R.layout.message_view, (ViewGroup) history_list.getParent(), false);
        message = messageView.findViewById(R.id.message);
        message.setOnClickListener(this);
        dataBeen = new ArrayList<>();
        mAdapter = new HistoryRecycleViewAdapter(R.layout.item_history_list, type == 2, dataBeen);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with pageSize 20, a last page of 12 rows ends paging, while a full page of
            // 20 asks for pageIndex, which onNext has already advanced.
            if (dataList != null && dataList.size() < pageSize) {
                mAdapter.loadMoreEnd();
            } else {
                loadMore();
            }
        }, history_list);
        mAdapter.setOnItemClickListener(this);
        history_list.setAdapter(mAdapter);
    }

    private void loadMore() {
        // Set before the request so that the response is added after the current rows.
        isPull = true;
        doHttp(pageIndex);
    }

    private void doHttp(final int pageNo) {
        GetHistoryVehicleRequestEntity entity = new GetHistoryVehicleRequestEntity();
        entity.setTypeId(typeId);
        if (typeId == 1) {
            selectTime = TimeUtil.getTimeNow(false);
            entity.setStartDateTime(selectTime);
        } else if (typeId == 2) {
            entity.setStartDateTime(selectTime);
        }
        entity.setPageIndex(pageNo);
        entity.setPageSize(pageSize);
        // Only the device number and selectTime go on from here; the page sent is the pageIndex
        // field.
        getHistoryTrajectory(deviceNo, selectTime);
    }


    private void getHistoryTrajectory(String deviceNumber, String time) {
        // Only the text before the first space is sent as the day, so for "A B" the server gets
        // "A"; a string without spaces is sent whole.
        String[] strings = time.split(" ");
        // type 2 queries a person's track, otherwise a vehicle's
        (type == 2
                ? NetworkApi.getMobileApiService().GetPersonHistoryTrajectoryList(deviceNumber, strings[0], pageIndex, pageSize)
                : NetworkApi.getMobileApiService().GetHistoryTrajectoryList(deviceNumber, strings[0], pageIndex, pageSize))
                .map(new HttpResultFunc<List<GetHistoryVehicleResponseEntity.DataBean>>())
                .compose(RxSchedulers.<List<GetHistoryVehicleResponseEntity.DataBean>>io_main())
                .subscribe(new BaseObserver<List<GetHistoryVehicleResponseEntity.DataBean>>(getContext(), true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        Toasts.showSingleShort(msg);
                        // pageIndex stays 1 until a first page with rows arrives, so a failed
                        // first load shows the tap-to-retry view, and a failed later page lets the
                        // adapter offer a retry for load-more.
                        if (pageIndex == 1) {
                            mAdapter.setEmptyView(messageView);
                            message.setText("网络错误，请点击重试");
                        } else if (pageIndex > 1) {
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<GetHistoryVehicleResponseEntity.DataBean> value) {

                        // If the switch is already off, this does not fire the listener. The count
                        // raised first stops a switch-off here (the picker still open) from
                        // fetching today's list.
                        count++;
                        history_switch.setChecked(false);
                        // A fresh load, such as a new day or a retry, drops the old rows first,
                        // while a load-more response keeps them. Nothing is cleared before the
                        // first response, because dataList is still null then.
                        if (dataList != null && !isPull) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        dataList = value;
                        if (dataList == null) {
                            // A null or empty result leaves pageIndex and isPull unchanged, so the
                            // same page is asked for next time.
                            if (pageIndex == 1) {
                                mAdapter.setEmptyView(messageView);
                                message.setText(type == 2 ? "今日人员查无轨迹" : "今日车辆查无轨迹");
                            }
                        } else if (dataList.size() == 0) {
                            message.setText(type == 2 ? "今日人员查无轨迹" : "今日车辆查无轨迹");
                            mAdapter.setEmptyView(messageView);
                        } else {
                            if (pageIndex == 1) {
                                mAdapter.setNewData(dataList);
                                // A short first page, for example 12 of 20, has no page after it,
                                // so load-more is turned off at once.
                                if (dataList.size() < pageSize)
                                    mAdapter.loadMoreEnd();
                            } else if (pageIndex > 1) {
                                mAdapter.addData(dataList);
                                mAdapter.loadMoreComplete();
                            }
                            // Advanced only here, after rows arrive.
                            pageIndex++;
                            isPull = false;
                        }
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped row, plus the same device, vehicle and type, to the detail screen.
        startActivity(new Intent(mActivity, TrackDetailActivity.class)
                .putExtra("model", (GetHistoryVehicleResponseEntity.DataBean) adapter.getItem(position))
                .putExtra("vehicleNo", vehicleNo)
                .putExtra("deviceNo", deviceNo)
                .putExtra("type", type));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message:
                // Retries through doHttp with the current typeId and selectTime.
                doHttp(1);
                break;
        }

    }

    private void pickerTime() {

        Calendar startCalendar = Calendar.getInstance();
        // Month 0 is January; the picker's range runs from this fixed day up to today.
        startCalendar.set(2018, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        // Shows year, month and day only, with empty labels. Choosing a day sets selectTime and
        // restarts from page 1.
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime = TimeUtil.timeFormat(date);
                pageIndex = 1;
                doHttp(pageIndex);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setRangDate(startCalendar, endCalendar)
                .build();
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date.
        pvTime.setDate(calendar);
        pvTime.show();
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Whether a date was picked or not, the switch goes back off. The count raised
                // first stops that switch-off from fetching today's list.
                count++;
                history_switch.setChecked(false);
            }
        });
    }


}
