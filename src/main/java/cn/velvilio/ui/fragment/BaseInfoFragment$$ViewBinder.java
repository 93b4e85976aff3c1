/*
 * Binds the fragment's annotated view fields to views in the inflated layout, and clears them
 * again on unbind. bind looks up each view by id, casts it to the field's type and stores it on
 * the target. The recycler view also gets a click listener that forwards to the fragment's
 * onViewClicked. unbind nulls the same eleven fields that bind sets, so the fragment holds no view
 * references once its view is gone.
 */
package cn.velvilio.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class BaseInfoFragment$$ViewBinder<T extends cn.velvilio.ui.fragment.BaseInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is missing, so the
    // layout must contain every id bound here. This single lookup serves both the field and the
    // click handler.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // DebouncingOnClickListener collapses rapid repeated clicks, so onViewClicked runs once per
    // tap rather than once per queued event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.stateTitle = finder.castView(finder.findRequiredView(source, R.id.state_title, "field 'stateTitle'"), R.id.state_title, "field 'stateTitle'");
    target.realstate = finder.castView(finder.findRequiredView(source, R.id.realstate, "field 'realstate'"), R.id.realstate, "field 'realstate'");
    target.dashLine = finder.castView(finder.findRequiredView(source, R.id.dashLine, "field 'dashLine'"), R.id.dashLine, "field 'dashLine'");
    target.infoTitle = finder.castView(finder.findRequiredView(source, R.id.info_title, "field 'infoTitle'"), R.id.info_title, "field 'infoTitle'");
    target.vehicleInfo = finder.castView(finder.findRequiredView(source, R.id.vehicle_info, "field 'vehicleInfo'"), R.id.vehicle_info, "field 'vehicleInfo'");
    target.realstateRoot = finder.castView(finder.findRequiredView(source, R.id.realstate_root, "field 'realstateRoot'"), R.id.realstate_root, "field 'realstateRoot'");
    target.webViewBaseInfo = finder.castView(finder.findRequiredView(source, R.id.webViewBaseInfo, "field 'webViewBaseInfo'"), R.id.webViewBaseInfo, "field 'webViewBaseInfo'");
    target.linearLayoutCM = finder.castView(finder.findRequiredView(source, R.id.linear_layout_CM, "field 'linearLayoutCM'"), R.id.linear_layout_CM, "field 'linearLayoutCM'");
    target.vehNum = finder.castView(finder.findRequiredView(source, R.id.veh_num, "field 'vehNum'"), R.id.veh_num, "field 'vehNum'");
    target.layoutDevice = finder.castView(finder.findRequiredView(source, R.id.layout_device, "field 'layoutDevice'"), R.id.layout_device, "field 'layoutDevice'");
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the fields set in bind. A field added to bind but not cleared here would
    // keep its old view reachable after the fragment's view is destroyed.
    target.recyclerView = null;
    target.stateTitle = null;
    target.realstate = null;
    target.dashLine = null;
    target.infoTitle = null;
    target.vehicleInfo = null;
    target.realstateRoot = null;
    target.webViewBaseInfo = null;
    target.linearLayoutCM = null;
    target.vehNum = null;
    target.layoutDevice = null;
  }
}
