/*
 * Shows a paged two-column grid of captured images for one device over a chosen time range. It
 * also offers a popup to change the range, a full-screen preview on tap, and a button that opens
 * live video. initData reads the device name, device number and two flags from the launch bundle.
 * initView sets up the title, today's range, the date popup and the list, and doBusiness requests
 * the first page. getData picks one of two network sources from isPersonAndVehicle. Both result
 * handlers share pageIndex, isPull and dataList to decide whether to replace or append rows, and
 * they refill mThumbViewInfoList in step with the adapter for the preview.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.UserViewInfo;
import cn.velvilio.entity.responseEntity.GetLeaderVideoDetailResEntity;
import cn.velvilio.platform.model.Page;
import cn.velvilio.platform.model.TimeUrl;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.activity.CustomGPreviewActivity;
import cn.velvilio.platform.ui.activity.HikVideoActivity;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.ui.adapter.LeaderVideoDetailAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;

/**
 * 领导驾驶舱详情
 */
public class LeaderVideoDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.title_left_image)
    ImageView titleLeftImage;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_image)
    ImageView titleRightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;
    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.timeLayout)
    LinearLayout timeLayout;
    /**
     * name and deviceNo come from the launch bundle and are passed on unchanged when
     * HikVideoActivity is opened.
     */
    private String name;
    private String deviceNo;
    /**
     * startTime and endTime first cover the whole current day. The date popup's callback replaces
     * them, and every request sends them as they stand.
     */
    private String startTime;
    private String endTime;
    //视频详情列表
    private LeaderVideoDetailAdapter leaderVideoDetailAdapter;
    /**
     * isPull is set only by loadMore and cleared after each successful response. It marks a
     * request as an append rather than a refresh.
     */
    private boolean isPull;
    /**
     * isQiuDevice is only forwarded to HikVideoActivity.
     */
    private boolean isQiuDevice;
    /**
     * Preview items are kept parallel to the adapter rows, so entry i describes row i. onItemClick
     * passes the tapped position straight to the preview.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * Built once in initView, so the same popup instance is shown every time the time row is
     * tapped.
     */
    private CenterPopupView datePopupView;
    /**
     * When true, this flag switches loading to the photo-wall endpoint and hides the tvName
     * button.
     */
    private boolean isPersonAndVehicle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_video_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder and attaches the @OnClick
        // handler.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle bundle) {
        name = bundle.getString("name");
        deviceNo = bundle.getString("deviceNo");
        // Both flags default to false when absent, which selects the video endpoint and keeps
        // tvName visible.
        isQiuDevice = bundle.getBoolean("isQiuDevice", false);
        isPersonAndVehicle = bundle.getBoolean("isPersonAndVehicle", false);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        titleCenter.setText(name);
        tvName.setText(name);
        if (isPersonAndVehicle) {//如果为人脸抓拍和卡口,隐藏查看视频按钮
            tvName.setVisibility(View.GONE);
        }
        // Fixed clock times are appended to today's formatted date, so a date D gives the range "D
        // 00:00:00" to "D 23:59:59".
        String date = DateUtils.formatDate(new Date());
        startTime = date + " 00:00:00";
        endTime = date + " 23:59:59";
        timeText.setText(startTime + " - " + endTime);
        // The callback stores the chosen range, shows it in timeText, and reloads from the first
        // page.
        datePopupView = new DateSelectPopup(LeaderVideoDetailActivity.this, startTime, endTime,
                new boolean[]{true, true, true, true, true, true},
                "yyyy-MM-dd HH:mm:ss", (start, end) -> {
            startTime = start;
            endTime = end;
            timeText.setText(startTime + " - " + endTime);
            // Resetting to 1 makes onNext use setNewData instead of addData. isPull is still
            // false, so the old rows are cleared first.
            pageIndex = 1;
            getData();
        });
        timeLayout.setOnClickListener(v -> {
            // Back presses and outside touches are disabled, so the popup closes only through its
            // own controls.
            new XPopup.Builder(LeaderVideoDetailActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(datePopupView)
                    .show();
        });
        initRv();

    }

    @Override
    public void doBusiness(Context context) {
        getData();
    }

    /**
     * 初始化列表
     */
    private void initRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        leaderVideoDetailAdapter = new LeaderVideoDetailAdapter(R.layout.item_recycler_video_detail, isPersonAndVehicle);
        leaderVideoDetailAdapter.setOnItemClickListener(this);
        leaderVideoDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // dataList is null only before the first response. Otherwise it holds just the
                // last page received, so a page shorter than pageSize means there is nothing more.
                // With pageSize 20, a last page of 20 triggers one more request; a page of 7 ends
                // loading.
                if (dataList == null || dataList.size() >= pageSize) {
                    loadMore();
                } else {
                    leaderVideoDetailAdapter.loadMoreEnd();
                }
            }
        }, recycler);
        RecyclerViewUtil.init(gridLayoutManager, recycler, leaderVideoDetailAdapter, false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Marks the request as an append so onNext keeps the existing rows.
        isPull = true;
        getData();
    }


    /**
     * 获取数据
     */
    private void getData() {
        // Both branches send the current pageIndex, pageSize and range, so callers must set those
        // before calling.
        if (isPersonAndVehicle) {
            getPersonVehicleData();
        } else {
            getVideoData();
        }
    }

    /**
     * 人脸和卡口数据
     */

    private void getPersonVehicleData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        // The device number is sent under the key "dvo".
        jsonObject.put("dvo", deviceNo);
        Subscription subscription = NetworkApi
                .getMobileApiService()
                .personVehiclePhotoWall(jsonObject)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Page<TimeUrl>>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        // A failure on the first page is shown as a toast, while later pages mark
                        // the load-more footer as failed. pageIndex is not advanced on failure, so
                        // the next attempt requests the same page.
                        if (pageIndex == 1) {
                            Toasts.showSingleShort(msg);
                        } else if (pageIndex > 1) {
                            leaderVideoDetailAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Page<TimeUrl> page) {
                        // A refresh (isPull false) empties the adapter before the new page is
                        // applied. The very first response skips this because dataList is still
                        // null.
                        if (dataList != null && !isPull) {
                            leaderVideoDetailAdapter.getData().clear();
                            leaderVideoDetailAdapter.notifyDataSetChanged();
                        }
                        List<GetLeaderVideoDetailResEntity.DataBean> list = new ArrayList<>();
                        // Each TimeUrl becomes a DataBean with an empty plate and isBlackCar 0, so
                        // the shared adapter and the preview treat photo-wall rows like video
                        // rows. Null or empty rows give an empty list.
                        if (page.rows != null && page.rows.size() > 0) {
                            for (TimeUrl timeUrl : page.rows) {
                                GetLeaderVideoDetailResEntity.DataBean dataBean = new GetLeaderVideoDetailResEntity.DataBean();
                                dataBean.setPlateNo("");
                                dataBean.setIsBlackCar(0);
                                dataBean.setTargetPicUrl(timeUrl.url);
                                dataBean.setPassTime(timeUrl.time);
                                list.add(dataBean);
                            }
                        }
                        // dataList is replaced by this page alone, not accumulated. The load-more
                        // listener relies on that when it compares its size to pageSize.
                        dataList = list;
                        if (pageIndex == 1) {
                            leaderVideoDetailAdapter.setNewData(dataList);
                            // For example, 7 rows on page 1 end loading at once, while 20 rows
                            // leave load-more enabled.
                            if (dataList.size() < pageSize) {
                                leaderVideoDetailAdapter.loadMoreEnd();
                            }
                            if (dataList == null || dataList.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // Clearing the preview list on a first-page load lets the loop below
                            // refill it to match the new rows.
                            mThumbViewInfoList.clear();
                        } else if (pageIndex > 1) {
                            leaderVideoDetailAdapter.addData(dataList);
                            leaderVideoDetailAdapter.loadMoreComplete();
                        }

                        // After a success pageIndex names the next page to request. After page 1
                        // it becomes 2, which loadMore then sends.
                        pageIndex++;
                        isPull = false;

                        if (list != null && list.size() > 0) {
                            // Items are appended in the same order as addData, so a preview index
                            // equals the adapter position.
                            for (GetLeaderVideoDetailResEntity.DataBean message : list) {
                                mThumbViewInfoList.add(new UserViewInfo(message.getTargetPicUrl(), message.getPassTime(), message.getPlateNo()));
                            }
                        }
                    }
                });
        // The subscription is handed to rxManager, which comes from the base class.
        rxManager.add(subscription);

    }
    /**
     * These fields are shared by both loaders and the load-more listener. dataList is the last
     * page received, pageIndex is the 1-based next page, and pageSize is the row count requested
     * per page.
     */
    private List<GetLeaderVideoDetailResEntity.DataBean> dataList;
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * 其他视频设备
     */
    private void getVideoData() {
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();
        // Same flow as the photo-wall handler, except the helper already returns DataBean rows, so
        // the list is used as received.
        BaseObserver<List<GetLeaderVideoDetailResEntity.DataBean>> observer = new BaseObserver<List<GetLeaderVideoDetailResEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                if (pageIndex == 1) {
                    Toasts.showSingleShort(msg);
                } else if (pageIndex > 1) {
                    leaderVideoDetailAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(List<GetLeaderVideoDetailResEntity.DataBean> list) {
                // A refresh clears the existing rows; an append (isPull true) keeps them.
                if (dataList != null && !isPull) {
                    leaderVideoDetailAdapter.getData().clear();
                    leaderVideoDetailAdapter.notifyDataSetChanged();
                }
                dataList = list;
                if (pageIndex == 1) {
                    leaderVideoDetailAdapter.setNewData(dataList);
                    if (dataList.size() < pageSize) {
                        leaderVideoDetailAdapter.loadMoreEnd();
                    }
                    if (dataList == null || dataList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // The preview list is restarted here to match the new first page, then
                    // refilled by the loop below.
                    mThumbViewInfoList.clear();
                } else if (pageIndex > 1) {
                    leaderVideoDetailAdapter.addData(dataList);
                    leaderVideoDetailAdapter.loadMoreComplete();
                }

                pageIndex++;
                isPull = false;

                // This keeps the preview list appended in row order, in step with addData.
                if (list != null && list.size() > 0) {
                    for (GetLeaderVideoDetailResEntity.DataBean message : list) {
                        mThumbViewInfoList.add(new UserViewInfo(message.getTargetPicUrl(), message.getPassTime(), message.getPlateNo()));
                    }
                }

            }
        };
        // Arguments are read at call time, so after a range change the request asks for page 1 of
        // the new range.
        Subscription subscription = leaderMenuApiHelper.getVideoData(deviceNo, pageIndex, pageSize, startTime, endTime).subscribe(observer);
        rxManager.add(subscription);
    }

    /**
     * recycler设置监听
     */

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        // index is the adapter position. Because mThumbViewInfoList follows row order, it opens
        // the preview on the tapped image.
        GPreviewBuilder.from(this)
                .to(CustomGPreviewActivity.class)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(index)
                .setSingleFling(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    @OnClick({R.id.title_left_image, R.id.title_left_text, R.id.tv_name})
    public void onViewClicked(View view) {
        // Both title-left views close the screen. tvName opens live video for the same device,
        // passing deviceNo, name and isQiuDevice in the bundle.
        switch (view.getId()) {
            case R.id.title_left_image:
            case R.id.title_left_text:
                finish();
                break;
            case R.id.tv_name:
                Bundle bundle = new Bundle();
                bundle.putString("deviceNo", deviceNo);
                bundle.putString("name", name);
                bundle.putBoolean("isQiuDevice", isQiuDevice);
                startActivity(HikVideoActivity.class, bundle);
                break;
        }
    }
}
