/*
 * Fragment base that delays data loading until the fragment is both set up and visible to the
 * user. doBusiness marks setup done and loads right away if already visible; setUserVisibleHint
 * loads later when a hidden, set-up fragment becomes visible and isGetData is still false.
 */
package cn.velvilio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseLazyFragment extends BaseFragment {

    private static final String TAG = "BaseLazyFragment";
    //视图是否已经初始化--视图真的加载完成了
    protected boolean isInit = false;
    //是否已经请求过数据
    protected boolean isGetData = false;

    @Override
    public void doBusiness(Context mContext) {
        //判断当前的fragment是否对用户可见
        if (getUserVisibleHint()) {
            visibleToPerform();
        }
        // Set after the visibility check, so a hint arriving before setup only records visibility
        // and leaves loading to doBusiness.
        isInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断是否在当前显示容器中界面显示
        if (getUserVisibleHint() && isInit && !isGetData) {
            visibleToPerform();
        }
    }

    /**
     * 在显示的时候进行数据请求
     */
    public abstract void visibleToPerform();

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    @Override
    protected void initPresenter() {

    }

}
