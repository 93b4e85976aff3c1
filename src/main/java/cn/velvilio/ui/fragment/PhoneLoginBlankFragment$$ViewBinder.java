/*
 * Wires the login fragment's views to its fields and click handler. bind looks up each required
 * view in source by id and casts it into the matching field on target. For the three buttons it
 * also attaches a debouncing click listener that forwards to target.onViewClicked. unbind clears
 * the same five fields so the fragment holds no views after teardown.
 */
package cn.velvilio.ui.fragment;

import android.view.View;

import cn.velvilio.R;

public class PhoneLoginBlankFragment$$ViewBinder<T extends cn.velvilio.ui.fragment.PhoneLoginBlankFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every view
    // listed here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.identify_code, "field 'identifyCode'");
    target.identifyCode = finder.castView(view, R.id.identify_code, "field 'identifyCode'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // All three clickable views share one handler, and onViewClicked tells them apart by the
    // clicked view's id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_accout, "field 'applyAccout' and method 'onViewClicked'");
    target.applyAccout = finder.castView(view, R.id.apply_accout, "field 'applyAccout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.phoneNumber = null;
    target.identifyCode = null;
    target.getCode = null;
    target.login = null;
    target.applyAccout = null;
  }
}
