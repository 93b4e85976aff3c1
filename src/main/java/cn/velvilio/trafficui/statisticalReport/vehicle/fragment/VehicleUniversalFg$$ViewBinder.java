/*
 * Connects the vehicle statistics fragment's view fields and its single click handler to the
 * inflated layout. bind finds each view by id in source through the finder and casts it into the
 * matching field. For the six clickable ids it also attaches a debouncing listener that forwards
 * to target.onViewClicked, so one method handles all of them. unbind later clears the nine view
 * fields.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;

/**
 * T is bounded by VehicleUniversalFg so the fragment's package-private view fields can be assigned
 * directly, which only works while this class sits in the same package.
 */
public class VehicleUniversalFg$$ViewBinder<T extends VehicleUniversalFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.day_rb, "field 'dayRb' and method 'onViewClicked'");
        target.dayRb = finder.castView(view, R.id.day_rb, "field 'dayRb'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.week_rb, "field 'weekRb' and method 'onViewClicked'");
        target.weekRb = finder.castView(view, R.id.week_rb, "field 'weekRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.month_rb, "field 'monthRb' and method 'onViewClicked'");
        target.monthRb = finder.castView(view, R.id.month_rb, "field 'monthRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
        target.selectTv = finder.castView(view, R.id.select_tv, "field 'selectTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.area_name_tv, "field 'areaNameTv'");
        target.areaNameTv = finder.castView(view, R.id.area_name_tv, "field 'areaNameTv'");
        view = finder.findRequiredView(source, R.id.spe_name_tv, "field 'speNameTv'");
        target.speNameTv = finder.castView(view, R.id.spe_name_tv, "field 'speNameTv'");
        view = finder.findRequiredView(source, R.id.res_show_tv, "field 'resShowTv'");
        target.resShowTv = finder.castView(view, R.id.res_show_tv, "field 'resShowTv'");
        // The layout id universal_rv is stored in the field unloadRv, so a rename of either must
        // keep this line and the field's @Bind annotation in step.
        view = finder.findRequiredView(source, R.id.universal_rv, "field 'unloadRv'");
        target.unloadRv = finder.castView(view, R.id.universal_rv, "field 'unloadRv'");
        view = finder.findRequiredView(source, R.id.universal_sv, "field 'universalSv'");
        target.universalSv = finder.castView(view, R.id.universal_sv, "field 'universalSv'");
        // btn_retry and btn_refresh get a listener but no field, since the fragment keeps no
        // reference to them, and onViewClicked tells them apart by id.
        view = finder.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.dayRb = null;
        target.weekRb = null;
        target.monthRb = null;
        target.selectTv = null;
        target.areaNameTv = null;
        target.speNameTv = null;
        target.resShowTv = null;
        target.unloadRv = null;
        target.universalSv = null;
    }
}
