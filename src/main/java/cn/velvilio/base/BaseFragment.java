/*
 * Drives subclass hooks from the fragment lifecycle: onAttach captures the host as a BaseActivity,
 * onCreate builds the data cache and hands the arguments to initData, onCreateView inflates once
 * and binds views, and onViewCreated runs initView then doBusiness. The root view is cached, so
 * later view creations reuse it and repeat the binding and initPresenter. Dialogs and activity
 * starts go through the host, and subscriptions collected in rxManager end in onDestroy.
 */
package cn.velvilio.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.velvilio.utils.DataCacheManager;

/**
 * fragment基类：initData(参数) -> 创建视图并绑定 -> initPresenter -> initView -> doBusiness
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    public BaseActivity mActivity;
    public Context mContext;
    public RxManager rxManager = new RxManager();
    public DataCacheManager mDataCache;
    protected View contentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity is not a BaseActivity; the dialog
        // methods below depend on this field.
        mActivity = (BaseActivity) getActivity();
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having run first, since the cache is built on mActivity.
        mDataCache = new DataCacheManager(mActivity);
        // getArguments is null when no arguments were set, so initData must accept null.
        initData(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            // A fragment without a layout (id 0) gets an empty view.
            contentView = getLayoutId() == 0 ? new FrameLayout(mContext) : inflater.inflate(getLayoutId(), container, false);
        }
        ButterKnife.bind(this, contentView);
        initPresenter();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState, view);
        doBusiness(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions outlive onDestroyView and end only here.
        rxManager.clear();
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    public abstract void initData(Bundle bundle);

    public abstract void initView(Bundle savedInstanceState, View view);

    public abstract void doBusiness(Context mContext);

    public void showDialog(String msg, int type) {
        mActivity.showDialog(msg, type);
    }

    public void showDialog(int msg, int type) {
        mActivity.showDialog(msg, type);
    }

    public void dismissDialog() {
        mActivity.dismissDialog();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
