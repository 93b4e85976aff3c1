/*
 * Lists one vehicle's trips at a site for a time range, loading them page by page from the API.
 * startCarTransferCountListActivity packs the query into extras, initData reads it back, initView
 * sets the title, and doBusiness builds the RecyclerView and requests the first page. Every
 * request flows through doHttp into getTransferTrajectoryList, whose observer replaces or appends
 * rows and moves pageIndex forward. The fields pageIndex, isPull and dataList are shared between
 * the load-more listener and the observer, and they decide whether a response replaces rows,
 * appends them or ends paging. Tapping a row opens its detail screen, and tapping the message view
 * asks for page 1 again.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CarTransferCountListRequestEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.trafficmodel.CheckSiteApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.adapter.TransferRecycleViewAdapter;
import cn.velvilio.ui.activity.HistoryTrajectoryDetailActivity;
import cn.velvilio.ui.widget.OffsetDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class CarTransferCountListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Page to request next, starting at 1; only onNext advances it, and only after a non-empty
     * page, so a failed request leaves it unchanged and the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * A response with fewer than 20 entries is treated as the last page.
     */
    private int pageSize = 20;
    private int count = 0;
    private String mStartTime, mEndTime,vehicleNo;
    private int mReqType,mSiteId;
    /**
     * Holds only the most recent page from the server, not the whole list; it stays null until the
     * first response and its size decides whether load-more asks for another page.
     */
    private List<GetHistoryVehicleResponseEntity.DataBean> dataList;
    private ArrayList<GetHistoryVehicleResponseEntity.DataBean> dataBeen;

    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;

    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.history_list)
    RecyclerView historyList;
    private TransferRecycleViewAdapter mAdapter;
    private TextView message;
    private View messageView;
    /**
     * Set while a load-more request is in flight so onNext appends to the existing rows instead of
     * clearing them.
     */
    private boolean isPull;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_count_list;
    }

    @Override
    protected void initPresenter() {

    }
