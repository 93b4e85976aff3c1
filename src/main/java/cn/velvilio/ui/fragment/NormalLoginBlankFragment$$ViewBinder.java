/*
 * Binds the fragment's views by looking up each required view in the source by id, casting it and
 * storing it in the matching field of the target. The login and apply-account buttons also get
 * click listeners that forward to the target's onViewClicked. unbind sets those same five fields
 * back to null, so bind must run before any of them is read.
 */
package cn.velvilio.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class NormalLoginBlankFragment$$ViewBinder<T extends NormalLoginBlankFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent, so every id listed
   * here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap on login submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_accout, "field 'applyAccout' and method 'onViewClicked'");
    target.applyAccout = finder.castView(view, R.id.apply_accout, "field 'applyAccout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rememberPwd, "field 'rememberPwd'");
    target.rememberPwd = finder.castView(view, R.id.rememberPwd, "field 'rememberPwd'");
  }

  /**
   * ButterKnife.unbind in the fragment's onDestroyView reaches this method, and the fields stay
   * null until the next bind.
   */
  @Override public void unbind(T target) {
    target.username = null;
    target.password = null;
    target.login = null;
    target.applyAccout = null;
    target.rememberPwd = null;
  }
}
