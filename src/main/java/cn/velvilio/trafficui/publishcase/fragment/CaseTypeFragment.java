/*
 * Shows one list of case types in a RecyclerView and reports which one the user picks. newInstance
 * stores the list and a page index in the arguments bundle, initData reads them back, and initView
 * builds the adapter over that list. A tap posts the stored index and the tapped row on the
 * default EventBus, then finishes the host activity.
 */
package cn.velvilio.trafficui.publishcase.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.responseEntity.CaseTypeResEntity;
import cn.velvilio.model.EventBusObject;
import cn.velvilio.trafficui.publishcase.adapter.CaseTypeRvAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布案事件选择案事件类型
 */
public class CaseTypeFragment extends BaseFragment {
    private static final String KEY_LIST_DATA = "LIST_DATA";
    private static final String KEY_POS = "POS";
    private List<CaseTypeResEntity.DataBean> mDatas;
    private CaseTypeRvAdapter mAdapter;
    private int mPos;
    private FragmentActivity activity;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_type;
    }

    /**
     * The list must be a Serializable List implementation such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static  CaseTypeFragment newInstance(List<CaseTypeResEntity.DataBean> datas, int pos){
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LIST_DATA, (Serializable) datas);
        bundle.putInt(KEY_POS, pos);
        CaseTypeFragment fragment = new CaseTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // With no bundle, mDatas stays null and mPos keeps its field default of 0; a bundle
        // lacking the position key gives -1 instead.
        if (bundle == null) return;
        mDatas = (List<CaseTypeResEntity.DataBean>)bundle.getSerializable(KEY_LIST_DATA);
        mPos = bundle.getInt(KEY_POS,-1);
    }

    @Override
    public void initView(Bundle bundle, View view) {
        // Stored before initRv runs; the row click listener reads it at tap time to finish the
        // host activity.
        activity = getActivity();
        initRv();
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new CaseTypeRvAdapter(R.layout.item_case_type,mDatas);
        RecyclerViewUtil.init(layoutManager,recyclerView,mAdapter,true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, tapping the third row of a fragment created with pos 2 posts
                // CaseType(2, 2).
                EventBusObject.CaseType caseType = new EventBusObject.CaseType(mPos,position);
                EventBus.getDefault().post(caseType);
                activity.finish();
            }
        });
    }

    @Override
    public void doBusiness(Context context) {

    }
}
