/*
 * Wires the views of CheckBlackActivity's layout into its fields and click handlers. bind looks up
 * each id in source, casts it to the field's type and stores it on target; a lookup that finds
 * nothing fails at once rather than leaving a null field. Six of the views also get a click
 * listener that forwards to the activity's single onViewClicked, which switches on the view id.
 * unbind only sets the same fields back to null, so it must not be followed by code that reads
 * them.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class CheckBlackActivity$$ViewBinder<T extends cn.velvilio.trafficui.oneKeyCheckFake.CheckBlackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field, and the method where there is one, for ButterKnife's
    // error message if the id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.main_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.main_map, "field 'mMapView'");
    // The description names both the field and onViewClicked because this view is used twice: once
    // as a field and once as a click source.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    // search_address is registered for clicks like the others and forwards to the same handler.
    view = finder.findRequiredView(source, R.id.search_address, "field 'searchAddress' and method 'onViewClicked'");
    target.searchAddress = finder.castView(view, R.id.search_address, "field 'searchAddress'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location_fixed, "field 'locationFixed'");
    target.locationFixed = finder.castView(view, R.id.location_fixed, "field 'locationFixed'");
    view = finder.findRequiredView(source, R.id.tv_range, "field 'tvRange'");
    target.tvRange = finder.castView(view, R.id.tv_range, "field 'tvRange'");
    view = finder.findRequiredView(source, R.id.verticalSeekbar, "field 'verticalSeekbar'");
    target.verticalSeekbar = finder.castView(view, R.id.verticalSeekbar, "field 'verticalSeekbar'");
    view = finder.findRequiredView(source, R.id.layout_seek, "field 'layoutSeek'");
    target.layoutSeek = finder.castView(view, R.id.layout_seek, "field 'layoutSeek'");
    view = finder.findRequiredView(source, R.id.location_user, "field 'locationUser' and method 'onViewClicked'");
    target.locationUser = finder.castView(view, R.id.location_user, "field 'locationUser'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the click listeners set in
    // bind remain attached to the views themselves.
    target.mMapView = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.searchAddress = null;
    target.locationFixed = null;
    target.tvRange = null;
    target.verticalSeekbar = null;
    target.layoutSeek = null;
    target.locationUser = null;
    target.address = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStart = null;
    target.layout = null;
  }
}
