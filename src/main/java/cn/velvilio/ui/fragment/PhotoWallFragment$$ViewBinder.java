/*
 * Connects PhotoWallFragment to its layout by finding the five required views and casting them
 * into the fragment's fields. The two switch labels, to_list_tv and to_map_tv, send their clicks
 * to the same onViewClicked method, which tells them apart by view id. unbind sets the fields back
 * to null.
 */
package cn.velvilio.ui.fragment;

import android.view.View;

import cn.velvilio.R;

public class PhotoWallFragment$$ViewBinder<T extends cn.velvilio.ui.fragment.PhotoWallFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    // The same found view gets the field and the click listener; the debouncing listener drops
    // taps that come in too quickly after one another.
    view = finder.findRequiredView(source, R.id.to_list_tv, "field 'toListTv' and method 'onViewClicked'");
    target.toListTv = finder.castView(view, R.id.to_list_tv, "field 'toListTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.to_map_tv, "field 'toMapTv' and method 'onViewClicked'");
    target.toMapTv = finder.castView(view, R.id.to_map_tv, "field 'toMapTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
  }

  /**
   * The fragment's onDestroyView calls this through ButterKnife.unbind, so mapView is already null
   * when onDestroy runs.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.toListTv = null;
    target.recyclerView = null;
    target.toMapTv = null;
    target.frameLayout = null;
  }
}
