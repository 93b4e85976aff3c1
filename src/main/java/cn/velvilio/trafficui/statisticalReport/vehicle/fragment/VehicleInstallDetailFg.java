/*
 * Shows a paged list of vehicle install images inside a StateView that switches between loading,
 * no-network, empty, error and content states. newInstance stores the request entity in the
 * arguments, initData reads it back and seeds page size and index, and visibleToPerform wires the
 * views and loads page one. Each request goes through the presenter, which answers through
 * getVehicleDetailSuc or getVehicleDetailFailed. pageIndext is the shared cursor: it is reset to 1
 * on refresh and advanced after every successful page.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.VehicleInstallReqEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallImgsResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.vehicle.adapter.VehilceDetailImgsAdapter;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleInstallDetailView;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;

import java.util.List;

/**
 * 车辆安装do功能
 */
public class VehicleInstallDetailFg extends BaseStatisticFg implements VehicleInstallDetailView {
    private static final String KEY_REQ_ENTITY = "REQ_ENTITY";
    @Bind(R.id.vehilce_install_img_rv)
    RecyclerView vehilceInstallImgRv;
    @Bind(R.id.vehicle_detail_sv)
    StateView vehicleDetailSv;
    /**
     * Comes in through the arguments and is reused for every request; only its page index changes
     * between calls.
     */
    private VehicleInstallReqEntity reqEntity;
    private VehilceDetailImgsAdapter mAdapter;
    private int pageSize = 10;
    /**
     * Next page to request; it drives both the request and the choice between replacing and
     * appending results.
     */
    private int pageIndext = 1;

    public static VehicleInstallDetailFg newInstance(VehicleInstallReqEntity reqEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_REQ_ENTITY, reqEntity);
        VehicleInstallDetailFg fg = new VehicleInstallDetailFg();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Arguments must come from newInstance so this key holds an entity for the setters below.
        reqEntity = (VehicleInstallReqEntity) bundle.getSerializable(KEY_REQ_ENTITY);
        reqEntity.setPageSize(pageSize);
        reqEntity.setPageIndex(pageIndext);
    }

    @Override
    public void visibleToPerform() {
        initSv();
        initRv();
        getHttpData(true);
    }

    private void initSv() {
        vehicleDetailSv.setVisibility(View.VISIBLE);
        vehicleDetailSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both refresh and retry restart from page one, so the result replaces the list
                // instead of being appended.
                pageIndext = 1;
                getHttpData(true);
            }
        });
        vehicleDetailSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndext = 1;
                getHttpData(true);
            }
        });
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new VehilceDetailImgsAdapter(R.layout.item_vehicle_imgs);
        RecyclerViewUtil.init(layoutManager, vehilceInstallImgRv, mAdapter, false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getHttpData(false);
            }
        }, vehilceInstallImgRv);
    }

    private void getHttpData(boolean isRefresh) {
        // When offline the StateView shows the no-network screen, for load-more calls as well.
        if (!NetworkUtils.isConnected(getContext())) {
            vehicleDetailSv.showNoNet();
            return;
        }
        if (isRefresh) {//加载更多的时候不加载动画
            vehicleDetailSv.showLoading();
        }
        // Copies the cursor into the request, so a load-more after page 1 asks for page 2.
        reqEntity.setPageIndex(pageIndext);
        mPresenter.getInstallImgDetail(reqEntity);
    }

    private void loadMore() {
        mPresenter.getInstallImgDetail(reqEntity);
    }

    @Override
    public void getVehicleDetailSuc(VehicleInstallImgsResEntity.DataBean data) {
        isGetData = true;
        // An empty first page means there is no data at all; an empty later page goes on to setRv,
        // which ends paging.
        if (data.getDataItems().isEmpty() && pageIndext == 1) {
            vehicleDetailSv.showEmpty();
            return;
        }
        handleData(data);
    }

    /**
     * 处理数据(分页加载)
     *
     * @param data 详情实体
     */
    private void handleData(VehicleInstallImgsResEntity.DataBean data) {
        if (!vehicleDetailSv.isShowContent()) {
            vehicleDetailSv.showContent();
        }
        List<VehicleInstallImgsResEntity.DataBean.DataItemsBean> list = data.getDataItems();
        setRv(pageIndext == 1, list);
    }

    /**
     * 设置rv的分页加载逻辑
     *
     * @param isRefresh 判断是不是刷新
     * @param data      数据
     */
    private void setRv(boolean isRefresh, List<VehicleInstallImgsResEntity.DataBean.DataItemsBean> data) {
        // Advanced before the checks below: a first page of 10 items sets pageIndext to 2, so the
        // next load-more requests page 2.
        pageIndext++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer items than pageSize marks the last page: 7 items from a first page end paging,
        // while exactly 10 leave load-more enabled.
        if (size < pageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getVehicleDetailFailed(String msg) {
        // After any successful page pageIndext is above 1, so a later failure only marks the
        // load-more footer as failed and keeps the list on screen.
        if (pageIndext == 1) {
            vehicleDetailSv.showError(msg, 0);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_vehicle_install_img;
    }
}
