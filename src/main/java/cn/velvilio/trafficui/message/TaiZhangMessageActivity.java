/*
 * Shows a paged list of messages of type 5, titled with a literal string, and opens
 * MessageDetailActivity for a tapped item. doBusiness requests page 1, prepares the RecyclerView
 * and the error view, then builds the adapter. getSystemMessageList loads every page: the first
 * one, load-more pages, the retry from the error view and the reload in onRestart. mPageIndex
 * tracks the page being fetched or the next one and grows only after a non-null result. isPull
 * marks load-more requests so their items are appended.
 */
package cn.velvilio.trafficui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.MessageListRequestEntity;
import cn.velvilio.entity.responseEntity.MessageListResponseEntity;
import cn.velvilio.trafficmodel.MessageApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.widget.OffsetDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;

import java.util.List;

public class TaiZhangMessageActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    private View errorView;

    /**
     * Holds only the last successful page. The load-more listener compares its size with mPageSize
     * to tell whether more pages may follow.
     */
    private List<MessageListResponseEntity.DataBean.DataItemsBean> messageList;
    private MessageAdapter adapter;
    private int sendId;
    private MessageListResponseEntity.DataBean.DataItemsBean messageClick;

    /*分页参数*/
    private int mPageIndex = 1;
    /**
     * Ten items per page; any shorter page counts as the last.
     */
    private int mPageSize = 10;
    /**
     * Set only by loadMore and cleared in onNext after appending. While it is false, a result
     * replaces the adapter's data.
     */
    private boolean isPull;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = (TextView) findViewById(R.id.title_center_text);
        textView.setText("日报消息");

    }

    @Override
    public void doBusiness(Context mContext) {
        getSystemMessageList(mPageIndex);

        //添加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The spacing handed to the decoration is 5 dp converted to whole pixels.
        int spPx = DimenUtils.dpToPxInt(5F);
        recyclerView.addItemDecoration(new OffsetDecoration(spPx));
        recyclerView.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on its items, which lets it avoid
        // re-measuring on adapter updates.
        recyclerView.setHasFixedSize(true);

        // Given the list's parent for layout params but not attached to it. The adapter displays
        // it as the empty view after a failed or null first page.
        errorView = getLayoutInflater().inflate(R.layout.error_view
                , (ViewGroup) recyclerView.getParent(), false);
        // A tap on the error view reloads page 1.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSystemMessageList(1);
            }
        });

        initAdapter();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initAdapter() {
        adapter = new MessageAdapter(R.layout.item_message_new);
        // Fires when the list reaches its end. Example: page 1 brought 10 items, so page 2 is
        // fetched; page 2 brought 3 items, so the next call stops load-more. With no result yet,
        // messageList is null and loadMore runs.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (messageList != null && messageList.size() < mPageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);

        // Starts the detail screen with the tapped item's id as send_id and the fixed type 5 as
        // message_type_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                messageClick = (MessageListResponseEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                Intent intent = new Intent(TaiZhangMessageActivity.this, MessageDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("send_id", messageClick.getId());
                bundle.putInt("message_type_id", 5);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Marks the request as load-more. mPageIndex needs no change because each successful page
     * already advanced it.
     */
    private void loadMore() {
        isPull = true;
        getSystemMessageList(mPageIndex);
    }


    /**
     * 获取日报消息列表
     */
    private void getSystemMessageList(int pageIndex) {
        // The asynchronous callbacks read mPageIndex to choose between first-page and later-page
        // handling.
        mPageIndex = pageIndex;
        // Each callback closes this dialog before anything else.
        showDialog(R.string.loading, 1);
        MessageApiHelper messageApiHelper = new MessageApiHelper();
        MessageListRequestEntity messageListRequestEntity = new MessageListRequestEntity();
        messageListRequestEntity.setPageIndex(pageIndex);
        messageListRequestEntity.setPageSize(mPageSize);
        messageListRequestEntity.setMessType(5);
        rxManager.add(messageApiHelper.getMessageList(5, mPageIndex, mPageSize).subscribe(new BaseObserver<MessageListResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                // On failure the first page shows the error view and a later page shows a
                // load-more failure. The page index stays put, so retrying fetches the same page.
                if (mPageIndex == 1) {
                    adapter.setEmptyView(errorView);
                } else if (mPageIndex > 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(MessageListResponseEntity.DataBean dataBean) {
                dismissDialog();
                // When earlier data exists and this is not a load-more, the adapter is emptied
                // before the new page goes in, as happens after onRestart.
                if (messageList != null && isPull == false) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // Replaced with just this page's items.
                messageList = dataBean.getDataItems();
                // A missing item list is treated like an error, and the page index does not
                // advance.
                if (messageList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    } else if (mPageIndex > 1) {
                        adapter.loadMoreFail();
                    }
                } else {
                    if (mPageIndex == 1) {
                        adapter.setNewData(messageList);
                        // Fewer than 10 items on page 1, for example 6, means no further pages, so
                        // load-more ends immediately.
                        if (messageList.size() < mPageSize) {
                            adapter.loadMoreEnd();
                        }
                    } else if (mPageIndex > 1) {
                        // Later pages are added to the end, and load-more is made ready for the
                        // next scroll.
                        adapter.addData(messageList);
                        adapter.loadMoreComplete();
                    }
                    // Advances past the page just shown: after page 2 loads, mPageIndex is 3.
                    mPageIndex++;
                    isPull = false;
                }

            }

        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @Bind fields from this activity's views. Every id is required, so a missing
        // one makes the bind fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen restarts from page 1. With isPull false, the fresh page
        // replaces the old list.
        mPageIndex = 1;
        getSystemMessageList(mPageIndex);
    }
}
