/*
 * Binds PeopleInGridActivity's back container, title texts and recycler view to its fields by id,
 * casting each to its field's type. No click handler is bound here; the activity attaches its own
 * back listener in initView. unbind clears all four fields.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class PeopleInGridActivity$$ViewBinder<T extends PeopleInGridActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity drop its references to the views after unbinding.
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.recyclerView = null;
  }
}