//携带信息
    public static void startCarTransferCountListActivity(Activity activity,String vehicleNo,int siteId,int reqType,String startTime,String endTime) {
        Intent intent = new Intent(activity, CarTransferCountListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("vehicleNo", vehicleNo);
        bundle.putInt("site_id", siteId);
        bundle.putInt("site_time_type", reqType);
        bundle.putString("site_start_time", startTime);
        bundle.putString("site_end_time", endTime);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    public void initData(Bundle bundle) {

        // With no extras, vehicleNo and both times stay null and the two ints stay 0, and the
        // request is sent with those values.
        if (bundle!=null){
            vehicleNo=bundle.getString("vehicleNo");
            mSiteId=bundle.getInt("site_id",0);
            mReqType=bundle.getInt("site_time_type",0);
            mStartTime=bundle.getString("site_start_time","");
            mEndTime=bundle.getString("site_end_time","");
        }
    }

    @Override
    public void initView() {
        titleLeftText.setOnClickListener(this);
        titleCenterText.setText(vehicleNo+"趟次列表");
    }

    @Override
    public void doBusiness(Context mContext) {
        doRecycleView();
        doHttp(pageIndex);
    }

    private void doRecycleView() {
        // Converting 0 dp gives 0 px, so the decoration adds no spacing between rows.
        int dpToPxInt = DimenUtils.dpToPxInt(0f);

        historyList.addItemDecoration(new OffsetDecoration(dpToPxInt));
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setHasFixedSize(true);
        // Inflated against the list's parent without attaching it, so its layout parameters
        // resolve, but it only appears once set as the adapter's empty view.
        messageView = getLayoutInflater().inflate(R.layout.message_view, (ViewGroup) historyList.getParent(), false);
        message = messageView.findViewById(R.id.message);

        message.setOnClickListener(this);
        dataBeen = new ArrayList<>();
        mAdapter = new TransferRecycleViewAdapter(R.layout.item_car_transfer_count_list, dataBeen);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If the last page was short, for example 13 of 20 entries, paging stops without a
                // request; otherwise the next page is fetched.
                if (dataList != null && dataList.size() < pageSize) {
                    //数据全部加载完毕
                    mAdapter.loadMoreEnd();
                } else {
                    loadMore();
                }

            }
            //开启滑动到底部自动加载更多
        }, historyList);
        mAdapter.setOnItemClickListener(this);
        historyList.setAdapter(mAdapter);

    }

    //加载更多
    private void loadMore() {
        isPull = true;
        // No increment is needed here because onNext already advanced pageIndex after the previous
        // page.
        doHttp(pageIndex);
    }

    private void doHttp(int page) {
        CarTransferCountListRequestEntity entity=new CarTransferCountListRequestEntity();
        entity.setVehicleNo(vehicleNo);
        entity.setSiteId(mSiteId);
        entity.setType(mReqType);
        entity.setBeginDate(mStartTime);
        entity.setEndDate(mEndTime);
        entity.setPageIndex(page);
        entity.setPageSize(pageSize);
        getTransferTrajectoryList(entity);

    }

    private void getTransferTrajectoryList(CarTransferCountListRequestEntity entity) {
        // The loading dialog opens for every request and is dismissed in both the error and
        // success callbacks.
        showDialog(R.string.loading,1);
        CheckSiteApiHelper checkSiteApiHelper=new CheckSiteApiHelper();
        rxManager.add((checkSiteApiHelper.getCarTransferCountList(entity))
                .subscribe(new BaseObserver<List<GetHistoryVehicleResponseEntity.DataBean>>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                        dismissDialog();
                        // An error on the first page shows a tap-to-retry message as the empty
                        // view, while an error on a later page marks load-more failed so the
                        // adapter offers a retry.
                        if (pageIndex==1){
                            mAdapter.setEmptyView(messageView);
                            message.setText("网络错误，请点击重试");
                        }else if (pageIndex>1) {
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<GetHistoryVehicleResponseEntity.DataBean> baseEntity) {
                        dismissDialog();
                        // A non-load-more response that follows an earlier response clears the old
                        // rows first, so a repeated page-1 request replaces rows instead of
                        // duplicating them.
                        if (dataList!=null && !isPull){
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        dataList=baseEntity;
                        // A null response is handled like an empty one: a no-trips message on page
                        // 1, or the end of paging on later pages.
                        if(dataList==null){
                            if (pageIndex == 1) {
                                mAdapter.setEmptyView(messageView);
                                message.setText("车辆查无轨迹");
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            return;
                        }
                        // An empty later page ends load-more. An empty first page shows the empty view.
                        if (dataList.size() == 0) {
                            if (pageIndex > 1) {
                                mAdapter.loadMoreEnd();
                                return;
                            }
                            message.setText("车辆查无轨迹");
                            mAdapter.setEmptyView(messageView);
                            return;
                        }
                        // Page 1 replaces the adapter data, and a short page such as 7 entries
                        // ends load-more at once so scrolling down sends no further request.
                        if (pageIndex == 1) {
                            mAdapter.setNewData(dataList);
                            if (dataList.size() < pageSize) {
                                mAdapter.loadMoreEnd();
                            }
                        } else if (pageIndex > 1) {
                            // Later pages are appended, and loadMoreComplete lets the adapter
                            // trigger the next load when the user scrolls to the bottom again.
                            mAdapter.addData(dataList);
                            mAdapter.loadMoreComplete();
                        }
                        // Reached only after a non-empty page, so an empty or failed response
                        // leaves pageIndex unchanged.
                        pageIndex++;
                        if (isPull) {
                            isPull = false;
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the tapped entry from the adapter's current data, together
        // with the vehicle number.
        startActivity(new Intent(this, HistoryTrajectoryDetailActivity.class).putExtra("historyVehicleEntity", mAdapter.getData().get(position)).putExtra("vehicleNo",vehicleNo));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.message:
                // Retry always asks for page 1; the message view is only shown while pageIndex is
                // still 1.
                doHttp(1);
                break;
            case R.id.title_left_text:
                finish();
                break;
            default:
        }
    }
}
