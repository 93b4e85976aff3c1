/*
 * Shows pushed messages as a paged list with pull-to-refresh and load-more, and marks a message
 * read when it is tapped. Every request goes through the one MessageApi, whose method path is set
 * before list and read-mark calls and comes back in onNext or onError to tell the responses apart.
 * pageNo is the next page to ask for: a successful list response advances it, while refresh and
 * taps reset it to 1. isPull marks a load-more in flight so onError can report that failure to the
 * adapter.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.model.MessageBean;
import cn.velvilio.network.api.MessageApi;
import cn.velvilio.network.api.MessageUpdateApi;
import cn.velvilio.ui.adapter.MessageAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment implements
        HttpOnNextListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private MessageAdapter messageAdapter;
    /**
     * dataList is the last page received; its size decides whether more pages exist.
     */
    private List<MessageBean.DataBean.ResultBean> dataList, messageList;
    private MessageBean messageBean;
    private MessageApi messageApi;
    private MessageUpdateApi messageUpdateApi;
    private int pageSize = 30;//分页大小
    private int pageNo = 1;//页数
    /**
     * Set by loadMore and cleared by a list response or list error, so onError calls loadMoreFail
     * only for load-more requests.
     */
    private boolean isPull;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {


    }

    @Override
    public void doBusiness(Context mContext) {
        // Starts empty and is handed to the adapter, which then holds the loaded rows.
        messageList = new ArrayList<>();//列表集合
        messageApi = new MessageApi(this, mActivity);
        refreshLayout.setOnRefreshListener(this);

        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        initAdapter();
        getMessageListData();
    }

    private void getMessageListData() {

        messageApi.setMethod("/app/appMsgPush/getMsgPushList");

        String headerToken = BaseApplication.mPref.get("H5Token", "");

        messageApi.getMessageList(pageSize, pageNo, headerToken);
    }

    private void initAdapter() {

        messageAdapter = new MessageAdapter(R.layout.item_message, messageList);
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Before any response dataList is null and loading goes ahead; a last page under
                // 30 items, for example 12, ends load-more instead of requesting again.
                if (dataList != null) {
                    if (dataList.size() < pageSize) {
                        messageAdapter.loadMoreEnd();
                        return;
                    }
                }
                loadMore();
            }
        }, recyclerView);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setMessageAndJumpDetail(position);
            }
        });
        recyclerView.setAdapter(messageAdapter);
    }

    private void setMessageAndJumpDetail(int position) {
        // the adapter holds every loaded page, dataList only the latest one
        MessageBean.DataBean.ResultBean resultBean = messageAdapter.getData().get(position);
        // Only unread entries (isRead 0) send the read-mark request; the entry is then posted on
        // EventBus and page 1 reloaded so the list shows the new state.
        if (resultBean.getIsRead() == 0) {
            String id = resultBean.getId();
            messageApi.setMethod("/app/appMsgPush/updateMsgRead");
            messageApi.setMessageIsRead(id);
        }
        EventBus.getDefault().post(resultBean);
        pageNo = 1;
        getMessageListData();
    }

    private void loadMore() {
        isPull = true;
        getMessageMore(pageNo);
    }

    private void getMessageMore(int page) {
        // The dialog is dismissed again in onNext or onError.
        mActivity.showDialog(R.string.loading, 1);
        pageNo = page;
        // getMessageMore sets no method path, so the request goes out with the one set last, which
        // getMessageListData restores after a read-mark.
        String headerToken = BaseApplication.mPref.get("H5Token", "");
        messageApi.getMessageList(pageSize, pageNo, headerToken);
    }

    @Override
    public void onNext(String resulet, String method) {
        mActivity.dismissDialog();
        if ("/app/appMsgPush/getMsgPushList".equals(method)) {
            refreshLayout.setRefreshing(false);
            messageBean = new Gson().fromJson(resulet, MessageBean.class);
            // Code 1 marks success; other codes leave the list and pageNo unchanged.
            if (messageBean.getCode() == 1) {
                MessageBean.DataBean data = messageBean.getData();
                if (data != null) {
                    dataList = data.getResult();
                    // Page 1 replaces the rows and later pages append; for example after a refresh
                    // pageNo is 1, the reply replaces the list and pageNo becomes 2 for the next
                    // load-more.
                    if (pageNo == 1) {
                        messageAdapter.setNewData(dataList);
                        if (dataList.size() < pageSize) {
                            messageAdapter.loadMoreEnd();
                        }
                    } else if (pageNo > 1) {
                        messageAdapter.addData(dataList);
                        messageAdapter.loadMoreComplete();
                    }
                    pageNo++;
                    isPull = false;
                }
            } else if (isAdded()) {
                BaseActivity activity = mActivity;
            }
        } else if ("/app/appMsgPush/updateMsgRead".equals(method)) {
            // Read-mark replies are only logged; the tapped message's new state comes from the
            // page-1 reload.
            Log.e("updateMsgRead", "updateMsgRead");
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        mActivity.dismissDialog();
        refreshLayout.setRefreshing(false);
        if (isPull && "/app/appMsgPush/getMsgPushList".equals(method)) {
            messageAdapter.loadMoreFail();
            isPull = false;
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getMessageListData();
    }

}
