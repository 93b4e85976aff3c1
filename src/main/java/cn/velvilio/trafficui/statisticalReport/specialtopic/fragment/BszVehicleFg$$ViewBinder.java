/*
 * Binds seven views of BszVehicleFg's layout to its fields and routes clicks on the select text to
 * the fragment's onViewClicked. bind finds each view by id in the source, fails if the view is
 * absent, casts it to the field's type and stores it. unbind clears the same seven fields. The
 * fragment must call bind after inflating its layout, and unbind once those views go away so it
 * does not keep stale views.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;

public class BszVehicleFg$$ViewBinder<T extends cn.velvilio.trafficui.statisticalReport.specialtopic.fragment.BszVehicleFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vehicle_num_tv, "field 'vehicleNumTv'");
        target.vehicleNumTv = finder.castView(view, R.id.vehicle_num_tv, "field 'vehicleNumTv'");
        view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
        target.selectTv = finder.castView(view, R.id.select_tv, "field 'selectTv'");
        // Debounced, so rapid repeat taps on the select text reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.area_name_tv, "field 'areaNameTv'");
        target.areaNameTv = finder.castView(view, R.id.area_name_tv, "field 'areaNameTv'");
        view = finder.findRequiredView(source, R.id.spe_name_tv, "field 'speNameTv'");
        target.speNameTv = finder.castView(view, R.id.spe_name_tv, "field 'speNameTv'");
        view = finder.findRequiredView(source, R.id.res_show_tv, "field 'resShowTv'");
        target.resShowTv = finder.castView(view, R.id.res_show_tv, "field 'resShowTv'");
        view = finder.findRequiredView(source, R.id.universal_rv, "field 'universalRv'");
        target.universalRv = finder.castView(view, R.id.universal_rv, "field 'universalRv'");
        view = finder.findRequiredView(source, R.id.bsz_vehicle_sv, "field 'bszVehicleSv'");
        // The cast targets the library's StateView type; a different view class at this id makes
        // the binding fail here.
        target.bszVehicleSv = finder.castView(view, R.id.bsz_vehicle_sv, "field 'bszVehicleSv'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the select text keeps its listener.
        target.vehicleNumTv = null;
        target.selectTv = null;
        target.areaNameTv = null;
        target.speNameTv = null;
        target.resShowTv = null;
        target.universalRv = null;
        target.bszVehicleSv = null;
    }
}
