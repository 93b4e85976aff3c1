/*
 * Lists case messages (message type 3) page by page in a RecyclerView. doBusiness asks for page 1,
 * configures the list and creates the adapter. Every response either replaces the rows (page 1) or
 * appends them (later pages) and moves mPageIndex forward. The adapter's load-more callback calls
 * loadMore, and both the error view and onRestart start over at page 1.
 */
package cn.velvilio.trafficui.message;

import android.content.Context;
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

public class CaseMessageActivity extends BaseActivity{

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private MessageAdapter adapter;

    /**
     * Items from the latest successful response only; the load-more callback compares its size
     * with mPageSize.
     */
    private List<MessageListResponseEntity.DataBean.DataItemsBean> messageList;

    private View errorView;

    /**
     * Page number for the next request; each page that returns items moves it up by one.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;

    /**
     * Set by loadMore so that onNext appends instead of first clearing the adapter.
     */
    private boolean isPull;

    @Override
    public void initView() {
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaseMessageActivity.this.finish();
            }
        });
        TextView tv = (TextView) findViewById(R.id.title_center_text);
        tv.setText("案件消息");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The callbacks of this request use adapter, which is only assigned by initAdapter at the
        // end of this method.
        getCaseMessageList(mPageIndex);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        final int decoSize = DimenUtils.dpToPxInt(5f);
        recyclerView.addItemDecoration(new OffsetDecoration(decoSize));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Not attached here: the parent supplies layout parameters, and the adapter shows the view
        // as its empty view when page 1 fails; a tap requests page 1 again.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCaseMessageList(1);
            }
        });
        initAdapter();
    }

    private void getCaseMessageList(int index){
        mPageIndex = index;
        showDialog(R.string.loading,1);
        MessageApiHelper messageApiHelper = new MessageApiHelper();

        MessageListRequestEntity messageListRequestEntity = new MessageListRequestEntity();
        messageListRequestEntity.setPageIndex(index);
        messageListRequestEntity.setPageSize(mPageSize);
        messageListRequestEntity.setMessType(3);
        rxManager.add(messageApiHelper.getMessageList(3,index,mPageSize).subscribe(new BaseObserver<MessageListResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                // Page 1 failing shows the error view, while a later page failing sets the
                // load-more footer to its failed state.
                if (mPageIndex == 1) {
                    adapter.setEmptyView(errorView);
                } else if (mPageIndex > 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(MessageListResponseEntity.DataBean dataBean) {
                dismissDialog();
                // On anything but a load-more, existing rows are cleared first so a fresh page 1
                // does not mix with old data.
                if (messageList != null && !isPull) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

                messageList = dataBean.getDataItems();
                if (messageList == null) {
                    if (mPageIndex == 1) {
                        adapter.setEmptyView(errorView);
                    } else if (mPageIndex > 1) {
                        adapter.loadMoreFail();
                    }
                    isPull = false;
                    return;
                }
                // With mPageSize 10, a page 1 of 4 items is shown and loading ends at once; a full
                // page 1 keeps load-more open, and later pages are appended.
                if (mPageIndex == 1) {
                    adapter.setNewData(messageList);
                    if (messageList.size() < mPageSize) {
                        adapter.loadMoreEnd();
                    }
                } else if (mPageIndex > 1) {
                    adapter.addData(messageList);
                    adapter.loadMoreComplete();
                }
                // Skipped when the item list is null, so that page is asked for again on the next
                // request.
                mPageIndex++;
                isPull = false;
            }
        }));

    }

    private void initAdapter(){
        adapter = new MessageAdapter(R.layout.item_message_new);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer than mPageSize items in the last response means the end was reached, so
                // the footer stops instead of requesting another page.
                if (messageList != null && messageList.size() < mPageSize) {
                    adapter.loadMoreEnd();
                } else {
                    loadMore();
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                MessageListResponseEntity.DataBean.DataItemsBean entity =
                        (MessageListResponseEntity.DataBean.DataItemsBean) adapter.getData().get(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * mPageIndex already points at the page after the last one loaded, so this asks for exactly
     * the next page.
     */
    private void loadMore() {
        isPull = true;
        getCaseMessageList(mPageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_message;
    }
    @Override
    protected void initPresenter() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are assigned here, after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this activity reloads from page 1, and onNext replaces the rows shown
        // before.
        mPageIndex = 1;
        getCaseMessageList(mPageIndex);
    }
}
