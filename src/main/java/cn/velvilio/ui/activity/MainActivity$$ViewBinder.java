/*
 * Connects MainActivity's @Bind fields to the inflated layout. bind fetches the pager and the
 * radio group by id, then collects four tab buttons into rbTabs in the fixed order main, car, msg,
 * mine, which MainActivity indexes 0 to 3. unbind sets all three fields back to null.
 */
package cn.velvilio.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.ui.widget.NoScrollViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    // Each id is required, so a layout missing any of the four tab buttons makes bind fail instead
    // of leaving a null slot.
    target.rbTabs = ButterKnife.Finder.arrayOf(
        finder.<RadioButton>findRequiredView(source, R.id.rb_main, "field 'rbTabs'"),
        finder.<RadioButton>findRequiredView(source, R.id.rb_car, "field 'rbTabs'"),
        finder.<RadioButton>findRequiredView(source, R.id.rb_msg, "field 'rbTabs'"),
        finder.<RadioButton>findRequiredView(source, R.id.rb_mine, "field 'rbTabs'"));
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.radioGroup = null;
    target.rbTabs = null;
  }
}
