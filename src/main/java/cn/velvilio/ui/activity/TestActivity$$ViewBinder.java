/*
 * During bind, stores the WebView found under web_view into TestActivity's webView field, failing
 * with the field description if the id is absent, and clears that field in unbind.
 */
package cn.velvilio.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class TestActivity$$ViewBinder<T extends cn.velvilio.ui.activity.TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
