package cn.velvilio.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.velvilio.callback.CommonCallback;
import cn.velvilio.databinding.CommonHeaderBinding;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 标准业务逻辑类
 */
public abstract class BaseActivity2<DB extends ViewDataBinding> extends RxAppCompatActivity {

    /* 根布局对象 */
    protected DB binding;
    /* 头布局对象 */
    protected CommonHeaderBinding headerBinding;
    /* context */
    protected Activity context;
    /* 加载动画 */
    protected LoadingPopupView loadingView;
    /* activity请求码 */
    private static final int REQUEST_CODE = 0X0000;
    /* 网络请求 */
    protected List<Subscription> httpRequest = new ArrayList<>();

    /**
     * Status bar styling runs before the layout is set, and initData runs before binding exists,
     * so initData cannot touch views. The header is configured before initView so subclasses see a
     * ready header.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, statusDarkFont());
        initData(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId());
        // Subclasses return the header binding from their layout. The default null skips all
        // header setup.
        headerBinding = headerBinding();
        if (headerBinding != null) {
            // INVISIBLE rather than GONE keeps the back button's space, so the title stays where
            // the layout places it.
            headerBinding.back.setVisibility(showBack() ? View.VISIBLE : View.INVISIBLE);
            headerBinding.back.setOnClickListener((view) -> {
                finish();
            });
            headerBinding.title.setText(title());

            // The action button is changed only when action() returns non-empty text; otherwise it
            // keeps whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(action())) {
                headerBinding.action.setVisibility(View.VISIBLE);
                headerBinding.action.setText(action());
                headerBinding.action.setOnClickListener(this::onActionClick);
            }
        }
        initView(savedInstanceState);
    }

    /* 获取layout文件id */
    protected abstract int layoutId();

    /* 头布局view,为空则不添加 */
    protected CommonHeaderBinding headerBinding() {
        return null;
    }

    /* 初始化intent */
    protected void initData(Bundle savedInstanceState) {
    }

    /* 初始化ui */
    protected void initView(Bundle savedInstanceState) {
    }

    /* 是否显示返回按钮 */
    protected boolean showBack() {
        return false;
    }

    /* 获取标题 */
    protected String title() {
        return "";
    }

    /* 获取右边按钮文字,为空则不显示 */
    protected String action() {
        return "";
    }

    /* action点击监听 */
    protected void onActionClick(View v) {
    }


    /* 状态栏字体深色 */
    protected boolean statusDarkFont() {
        return false;
    }

    /* 页面跳转 */
    protected void toActivity(Class clazz) {
        toActivity(clazz, null, false);
    }

    protected void toActivity(Class clazz, Bundle bundle) {
        toActivity(clazz, bundle, false);
    }

    /**
     * When finishSelf is true, this activity finishes right after the next one is started.
     */
    protected void toActivity(Class clazz, Bundle bundle, boolean finishSelf) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
        if (finishSelf) finish();
    }

    protected void toActivityResult(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        // Every call uses the same REQUEST_CODE of 0, so onActivityResult cannot tell these
        // launches apart by request code.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /* 弹出一个自定义的PopView */
    protected void showCustomPopup(BasePopupView basePopupView) {
        new XPopup.Builder(context)
                .asCustom(basePopupView)
                .show();
    }

    /* 二次確認弹窗 */
    protected void showConfirm(String content, CommonCallback callback) {
        // The title is empty, and the callback's onCall runs when the user confirms.
        new XPopup.Builder(context)
                .asConfirm("", content, callback::onCall)
                .show();
    }

    /**
     * 加载动画
     */
    protected void showLoading() {
        // The popup is built once and then reused on later calls. dismissLoading does nothing if
        // it was never created.
        if (loadingView == null) {
            loadingView = new XPopup.Builder(context).asLoading();
        }
        loadingView.show();
    }

    protected void dismissLoading() {
        if (loadingView != null) {
            loadingView.dismiss();
        }
    }

    /* 单个意图 */
    protected Bundle singleBundle(String key, Object value) {
        // Order matters: String is tested before Serializable because String is itself
        // Serializable. For example, singleBundle("id", 5L) matches no earlier branch, so the Long
        // is stored with putSerializable. A null value, or one that is not Serializable, returns
        // an empty bundle.
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (int) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (float) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
        return bundle;
    }

    protected Intent bundleIntent(String key, Object value) {
        // The intent has no target component; it only carries the single extra.
        return new Intent().putExtras(singleBundle(key, value));
    }

    /* 获取颜色 */
    protected int getResColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    @Override
    protected void onDestroy() {
        // Only subscriptions that subclasses have added to httpRequest are cancelled. This happens
        // before super.onDestroy.
        for (Subscription subscription : httpRequest) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
