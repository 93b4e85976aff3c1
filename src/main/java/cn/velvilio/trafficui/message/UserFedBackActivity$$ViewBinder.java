/*
 * Wires seven views of UserFedBackActivity and its submit click. bind looks up each required id in
 * the source, casts the view to the type of its field and stores it, then gives the submit view a
 * click listener that calls onViewClicked. unbind clears all seven fields but leaves that listener
 * on the view.
 */
package cn.velvilio.trafficui.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class UserFedBackActivity$$ViewBinder<T extends UserFedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.question_et, "field 'questionEt'");
    target.questionEt = finder.castView(view, R.id.question_et, "field 'questionEt'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.contact_way_et, "field 'contactWayEt'");
    target.contactWayEt = finder.castView(view, R.id.contact_way_et, "field 'contactWayEt'");
    // This one view backs both a field and a method, so the failure message names both.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    // DebouncingOnClickListener ignores a click that arrives right after the previous one, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.questionEt = null;
    target.textCount = null;
    target.contactWayEt = null;
    target.submitBtn = null;
  }
}
