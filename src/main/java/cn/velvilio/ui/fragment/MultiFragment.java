/*
 * Declares a fragment that sets up no view, data or presenter of its own; each lifecycle hook is
 * empty and its layout id is 0.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.velvilio.base.BaseFragment;

public class MultiFragment extends BaseFragment {
    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
