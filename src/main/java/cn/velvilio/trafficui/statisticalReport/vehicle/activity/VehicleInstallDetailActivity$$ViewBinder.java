/*
 * Connects VehicleInstallDetailActivity's four view fields to the views in its layout and wires
 * the click on the left title text, then clears those fields again on unbind. bind looks up each
 * view by id in the given source, casts it to the field's type where needed, and assigns it.
 * unbind nulls the same four fields, so no view reference outlives the screen.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class VehicleInstallDetailActivity$$ViewBinder<T extends cn.velvilio.trafficui.statisticalReport.vehicle.activity.VehicleInstallDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id; the message names the field
    // and method that needed it.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // The debouncing listener ignores further clicks until the current one has been handed on, so
    // rapid taps do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    // separateLine is a plain View field, so no cast is needed.
    target.separateLine = view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.separateLine = null;
    target.container = null;
  }
}
