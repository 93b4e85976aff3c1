/*
 * Shows the special-topic list in a RecyclerView, with a StateView switching between loading,
 * no-network, empty and content. Each time the fragment becomes visible it builds a fresh request
 * and adapter, hooks the StateView's refresh and retry buttons to reload, and asks mPresenter for
 * data. The result returns through getSpecialTopicSuc or getSpecialTopicFailed, which either
 * replace the whole list or show the empty state. newInstance attaches an empty argument bundle.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.SpecialTopicReqEntity;
import cn.velvilio.entity.responseEntity.SpecialTopicResEntity;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;
import cn.velvilio.trafficui.statisticalReport.specialtopic.adapter.SpecialTopicAdapter;
import cn.velvilio.trafficui.statisticalReport.specialtopic.view.SpecialTopicView;
import cn.velvilio.utils.RecyclerViewUtil;

import com.prinenor.commonlibrary.utils.network.NetworkUtils;
import com.prinenor.stateviewlib.StateView;

import java.util.List;

public class SpecialTopicFg extends BaseStatisticFg implements SpecialTopicView {


    @Bind(R.id.universal_rv)
    RecyclerView universalRv;
    @Bind(R.id.special_topic_sv)
    StateView specialTopicSv;
    private SpecialTopicReqEntity reqEntity;
    private SpecialTopicAdapter mAdapter;
    private int departmentId = 3;


    public static SpecialTopicFg newInstance() {
        Bundle bundle = new Bundle();
        SpecialTopicFg fg = new SpecialTopicFg();
        fg.setArguments(bundle);
        return fg;
    }


    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public void visibleToPerform() {
        // Order matters: the request and adapter must exist before getHttpData sends the request
        // and the result reaches handleData, and the listeners must be set before refresh or retry
        // can be tapped.
        initReqEntity();
        initRv();
        initSv();
        getHttpData();
    }

    private void initReqEntity() {
        reqEntity = new SpecialTopicReqEntity();
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mAdapter = new SpecialTopicAdapter(R.layout.item_special_topic);
        RecyclerViewUtil.init(manager, universalRv, mAdapter, true);
    }

    private void initSv() {
        specialTopicSv.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        specialTopicSv.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHttpData();
            }
        });
        specialTopicSv.setVisibility(View.VISIBLE);
    }

    private void getHttpData() {
        // Loading is shown first; when offline it is replaced by the no-network state and nothing
        // is sent.
        specialTopicSv.showLoading();
        if (!NetworkUtils.isConnected(getContext())) {
            specialTopicSv.showNoNet();
        } else {
            mPresenter.getSpecialTopic(reqEntity);
        }
    }

    @Override
    public void getSpecialTopicSuc(List<SpecialTopicResEntity.DataBean> list) {
        // An empty list shows the empty state and leaves the adapter's earlier items in place. Any
        // other list replaces all adapter data.
        if (list.isEmpty()) {
            specialTopicSv.showEmpty();
            return;
        }
        handleData(list);
    }

    private void handleData(List<SpecialTopicResEntity.DataBean> list) {
        specialTopicSv.showContent();
        mAdapter.setNewData(list);
    }

    @Override
    public void getSpecialTopicFailed(String msg) {
        // A failure is shown as the empty state carrying the message, not as a separate error
        // state.
        specialTopicSv.showEmpty(msg, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_special_topic;
    }
}
