/*
 * Binds CasePersonalActivity's title bar and profile text views to its fields by resource id, and
 * sends clicks on the left title text to onViewClicked. bind looks up each required view in source
 * and casts it to the field's type. ButterKnife reports a missing id with the quoted description.
 * unbind clears every field that bind set.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class CasePersonalActivity$$ViewBinder<T extends CasePersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local because it receives both the field assignment and the click
    // listener.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // DebouncingOnClickListener ignores repeated taps fired in quick succession, so a double tap
    // calls onViewClicked, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
    target.nickNameTv = finder.castView(finder.findRequiredView(source, R.id.nick_name_tv, "field 'nickNameTv'"), R.id.nick_name_tv, "field 'nickNameTv'");
    target.labelTv = finder.castView(finder.findRequiredView(source, R.id.label_tv, "field 'labelTv'"), R.id.label_tv, "field 'labelTv'");
    target.trueNameTv = finder.castView(finder.findRequiredView(source, R.id.true_name_tv, "field 'trueNameTv'"), R.id.true_name_tv, "field 'trueNameTv'");
    target.genderTv = finder.castView(finder.findRequiredView(source, R.id.gender_tv, "field 'genderTv'"), R.id.gender_tv, "field 'genderTv'");
    target.phoneTv = finder.castView(finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'"), R.id.phone_tv, "field 'phoneTv'");
    target.gridAddressTv = finder.castView(finder.findRequiredView(source, R.id.grid_address_tv, "field 'gridAddressTv'"), R.id.grid_address_tv, "field 'gridAddressTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.titleRoot = null;
    target.nickNameTv = null;
    target.labelTv = null;
    target.trueNameTv = null;
    target.genderTv = null;
    target.phoneTv = null;
    target.gridAddressTv = null;
  }
}
