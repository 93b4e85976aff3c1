/*
 * On bind, looks up the img view by id and casts it into Test2Activity's img field, failing with
 * the field description if it is missing; unbind sets the field back to null.
 */
package cn.velvilio.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class Test2Activity$$ViewBinder<T extends cn.velvilio.ui.activity.Test2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
  }
}
