/*
 * Reads a case event type id from the supplied bundle into eventTypeId and inflates
 * activity_grid_detail. Its remaining lifecycle hooks are empty, so the screen shows only the
 * static layout.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.content.Context;
import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;

/**
 * 网格详情
 */
public class GridDetailActivity extends BaseActivity {

    public static final String KEY_CASE_EVENT_ID = "CASE_EVENT_ID";
    private int eventTypeId;

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A missing key leaves eventTypeId at 0.
        eventTypeId = savedInstanceState.getInt(KEY_CASE_EVENT_ID, 0);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grid_detail;
    }


    @Override
    public void initView() {

    }
}
