/*
 * Shows a web page inside the screen with AgentWeb, loading the address read from the "H5Url"
 * extra. initView loads whatever url holds, so initData must run first. The back key walks back
 * through the page's history before closing the screen, and onDestroy releases the web view.
 */
package cn.velvilio.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;

import com.just.agentweb.AgentWeb;

/**
 * 驾驶舱菜单的H5页面，地址由 "H5Url" 传入
 */
public class WebActivity extends BaseActivity {
    private AgentWeb agentWeb;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // A missing bundle leaves url null.
            url = bundle.getString("H5Url");
        }
    }

    @Override
    public void initView() {
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.web_layout), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onBackPressed() {
        if (agentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        super.onDestroy();
    }
}
