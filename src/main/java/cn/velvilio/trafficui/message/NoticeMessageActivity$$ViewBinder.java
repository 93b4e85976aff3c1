/*
 * Binds the notice list screen's three title bar views and its RecyclerView into
 * NoticeMessageActivity fields, failing if any id is missing from the layout, and unbind clears
 * them again. No click listeners are wired here; the activity sets those up itself.
 */
package cn.velvilio.trafficui.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class NoticeMessageActivity$$ViewBinder<T extends NoticeMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted descriptions only appear in the error raised when an id is missing or the found
    // view has the wrong type.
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
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.recyclerView = null;
  }
}
