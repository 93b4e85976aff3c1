/*
 * Shows a paged list of messages of type 1 and opens MessageDetailActivity for a tapped item.
 * doBusiness requests page 1, sets up the RecyclerView and the error view, then builds the
 * adapter. getSystemMessageList is the only loader; it serves the first page, load-more, retry
 * from the error view and the reload in onRestart. mPageIndex holds the page being fetched or the
 * next one to fetch, and it advances only after a non-null result. isPull marks a load-more
 * request, so its result is appended instead of replacing the list.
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

public class SystemMessageActivity extends BaseActivity {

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
     * Holds the items of the last successful page only, not the whole list. The load-more listener
     * compares its size with mPageSize to decide whether another page can exist.
     */
    private List<MessageListResponseEntity.DataBean.DataItemsBean> messageList;
    private MessageAdapter adapter;
    private int sendId;
    private MessageListResponseEntity.DataBean.DataItemsBean messageClick;

    /*分页参数*/
    private int mPageIndex = 1;
    /**
     * Ten items per page; a page shorter than this is taken as the last one.
     */
    private int mPageSize = 10;
    /**
     * True only while a load-more request is outstanding. onNext clears it after appending, and
     * while it is false a new result replaces the adapter's data.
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
        textView.setText(R.string.system_message);

    }

    @Override
    public void doBusiness(Context mContext) {
        getSystemMessageList(mPageIndex);

        //添加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The item spacing is a 5 dp value turned into whole pixels.
        int spPx = DimenUtils.dpToPxInt(5F);
        recyclerView.addItemDecoration(new OffsetDecoration(spPx));
        recyclerView.setLayoutManager(layoutManager);
        // Adapter changes never resize the RecyclerView itself, so it can skip re-measuring on
        // updates.
        recyclerView.setHasFixedSize(true);

        // Inflated against the list's parent so it gets matching layout params, but not attached
        // to it. The adapter shows it as its empty view when page 1 fails or returns no list.
        errorView = getLayoutInflater().inflate(R.layout.error_view
                , (ViewGroup) recyclerView.getParent(), false);
        // Tapping the error view retries from page 1.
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
        // Runs when the list is scrolled to its end. Example with pages of 10: page 1 returned 10
        // items, so loadMore fetches page 2; page 2 returned 4 items, so the next call ends
        // load-more. Before any result, messageList is null and loadMore runs.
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

        // Opens the detail screen for the tapped item, passing its id as send_id and the fixed
        // type 1 as message_type_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                messageClick = (MessageListResponseEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                Intent intent = new Intent(SystemMessageActivity.this, MessageDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("send_id", messageClick.getId());
                bundle.putInt("message_type_id", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Flags the request as a load-more so onNext appends. mPageIndex already points to the next
     * page because each successful load incremented it.
     */
    private void loadMore() {
        isPull = true;
        getSystemMessageList(mPageIndex);
    }


    /**
     * 获取系统消息列表
     */
    private void getSystemMessageList(int pageIndex) {
        // The callbacks run later and read mPageIndex to tell a first page from a later one, so
        // the requested page is stored first.
        mPageIndex = pageIndex;
        // Both callbacks dismiss this dialog first, whatever the outcome.
        showDialog(R.string.loading, 1);
        MessageApiHelper messageApiHelper = new MessageApiHelper();
        MessageListRequestEntity messageListRequestEntity = new MessageListRequestEntity();
        messageListRequestEntity.setPageIndex(pageIndex);
        messageListRequestEntity.setPageSize(mPageSize);
        messageListRequestEntity.setMessType(1);
        rxManager.add(messageApiHelper.getMessageList(1, mPageIndex, mPageSize).subscribe(new BaseObserver<MessageListResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                // A failed first page shows the tappable error view, and a failed later page marks
                // load-more as failed. mPageIndex is not advanced, so a retry asks for the same
                // page.
                if (mPageIndex == 1) {
                    adapter.setEmptyView(errorView);
                } else if (mPageIndex > 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(MessageListResponseEntity.DataBean dataBean) {
                dismissDialog();
                // A result that is not from load-more, after earlier data exists, empties the
                // adapter first. This covers the reload from onRestart and a retry from the error
                // view.
                if (messageList != null && isPull == false) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // From here messageList holds only this page's items.
                messageList = dataBean.getDataItems();
                // A null item list is handled like a failure and leaves mPageIndex unchanged.
                if (messageList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    } else if (mPageIndex > 1) {
                        adapter.loadMoreFail();
                    }
                } else {
                    if (mPageIndex == 1) {
                        adapter.setNewData(messageList);
                        // A first page shorter than 10 items, say 7, means there is nothing more,
                        // so load-more ends at once.
                        if (messageList.size() < mPageSize) {
                            adapter.loadMoreEnd();
                        }
                    } else if (mPageIndex > 1) {
                        // Later pages are appended, and load-more is reopened for the next scroll
                        // to the end.
                        adapter.addData(messageList);
                        adapter.loadMoreComplete();
                    }
                    // The page advances only after one was shown: once page 1 loads, mPageIndex
                    // becomes 2.
                    mPageIndex++;
                    isPull = false;
                }

            }

        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from this activity's views. Each id is required, so the bind
        // fails if the layout lacks one.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the detail page, reloads from page 1. Since
        // isPull is false, onNext replaces the old list.
        mPageIndex = 1;
        getSystemMessageList(mPageIndex);
    }
}
