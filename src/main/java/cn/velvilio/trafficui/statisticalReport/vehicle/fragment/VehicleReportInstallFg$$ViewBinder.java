/*
 * Connects the fragment's six annotated view fields to its layout. bind looks up each view by its
 * resource ID inside source and casts it to the field's declared type. The quoted field name is
 * passed so that a missing view or a wrong type can be reported against the right field. unbind
 * sets the same six fields back to null, so the fragment stops holding views after the layout is
 * released.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

// Generated code from Butter Knife. Do not modify!
public class VehicleReportInstallFg$$ViewBinder<T extends cn.velvilio.trafficui.statisticalReport.vehicle.fragment.VehicleReportInstallFg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.equipment_installed_tv, "field 'equipmentInstalledTv'");
    target.equipmentInstalledTv = finder.castView(view, R.id.equipment_installed_tv, "field 'equipmentInstalledTv'");
    view = finder.findRequiredView(source, R.id.vehicle_chart_r, "field 'vehicleChartR'");
    target.vehicleChartR = finder.castView(view, R.id.vehicle_chart_r, "field 'vehicleChartR'");
    view = finder.findRequiredView(source, R.id.equipment_installed_tv2, "field 'equipmentInstalledTv2'");
    target.equipmentInstalledTv2 = finder.castView(view, R.id.equipment_installed_tv2, "field 'equipmentInstalledTv2'");
    view = finder.findRequiredView(source, R.id.vehicle_hChart, "field 'vehicleHChart'");
    target.vehicleHChart = finder.castView(view, R.id.vehicle_hChart, "field 'vehicleHChart'");
    view = finder.findRequiredView(source, R.id.vehicle_rv, "field 'vehicleRv'");
    target.vehicleRv = finder.castView(view, R.id.vehicle_rv, "field 'vehicleRv'");
    view = finder.findRequiredView(source, R.id.vehicle_install_sv, "field 'vehicleInstallSv'");
    target.vehicleInstallSv = finder.castView(view, R.id.vehicle_install_sv, "field 'vehicleInstallSv'");
  }

  @Override public void unbind(T target) {
    target.equipmentInstalledTv = null;
    target.vehicleChartR = null;
    target.equipmentInstalledTv2 = null;
    target.vehicleHChart = null;
    target.vehicleRv = null;
    target.vehicleInstallSv = null;
  }
}
