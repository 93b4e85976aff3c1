/*
 * Looks up the two required views in the fragment's layout, casts them into the fragment's
 * RecyclerView and StateView fields, and clears both fields again on unbind.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class VehicleInstallDetailFg$$ViewBinder<T extends VehicleInstallDetailFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout, so both ids must exist there.
        view = finder.findRequiredView(source, R.id.vehilce_install_img_rv, "field 'vehilceInstallImgRv'");
        target.vehilceInstallImgRv = finder.castView(view, R.id.vehilce_install_img_rv, "field 'vehilceInstallImgRv'");
        view = finder.findRequiredView(source, R.id.vehicle_detail_sv, "field 'vehicleDetailSv'");
        target.vehicleDetailSv = finder.castView(view, R.id.vehicle_detail_sv, "field 'vehicleDetailSv'");
    }

    @Override
    public void unbind(T target) {
        target.vehilceInstallImgRv = null;
        target.vehicleDetailSv = null;
    }
}
