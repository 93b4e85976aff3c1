// Stand-in for AgentWeb (not served on the reachable registries): gives the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
