/*
 * Shows one row per message category with its unread count and opens that category's list on tap.
 * queryMsgCount fetches the counts both from doBusiness and whenever it is called from outside,
 * and stores them in msgList. initView builds the adapter from whatever msgList holds at that
 * moment, and later responses go straight into the adapter. The click handler reads the adapter's
 * current data, so a tapped row maps to the item it was bound from.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.responseEntity.MessageCountResponseEntity;
import cn.velvilio.trafficmodel.MessageApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.message.AlarmMessageActivity;
import cn.velvilio.trafficui.message.CaseMessageActivity;
import cn.velvilio.trafficui.message.NoticeMessageActivity;
import cn.velvilio.trafficui.message.SystemMessageActivity;
import cn.velvilio.trafficui.message.TaiZhangMessageActivity;
import cn.velvilio.ui.adapter.MessageListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.List;

/**
 * 消息tab：各类消息及未读数，点击进入对应的消息列表
 */
public class MessageNewFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private MessageListAdapter adapter;
    /**
     * Last response received, kept so that an adapter created after it arrives starts with those
     * rows; null before the first response.
     */
    private List<MessageCountResponseEntity.DataBean> msgList;

    public MessageNewFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_new;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // the count may have arrived before the view was made (MainActivity asks on tab select)
        adapter = new MessageListAdapter(R.layout.item_message_type, msgList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's own list, the one the tapped row was bound from, rather than
                // msgList.
                MessageCountResponseEntity.DataBean item = (MessageCountResponseEntity.DataBean) adapter.getData().get(position);
                // Index 1 to 5 picks the system, notice, case, alarm and TaiZhang screens; any
                // other index leaves the tap without effect.
                switch (item.getIndex()) {
                    case 1:
                        startActivity(SystemMessageActivity.class);
                        break;
                    case 2:
                        startActivity(NoticeMessageActivity.class);
                        break;
                    case 3:
                        startActivity(CaseMessageActivity.class);
                        break;
                    case 4:
                        startActivity(AlarmMessageActivity.class);
                        break;
                    case 5:
                        startActivity(TaiZhangMessageActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        queryMsgCount();
    }

    /**
     * 查询各类消息数量
     */
    public void queryMsgCount() {
        MessageApiHelper messageApiHelper = new MessageApiHelper();
        rxManager.add(messageApiHelper.getMessageCount().subscribe(new BaseObserver<List<MessageCountResponseEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {
                // Errors only show a toast; the list keeps its previous rows.
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(List<MessageCountResponseEntity.DataBean> dataBeans) {
                // Stored even when the adapter already exists, so a view rebuilt later starts from
                // the latest counts.
                msgList = dataBeans;
                // Null when the response beats initView; the adapter then picks the data up from
                // msgList in its constructor.
                if (adapter != null) {
                    adapter.setNewData(dataBeans);
                }
            }
        }));
    }
}
