/*
 * Lists notice messages (message type 2) page by page in a RecyclerView. doBusiness requests page
 * 1, prepares the list and creates the adapter, and each response either replaces the rows or
 * appends to them depending on the page counter. Reaching the end of the list asks the adapter's
 * load-more listener for the next page, a tap opens MessageDetailActivity for that item, and
 * coming back to the screen reloads from page 1. mPageIndex, isPull and messageList are the state
 * shared between requests and their responses.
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

public class NoticeMessageActivity extends BaseActivity {
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Page to request next. It is set to the requested page before each call and moved up by one
     * after each successful response, so after page 1 loads it holds 2.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * Items of the most recent response only, not the whole list; the load-more listener uses its
     * size to decide whether another page can exist.
     */
    private List<MessageListResponseEntity.DataBean.DataItemsBean> messageList;
    private MessageAdapter adapter;
    /**
     * True while a load-more request is in flight. It stops onNext from clearing the rows before
     * appending the next page, and it is reset once a page arrives.
     */
    private boolean isPull;
    private int sendId;
    private MessageListResponseEntity.DataBean.DataItemsBean messageClick;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_message;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle intent) {

    }

    @Override
    public void initView() {
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) (findViewById(R.id.title_center_text))).setText(R.string.notice_message);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The request starts before initAdapter creates the adapter, so its callbacks depend on
        // the adapter existing by the time they arrive.
        getNoticeMessageList(mPageIndex);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        int spacingInPixels = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(spacingInPixels));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent for layout params only and not attached. It
        // becomes the adapter's empty view when page 1 fails, and tapping it retries page 1.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNoticeMessageList(1);
            }
        });
        initAdapter();
    }

    //获取通知消息列表
    private void getNoticeMessageList(int page) {
        showDialog(R.string.loading, 1);
        mPageIndex = page;
        MessageApiHelper messageApiHelper = new MessageApiHelper();
        MessageListRequestEntity requestEntity = new MessageListRequestEntity();
        requestEntity.setPageIndex(page);
        requestEntity.setPageSize(mPageSize);
        requestEntity.setMessType(2);
        // Type 2 here matches the message_type_id that the item click hands to the detail screen.
        rxManager.add(messageApiHelper.getMessageList(2, mPageIndex, mPageSize).subscribe(new BaseObserver<MessageListResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String errorMsg) {
                dismissDialog();
                // mPageIndex still equals the page that failed, because it is only moved up on
                // success.
                if (mPageIndex == 1) {
                    adapter.setEmptyView(errorView);
                } else if (mPageIndex > 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(MessageListResponseEntity.DataBean messageList) {
                dismissDialog();
                // On a refresh rather than a load-more, any earlier rows are removed first, so
                // page 1 replaces them instead of adding to them.
                if (NoticeMessageActivity.this.messageList != null && !isPull) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                NoticeMessageActivity.this.messageList = messageList.getDataItems();
                // A null item list leaves mPageIndex and isPull unchanged. On page 1 it also shows
                // the error view, and on a later page it marks load-more failed.
                if (NoticeMessageActivity.this.messageList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    } else if (mPageIndex > 1) {
                        adapter.loadMoreFail();
                    }
                    return;
                }
                if (mPageIndex == 1) {
                    adapter.setNewData(NoticeMessageActivity.this.messageList);
                    // A first page shorter than mPageSize, for example 7 of 10, means nothing more
                    // exists, so load-more ends at once.
                    if (NoticeMessageActivity.this.messageList.size() < mPageSize) {
                        adapter.loadMoreEnd();
                    }
                } else if (mPageIndex > 1) {
                    adapter.addData(NoticeMessageActivity.this.messageList);
                    adapter.loadMoreComplete();
                }
                mPageIndex++;
                isPull = false;
            }
        }));
    }

    //适配器
    private void initAdapter() {
        adapter = new MessageAdapter(R.layout.item_message_new);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With mPageSize 10: page 1 returns 10 items, so page 2 is requested. If page 2
                // returns 4, the next request sees 4 < 10 and ends load-more without another call.
                if (messageList != null && messageList.size() < mPageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);

        //消息点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id travels as the "send_id" string, which the detail screen later
                // parses as an int for its read update.
                messageClick = (MessageListResponseEntity.DataBean.DataItemsBean) adapter.getData().get(position);
                Intent messageDetailIntent = new Intent(NoticeMessageActivity.this, MessageDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("send_id", messageClick.getId());
                bundle.putInt("message_type_id", 2);
                messageDetailIntent.putExtras(bundle);
                startActivity(messageDetailIntent);

            }
        });
        recyclerView.setAdapter(adapter);
    }

    //加载更多
    private void loadMore() {
        // Set before the call so the response appends instead of clearing; mPageIndex already
        // points at the next page here.
        isPull = true;
        getNoticeMessageList(mPageIndex);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPageIndex = 1;
        getNoticeMessageList(mPageIndex);
    }
}
