/*
 * Finds each view the fragment needs by id in the given source, casts it to the field's type and
 * stores it on the target. Clicks on select_tv, btn_refresh and btn_retry all go to the target's
 * single onViewClicked method through debounced listeners. unbind sets the eight view fields back
 * to null.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;

public class KeyMonitoringAreaFg$$ViewBinder<T extends KeyMonitoringAreaFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.vehicleNumTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.vehicle_num_tv, "field 'vehicleNumTv'"),
                R.id.vehicle_num_tv, "field 'vehicleNumTv'");
        // select_tv is both a field and a click source, so it is looked up once into view and
        // reused for the cast and the listener. The description names both uses, so a missing-view
        // error reports each of them.
        view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
        target.selectTv = (TextView) finder.castView(view, R.id.select_tv, "field 'selectTv'");
        // The debouncing listener drops a second tap that lands before the first has been
        // dispatched, so a quick double tap on the label opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.areaNameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.area_name_tv, "field 'areaNameTv'"),
                R.id.area_name_tv, "field 'areaNameTv'");
        target.speNameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.spe_name_tv, "field 'speNameTv'"),
                R.id.spe_name_tv, "field 'speNameTv'");
        target.resShowTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.res_show_tv, "field 'resShowTv'"),
                R.id.res_show_tv, "field 'resShowTv'");
        target.universalRv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.universal_rv, "field 'universalRv'"),
                R.id.universal_rv, "field 'universalRv'");
        target.bszVehicleSv = (StateView) finder.castView(finder.findRequiredView(source, R.id.bsz_vehicle_sv, "field 'bszVehicleSv'"),
                R.id.bsz_vehicle_sv, "field 'bszVehicleSv'");
        target.cunulativeNumTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.cumulative_number_tv, "field 'cunulativeNumTv'"),
                R.id.cumulative_number_tv, "field 'cunulativeNumTv'");
        // btn_refresh and btn_retry get no field, only a click binding. view can be reused for
        // each because the earlier view already has its listener attached.
        view = finder.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears exactly the eight fields assigned in bind, so the target no longer points at its
     * views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.vehicleNumTv = null;
        target.selectTv = null;
        target.areaNameTv = null;
        target.speNameTv = null;
        target.resShowTv = null;
        target.universalRv = null;
        target.bszVehicleSv = null;
        target.cunulativeNumTv = null;
    }
}
