/*
 * Abstract MVP activity base. onCreate runs a fixed sequence: read intent extras, apply pre-layout
 * window setup, set the layout and bind views, create the presenter and model through TUtil, then
 * call the subclass hooks initPresenter, initMap, initView and doBusiness in that order. It also
 * registers itself with AppManager, owns a reusable tip dialog and offers class-based
 * startActivity helpers. onDestroy undoes the setup: it unbinds views, detaches the presenter,
 * removes the activity from AppManager and clears subscriptions.
 */
package cn.velvilio.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Window;

import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.utils.DataCacheManager;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.prinenor.commonlibrary.utils.AppManager;
import com.prinenor.commonlibrary.utils.StatusBarUtil;
import com.prinenor.commonlibrary.utils.toast.ToastUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * P is the presenter and M is the model type. The activity itself implements BaseView so it can
 * act as the presenter's view.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends RxAppCompatActivity implements BaseView {

    public P mPresenter;
    public M mModel;
    public Context mContext;
    /**
     * Cleared in onDestroy, so subscriptions added here end with the activity.
     */
    public RxManager rxManager = new RxManager();

    public TipLoadDialog tipLoadDialog;
    public ToastUtils toastUtils;
    public DataCacheManager mDataCache;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // initData receives the launching intent's extras, not the saved state, and runs before
        // any view exists, so it may only read arguments.
        initData(getIntent().getExtras());
        // Must precede setContentView, because Android rejects requestWindowFeature once content
        // has been added.
        doBeforeSetcontentView();
        setContentView(getLayoutId());
        // Binding needs the layout from getLayoutId to be in place, otherwise annotated views
        // cannot be found.
        ButterKnife.bind(this);

        // Indexes 0 and 1 are used for the presenter and the model. Nothing here calls attachVM,
        // so subclasses connect them in initPresenter.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // Created before any subclass hook runs, so showDialog and dismissDialog can be used from
        // initView and doBusiness.
        tipLoadDialog = new TipLoadDialog(this);
        setStatusBar();
        initPresenter();
        initMap(savedInstanceState);
        initView();
        doBusiness(this);
    }

    public void doBeforeSetcontentView() {
        initTheme();
        AppManager.getAppManager().addActivity(this);
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toastUtils = new ToastUtils();
        mDataCache = new DataCacheManager(this);
    }

    public void setStatusBar() {
        // Reads resources through mContext, which onCreate assigns as its first step.
        StatusBarUtil.setColor(this, mContext.getResources().getColor(R.color.white), 13);
    }

    public void initTheme() {
    }

    protected abstract int getLayoutId();

    protected void initMap(Bundle savedInstanceState) {
    }

    protected abstract void initPresenter();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void doBusiness(Context mContext);

    public void startActivity(Class<?> clazz) {
        // A null bundle means the intent carries no extras.
        startActivity(clazz, null);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Passing null options starts the activity with default transition behaviour.
        ActivityCompat.startActivity(this, intent, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound first, then the presenter is detached so it drops its references to
        // this activity and its model.
        ButterKnife.unbind(this);
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
        AppManager.getAppManager().finishActivity(this);
        rxManager.clear();
    }

    /**
     * 显示默认消息
     */
    public void showDialog(String msg, int type) {
        // The dialog is created here only when missing. Otherwise it is reused: if it is already
        // showing it is dismissed, then shown again with the new message and type.
        if (tipLoadDialog == null) {
            tipLoadDialog = new TipLoadDialog(this, msg, type);
        }
        if (tipLoadDialog.isShowing()) {
            tipLoadDialog.dismiss();
        }
        tipLoadDialog.setMsgAndType(msg, type).show();
    }

    /**
     * Same as the String version, but first resolves msg as a string resource id through
     * getString.
     */
    public void showDialog(int msg, int type) {
        if (tipLoadDialog == null) {
            tipLoadDialog = new TipLoadDialog(this, getString(msg), type);
        }
        if (tipLoadDialog.isShowing()) {
            tipLoadDialog.dismiss();
        }
        tipLoadDialog.setMsgAndType(getString(msg), type).show();
    }

    /***
     * 销毁dialog
     */
    public void dismissDialog() {
        // Relies on tipLoadDialog having been created in onCreate.
        if (tipLoadDialog.isShowing()) {
            tipLoadDialog.dismiss();
        }
    }
}
