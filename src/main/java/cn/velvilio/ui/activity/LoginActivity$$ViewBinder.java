/*
 * Connects LoginActivity's @Bind fields and its click handler to the inflated layout. bind looks
 * up each id in source, casts the view to the field's type and stores it on the target; unbind
 * clears the same seven fields. Both login radio buttons get a click listener that forwards to
 * onViewClicked, so all tab switching stays in the activity. bind has to run before the activity
 * reads any of these fields.
 */
package cn.velvilio.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;
import cn.velvilio.ui.widget.NoScrollViewPager;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so every id
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.rb_account_login, "field 'rbAccountLogin' and method 'onViewClicked'");
    target.rbAccountLogin = finder.castView(view, R.id.rb_account_login, "field 'rbAccountLogin'");
    // DebouncingOnClickListener filters rapid repeat clicks. The phone button below gets the same
    // listener, and both call onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_phone_login, "field 'rbPhoneLogin' and method 'onViewClicked'");
    target.rbPhoneLogin = finder.castView(view, R.id.rb_phone_login, "field 'rbPhoneLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'");
  }

  /**
   * Sets back to null every reference that bind assigned.
   */
  @Override public void unbind(T target) {
    target.imageView2 = null;
    target.rbAccountLogin = null;
    target.rbPhoneLogin = null;
    target.radioGroup = null;
    target.linearLayout = null;
    target.viewPager = null;
    target.wechat = null;
  }
}
