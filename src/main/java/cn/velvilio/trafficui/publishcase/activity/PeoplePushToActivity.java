/*
 * Screen that lists the users a case was pushed to and opens a personal page for a tapped user.
 * initView wires the back button and title, then sets up the list and its adapter, and only then
 * starts the request, so the adapter exists before any response arrives. The result fills the
 * adapter; a missing or empty user list shows a toast and installs a tappable error view that
 * repeats the request with the same id.
 */
package cn.velvilio.trafficui.publishcase.activity;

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
import cn.velvilio.entity.responseEntity.UnclaimedCaseDetailResponseEntity;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.publishcase.adapter.PeoplePushToListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

public class PeoplePushToActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter; it starts empty and is replaced through setNewData once
     * data arrives.
     */
    private List dataList;
    private PeoplePushToListAdapter adapter;
    /**
     * Id sent with the detail request; it stays 0 unless a saved state bundle carries an event_id
     * value.
     */
    private int mEventId;
    private View errorView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_push_to;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four annotated fields through the generated binder; any use of them before
        // this call sees null.
        ButterKnife.bind(this);
    }
    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On a fresh start the bundle is null and mEventId keeps its default of 0.
        if (savedInstanceState != null){
            mEventId = savedInstanceState.getInt("event_id");
        }
    }

    @Override
    public void initView() {
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCenterText.setText("已推送给");

        initRv();
        initAdapter();
        initApi(mEventId);
    }


    private void initRv() {
        // Inflated against the list's parent without attaching, so it gets that parent's layout
        // params but shows only once set as the adapter's empty view.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 5 dp converted to whole pixels, used as the offset around each item.
        int spacing = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(spacing));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initAdapter() {
        dataList = new ArrayList();
        adapter = new PeoplePushToListAdapter(R.layout.item_people_push_list, dataList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read back from the adapter's data and cast to the user type,
                // so the list must hold only that type.
                UnclaimedCaseDetailResponseEntity.DataBean.DetailBean.UsersBean itemInfo = (UnclaimedCaseDetailResponseEntity.DataBean.DetailBean.UsersBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("USERID", itemInfo.getUserId());
                startActivity(CasePersonalActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void loadData() {
        initApi(mEventId);
    }
    /**
     * Shows a loading dialog, then adds the subscription to rxManager; both the error and the
     * success callback dismiss the dialog.
     */
    private void initApi(int taskId) {
        showDialog(R.string.loading, 1);
        CaseApiHelper viewModelHelper = new CaseApiHelper();
        rxManager.add(viewModelHelper.requestUnclaimedCaseDetail(taskId).subscribe(new BaseObserver<UnclaimedCaseDetailResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(UnclaimedCaseDetailResponseEntity.DataBean data) {
                dismissDialog();
                // A null list returns early so setNewData never gets null; an empty list falls
                // through and still replaces the data, which lets the error view appear as the
                // empty view.
                if (data.getDetail().getUsers()==null){
                    Toasts.showSingleShort(R.string.no_data);
                    adapter.setEmptyView(errorView);
                    return;
                }else if (data.getDetail().getUsers()!=null&& data.getDetail().getUsers().size() == 0){
                    Toasts.showSingleShort(R.string.no_data);
                    adapter.setEmptyView(errorView);
                }
                adapter.setNewData(data.getDetail().getUsers());
            }
        }));
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
