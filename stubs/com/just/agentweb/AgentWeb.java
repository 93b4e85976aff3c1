// Stand-in for AgentWeb (not served on the reachable registries): a WebView put into the given
// parent, with JavaScript on, the given JS interfaces and a top progress bar as its indicator.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        if (parent != null) {
            parent.removeView(mWebView);
        }
        mWebView.destroy();
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public static class AgentBuilder {
        private final FrameLayout mContainer;
        private final WebView mWebView;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;

        @SuppressLint("SetJavaScriptEnabled")
        AgentBuilder(Activity activity) {
            mContainer = new FrameLayout(activity);
            mWebView = new WebView(activity);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            // A plain WebViewClient only, so every link opens inside this WebView; AgentWeb's own
            // client also hands schemes such as tel: to other apps.
            mWebView.setWebViewClient(new WebViewClient());
            mContainer.addView(mWebView);
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mLayoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        @SuppressLint("JavascriptInterface")
        public AgentBuilder addJavascriptInterface(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (mIndicator) {
                final ProgressBar progressBar = new ProgressBar(mContainer.getContext(), null,
                        android.R.attr.progressBarStyleHorizontal);
                mContainer.addView(progressBar, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        (int) (3 * mContainer.getResources().getDisplayMetrics().density)));
                mWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    }
                });
            }
            mParent.addView(mContainer, mLayoutParams);
            return new AgentWeb(mWebView);
        }
    }
}
