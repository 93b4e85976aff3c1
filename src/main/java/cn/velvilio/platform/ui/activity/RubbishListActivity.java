/*
 * Shows one of three paged lists (rubbish sort collection info, mobile decision news or recycling
 * orders), chosen by the pageType intent extra, in a RecyclerView with pull-to-refresh and
 * load-more. initData stores pageType, and initView binds the matching adapter, wires both
 * gestures to loadList and starts with loadList(true). Each request's ListObserver passes the rows
 * to handleListData, which replaces or appends them and advances pageIndex. finishRefresh then
 * closes whichever gesture started the request. Tapping a news item opens FullTextActivity with
 * its html, and tapping an order opens FormSubmitActivity.
 */
package cn.velvilio.platform.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityRubbishListBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.News;
import cn.velvilio.platform.model.RecycleOrder;
import cn.velvilio.platform.model.RecycleOrderResponse;
import cn.velvilio.platform.model.SortCollectInfo;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class RubbishListActivity extends BaseActivity2<ActivityRubbishListBinding> {
    /**
     * These three values select the title, adapter, API call and response shape; any other
     * pageType leaves the list unbound and sends no request.
     */
    public static final int PAGE_TYPE_RUBBISH_SORT = 0;
    public static final int PAGE_TYPE_MOBILE_DECISION = 1;
    public static final int PAGE_TYPE_RECYCLING_ORDER = 2;

    /**
     * Read once from the intent in initData, defaulting to PAGE_TYPE_RUBBISH_SORT.
     */
    private int pageType;

    /**
     * All three adapters are built with the activity, but only the one matching pageType is bound
     * to the RecyclerView and fed data.
     */
    private SortListAdapter sortListAdapter = new SortListAdapter(R.layout.list_item_rubbish_sort);
    private NewsListAdapter mobileDecisionListAdapter = new NewsListAdapter(R.layout.list_item_news);
    private RecycleOrderListAdapter recyclingOrderListAdapter = new RecycleOrderListAdapter(R.layout.list_item_recycling_order);
    /**
     * One query object serves every request; each loadList call overwrites pageIndex and pageSize
     * before sending it.
     */
    private final JSONObject listQuery = new JSONObject();
    /**
     * The last page loaded successfully, 1-based. It changes only in handleListData, so a failed
     * load-more leaves it as it was and the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold: any page shorter than 20 rows turns load-more off.
     */
    private final int pageSize = 20;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        // Reads pageType, so it gives the right text only after initData has stored the extra; an
        // unknown type gets an empty title.
        switch (pageType) {
            case PAGE_TYPE_RUBBISH_SORT:
                return "分类收集信息";
            case PAGE_TYPE_MOBILE_DECISION:
                return "移动决策";
            case PAGE_TYPE_RECYCLING_ORDER:
                return "回收订单";
        }
        return "";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pageType = getIntent().getIntExtra("pageType", PAGE_TYPE_RUBBISH_SORT);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (pageType == PAGE_TYPE_RUBBISH_SORT) {
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context),
                    binding.recyclerView, sortListAdapter, true);
        } else if (pageType == PAGE_TYPE_MOBILE_DECISION) {
            // Opens the tapped item's describes field as html in FullTextActivity, under the same
            // title as this page.
            mobileDecisionListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", "移动决策");
                bundle.putString("html", mobileDecisionListAdapter.getItem(position).describes);
                toActivity(FullTextActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context),
                    binding.recyclerView, mobileDecisionListAdapter, true);
        } else if (pageType == PAGE_TYPE_RECYCLING_ORDER) {
            recyclingOrderListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // page type 5: recycling order details form
                bundle.putInt("pageType", 5);
                // The RecycleOrder itself travels as a Serializable extra for the form to display.
                bundle.putSerializable("data", recyclingOrderListAdapter.getItem(position));
                toActivity(FormSubmitActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context),
                    binding.recyclerView, recyclingOrderListAdapter, true);
        }
        // Pull-down always restarts from page 1; pull-up asks for the page after pageIndex.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadList(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadList(false));
        // The first load counts as a refresh, so it replaces the list and updates the empty view.
        loadList(true);
    }

    private void loadList(boolean refresh) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 2, so load-more sends 3; a
        // refresh sends 1 whatever pageIndex holds.
        listQuery.put("pageIndex", refresh ? 1 : pageIndex + 1);
        listQuery.put("pageSize", pageSize);
        if (pageType == PAGE_TYPE_RUBBISH_SORT) {
            // Each branch subscribes a new ListObserver with showLoading false, carrying the
            // refresh flag so the reply knows whether to replace or append and which indicator to
            // close.
            NetworkApi.getRubbishApiService().sortCollectInfoList(listQuery)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, false, refresh));
        } else if (pageType == PAGE_TYPE_MOBILE_DECISION) {
            NetworkApi.getRubbishApiService().mobileDecision(listQuery)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, false, refresh));
        } else if (pageType == PAGE_TYPE_RECYCLING_ORDER) {
            NetworkApi.getRubbishApiService().recycleOrderList(listQuery)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, false, refresh));
        }
    }

    private void handleListData(boolean refresh, List data) {
        // A null body counts as an empty page: on refresh it clears the list, and because it is
        // shorter than pageSize it also stops paging.
        if (data == null) {
            data = Collections.emptyList();
        }
        if (refresh) {
            // Reset so that the next load-more requests page 2.
            pageIndex = 1;
            if (pageType == PAGE_TYPE_RUBBISH_SORT) {
                sortListAdapter.setNewData(data);
            } else if (pageType == PAGE_TYPE_MOBILE_DECISION) {
                mobileDecisionListAdapter.setNewData(data);
            } else if (pageType == PAGE_TYPE_RECYCLING_ORDER) {
                recyclingOrderListAdapter.setNewData(data);
            }
            // The empty view changes only on refresh; appends never show or hide it.
            binding.emptyView.getRoot().setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // Counts the page just appended; for example, pageIndex 2 becomes 3 once page 3
            // arrives.
            pageIndex++;
            if (pageType == PAGE_TYPE_RUBBISH_SORT) {
                sortListAdapter.addData(data);
            } else if (pageType == PAGE_TYPE_MOBILE_DECISION) {
                mobileDecisionListAdapter.addData(data);
            } else if (pageType == PAGE_TYPE_RECYCLING_ORDER) {
                recyclingOrderListAdapter.addData(data);
            }
        }
        // Example: a page of 20 rows keeps load-more on, while 13 rows or an empty page marks the
        // end.
        binding.refreshLayout.setNoMoreData(data.size() < pageSize);
    }

    /**
     * Stops the animation that matches the request; it is called on both the error path and the
     * completion path.
     */
    private void finishRefresh(boolean refresh) {
        if (refresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_rubbish_list;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    /**
     * Handles one list request; refresh records whether the request came from a refresh (or the
     * first load) or from a load-more.
     */
    private class ListObserver extends BaseObserver<Object> {
        private boolean refresh;

        public ListObserver(Context context, boolean showLoading, boolean refresh) {
            super(context, showLoading);
            this.refresh = refresh;
        }

        @Override
        protected void onErrorMsg(String errorMsg) {
            // Shows the message and stops the indicator; the list and pageIndex are left
            // unchanged.
            ToastUtils.showShort(errorMsg);
            finishRefresh(refresh);
        }

        @Override
        public void onNext(Object data) {
            // The sort and decision replies are used directly as lists, while the order reply
            // wraps its rows in RecycleOrderResponse, so only those rows reach handleListData.
            if (pageType == PAGE_TYPE_RUBBISH_SORT) {
                handleListData(refresh, (List) data);
            } else if (pageType == PAGE_TYPE_MOBILE_DECISION) {
                handleListData(refresh, (List) data);
            } else if (pageType == PAGE_TYPE_RECYCLING_ORDER) {
                handleListData(refresh, ((RecycleOrderResponse) data).rows);
            }
        }

        @Override
        public void onCompleted() {
            // Closes the indicator after the base observer's own completion handling has run.
            super.onCompleted();
            finishRefresh(refresh);
        }
    }

    private static class RecycleOrderListAdapter extends BaseQuickAdapter<RecycleOrder, BaseViewHolder> {

        public RecycleOrderListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecycleOrder item) {
            // Each order row shows the phone number as its title and the address as its content.
            helper.setText(R.id.title, item.personPhone);
            helper.setText(R.id.content, item.address);
        }
    }

    private static class SortListAdapter extends BaseQuickAdapter<SortCollectInfo, BaseViewHolder> {
        public SortListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SortCollectInfo item) {
            // Shows the area and today's total, then six category weights, each with a Chinese
            // label in front and "t" after it.
            helper.setText(R.id.title, item.area);
            helper.setText(R.id.total, "今日垃圾重量：" + item.total + "t");
            helper.setText(R.id.keHuiShou, "可回收：" + item.KH + "t");
            helper.setText(R.id.chuYu, "厨余：" + item.CC + "t");
            helper.setText(R.id.youHai, "有害：" + item.YH + "t");
            helper.setText(R.id.qiTa, "其他：" + item.QT + "t");
            helper.setText(R.id.jianZhu, "建筑：" + item.JZ + "t");
            helper.setText(R.id.daJian, "大件：" + item.DJ + "t");
        }
    }

    private static class NewsListAdapter extends BaseQuickAdapter<News, BaseViewHolder> {
        public NewsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, News item) {
            helper.setText(R.id.title, item.title);
            // The type text is wrapped in square brackets, so X is shown as [X].
            helper.setText(R.id.type, "[" + item.newsTypeStr + "]");
            helper.setText(R.id.time, item.releaseTime);
        }
    }
}
