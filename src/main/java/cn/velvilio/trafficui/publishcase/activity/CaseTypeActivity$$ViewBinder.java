/*
 * Binds CaseTypeActivity's title texts, tab layout and view pager to its fields by id, and routes
 * clicks on the left title text to onViewClicked. Each view is required and cast to its field's
 * type. unbind clears all four fields.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class CaseTypeActivity$$ViewBinder<T extends CaseTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // The debouncing listener drops taps that arrive in quick succession, so finish is called once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleBl = finder.castView(finder.findRequiredView(source, R.id.title_bl, "field 'titleBl'"), R.id.title_bl, "field 'titleBl'");
    target.typeVp = finder.castView(finder.findRequiredView(source, R.id.type_vp, "field 'typeVp'"), R.id.type_vp, "field 'typeVp'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the views held by the activity after unbinding.
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.titleBl = null;
    target.typeVp = null;
  }
}
