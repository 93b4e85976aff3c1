/*
 * Fragment base that shows a lightweight container with a ViewStub and inflates the real layout
 * only when the fragment is visible. onCreateView inflates the container and points the stub at
 * getViewStubLayoutResource. Then doBusiness, or a later setUserVisibleHint, inflates the stub,
 * binds views and calls visibleToPerform. mHasInflated records that inflation has happened, so
 * later visibility changes only reload data; onDetach resets it.
 */
package cn.velvilio.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.ButterKnife;

import cn.velvilio.R;

/**
 * 基于ViewStub视图的fragment优化基类
 */

public abstract class BaseVsLazyFragment extends BaseFragment {

    private static final String TAG = "BaseLazyFragment";
    //视图是否已经初始化--视图真的加载完成了
    protected boolean isInit = false;
    //是否已经请求过数据
    protected boolean isGetData = false;
    //ViewStub 视图
    protected ViewStub mViewStub;
    private View inflatedView;
    /**
     * Guards against a second inflate. A ViewStub removes itself from its parent when inflated,
     * and calling inflate on it again throws.
     */
    private boolean mHasInflated = false;

    /**
     * 此方法用于返回界面的id
     */

    @LayoutRes
    protected abstract int getViewStubLayoutResource();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is inflated only while contentView is null; otherwise the existing view is
        // reused.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fg_base_vs, container, false);
        }
        mViewStub = (ViewStub) contentView.findViewById(R.id.fragmentViewStub);
        // The stub must know its layout before inflate, which happens only later, when the
        // fragment is visible.
        mViewStub.setLayoutResource(getViewStubLayoutResource());
        //初始化Presenter
        initPresenter();
        // initPresenter runs here, before the stub is inflated, so the presenter cannot rely on
        // the real views yet.
        return contentView;
    }

    @Override
    public void doBusiness(Context mContext) {
        //判断当前的fragment是否对用户可见
        if (getUserVisibleHint()) {
            // When the fragment is already visible at setup, the stub is inflated immediately and
            // the views are bound before data is requested.
            inflatedView = mViewStub.inflate();
            ButterKnife.bind(this, inflatedView);
            visibleToPerform();
            mHasInflated = true;
        }
        isInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断是否在当前显示容器中界面显示
        if (getUserVisibleHint() && isInit && !isGetData && mViewStub != null && !mHasInflated) {
            View viewItem = mViewStub.inflate();
            ButterKnife.bind(this, viewItem);
            visibleToPerform();
            mHasInflated = true;
        } else if (getUserVisibleHint() && isInit && !isGetData && mViewStub != null && mHasInflated) {
            visibleToPerform();
            mHasInflated = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset so the next attach goes through the inflate path again.
        mHasInflated = false;
    }

    /**
     * 在显示的时候进行数据请求
     */
    public abstract void visibleToPerform();

    @Override
    protected int getLayoutId() {
        // onCreateView here inflates fg_base_vs itself and does not call super, so this 0 is not
        // used on that path.
        return 0;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

}
