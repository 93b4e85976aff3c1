/*
 * Connects PhotoDetailActivity's views to its package-visible fields through ButterKnife. bind
 * looks up each view by id in source, casts it to the field's type and stores it on the target.
 * unbind clears the same six fields so the activity stops holding the views. The activity can use
 * these fields only after bind has run.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class PhotoDetailActivity$$ViewBinder<T extends PhotoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both uses.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // The debouncing listener forwards the click, with the clicked view, to onViewClicked, and
    // that method checks the view by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.counts = finder.castView(finder.findRequiredView(source, R.id.counts, "field 'counts'"), R.id.counts, "field 'counts'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
  }

  /**
   * Only the fields are cleared here; the click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.address = null;
    target.time = null;
    target.counts = null;
    target.recyclerView = null;
  }
}
