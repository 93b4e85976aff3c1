/*
 * Shows a single article on its own screen: the header title is read from the launching intent's
 * "title" extra, a back button is shown, and once the view is set up the "html" extra is rendered
 * in a web view.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityFullTextBinding;
import cn.velvilio.databinding.CommonHeaderBinding;

/**
 * 全文：显示传入的 "title" 和 "html"
 */
public class FullTextActivity extends BaseActivity2<ActivityFullTextBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_full_text;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String html = getIntent().getStringExtra("html");
        // Loads the markup as UTF-8 HTML with a null base URL, so relative links and images inside
        // it are not resolved against any server.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
