/*
 * An activity that shows the activity_search_car_history layout, with empty setup hooks and empty
 * network callbacks.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;

import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;

public class SearchCarHistoryActivity extends BaseActivity implements HttpOnNextListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car_history;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Replies and errors for any method are dropped, because both listener callbacks do nothing.
     */
    @Override
    public void onNext(String resulte, String method) {

    }

    @Override
    public void onError(ApiException e, String method) {

    }


}
