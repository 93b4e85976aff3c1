/*
 * Lists the people belonging to one grid. initData reads the grid id, and initView then sets the
 * back action and title, prepares the recycler, attaches an adapter over a shared list, and
 * requests the people for that grid. Each response either replaces the adapter's rows or puts the
 * error view in place. Tapping that error view repeats the same request. A loading dialog is shown
 * before each request and dismissed in both the error and the data callback.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.GetGridPeopleResponseEntity;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.publishcase.adapter.PeopleInGridListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格内的人员
 */
public class PeopleInGridActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private PeopleInGridListAdapter adapter;
    /**
     * Backing list handed to the adapter in initAdapter; later results replace it through
     * setNewData.
     */
    private List dataList;
    private View errorView;
    private int mGridId;

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getInt returns 0 when "grid_id" is absent, and that 0 is sent as the grid id.
            mGridId = savedInstanceState.getInt("grid_id");
        }
    }

    @Override
    public void initView() {
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleCenterText.setText("网格详情");
        // The recycler must be configured and given its adapter before initApi, because the
        // callbacks write into that adapter.
        initRv();
        initAdapter();
        initApi(mGridId);
    }

    private void initRv() {
        // Passing the recycler's parent gives the error view correct layout params. attachToRoot
        // is false, so the view is not added to the hierarchy here; the adapter shows it as its
        // empty view.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A 5 dp gap is converted to pixels for the item decoration, since decorations work in
        // pixels.
        int spance = DimenUtils.dpToPxInt(5);
        OffsetDecoration decoration = new OffsetDecoration(spance);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        // The recycler's own size does not depend on its contents, so adapter changes do not force
        // a layout of the whole view.
        recyclerView.setHasFixedSize(true);
    }

    private void initAdapter() {
        dataList = new ArrayList();
        adapter = new PeopleInGridListAdapter(R.layout.item_people_push_list, dataList);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Retrying reuses the grid id stored in initData.
        initApi(mGridId);
    }

    private void initApi(int mGridId) {
        showDialog(R.string.loading, 1);
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        //添加订阅
        rxManager.add(caseApiHelper.getGridPeople(mGridId).subscribe(new BaseObserver<List<GetGridPeopleResponseEntity.DataBean>>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                Toast.makeText(PeopleInGridActivity.this, msg, Toast.LENGTH_SHORT).show();
                // On failure the message is toasted and the error view becomes the empty view, so
                // the user can tap it to retry.
                adapter.setEmptyView(errorView);
            }

            @Override
            public void onNext(List<GetGridPeopleResponseEntity.DataBean> obj) {
                dismissDialog();
                // A null result returns before setNewData, so any rows from an earlier load stay
                // on screen.
                if (obj == null) {
                    Toasts.showSingleShort(R.string.no_data);
                    adapter.setEmptyView(errorView);
                    return;
                }
                // An empty result falls through, so setNewData replaces the rows with the empty
                // list and the error view becomes visible.
                if (obj != null && obj.size() == 0) {
                    Toasts.showSingleShort(R.string.no_data);
                    adapter.setEmptyView(errorView);
                }
                adapter.setNewData(obj);
            }
        }));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields once the superclass has run; a required id missing from the
        // layout makes the bind fail with its description.
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_in_grid;
    }


}
