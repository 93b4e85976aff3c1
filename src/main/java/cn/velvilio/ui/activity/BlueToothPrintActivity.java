/*
 * Shows the activity_blue_tooth_print layout. Every other BaseActivity hook here is empty, so the
 * screen loads no data and sets up no views of its own.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;

public class BlueToothPrintActivity extends BaseActivity {
    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blue_tooth_print;
    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    public void initView() {
    }

    @Override
    protected void initPresenter() {

    }
}
