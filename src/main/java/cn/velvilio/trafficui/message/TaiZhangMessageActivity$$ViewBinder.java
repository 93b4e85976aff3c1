/*
 * Wires four views of TaiZhangMessageActivity: bind looks up each required id in the source, casts
 * the view to the type of the matching field and stores it, and unbind nulls the same four fields.
 * A layout missing one of these ids makes bind fail with the quoted field name.
 */
package cn.velvilio.trafficui.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class TaiZhangMessageActivity$$ViewBinder<T extends TaiZhangMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the old views go once the activity is unbound.
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.recyclerView = null;
  }
}
