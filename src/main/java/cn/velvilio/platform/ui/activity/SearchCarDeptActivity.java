/*
 * Lets the user pick units from a department tree and returns their values to the caller. initView
 * chooses one of several API endpoints by the flag intent extra and loads the reply into
 * mutilTreeView. It then wires the confirm button to collect the values of the selected nodes into
 * a result intent and finish. A non-empty title extra replaces the default title.
 */
package cn.velvilio.platform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivitySearchCarDeptBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.ui.widget.MutilTreeView.DepartmentTreeListRes;
import cn.velvilio.ui.widget.MutilTreeView.Node;
import cn.velvilio.ui.widget.MutilTreeView.NodeUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import rx.Observable;

/**
 * 搜车单位
 */
public class SearchCarDeptActivity extends BaseActivity2<ActivitySearchCarDeptBinding> {

    /**
     * Chooses the data source and defaults to 1: flags 1 and 2 share one endpoint, which receives
     * the flag, and flags 3 to 7 each use a different endpoint.
     */
    private int flag;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        String title = getIntent().getStringExtra("title");
        // Falls back to the default title when the extra is missing or empty.
        return TextUtils.isEmpty(title) ? "选择单位" : title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        flag = getIntent().getIntExtra("flag", 1);
        // Declared raw so that any branch's call can be assigned to it; the observer below treats
        // the mapped result as DepartmentTreeListRes.Children.
        Observable observable;
        if (flag == 1 || flag == 2) {
            observable = NetworkApi.getMobileApiService().searchCarDeptList(flag);
        } else if (flag == 3) {
            observable = NetworkApi.getMobileApiService().searchSiteDeptList();
        } else if (flag == 4) {
            observable = NetworkApi.getEnvApiService().envDeptList();
        } else if (flag == 5) {
            observable = NetworkApi.getVideoApiService().videoDeptList();
        } else if (flag == 6) {
            observable = NetworkApi.getMobileApiService().vehicleBookDeptList();
        } else if (flag == 7) {
            observable = NetworkApi.getNewMuckApiService().vehicleCompanyTree(new JSONObject());
        } else {
            // Any other flag returns here, before the confirm button gets its listener, so the
            // tree stays empty and tapping confirm does nothing.
            return;
        }
        observable.map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<DepartmentTreeListRes.Children>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(DepartmentTreeListRes.Children data) {
                        // A null result leaves the tree unfilled; otherwise the root's children
                        // are converted to tree nodes.
                        if (data == null) return;
                        binding.mutilTreeView.setData(SearchCarDeptActivity.this.context, NodeUtil.deptsToNodes(data.getChildren()));
                    }
                });
        binding.tvOk.setOnClickListener(v -> {
            // A set, so nodes that share a value count once; for example, three selected nodes
            // with two distinct values give a count of 2. The ArrayList copy follows the set's
            // iteration order, not the order of selection.
            Set<String> chosedCompanys = new HashSet<>();
            for (Node node : binding.mutilTreeView.getSelectedNodes()) {
                chosedCompanys.add(node.getValue());
            }
            Intent intent = new Intent();
            intent.putExtra("chosed_company_count", chosedCompanys.size());
            intent.putExtra("chosed_company", new ArrayList<>(chosedCompanys));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_search_car_dept;
    }

    @Override
    protected boolean showBack() {
        return true;
    }
}
