/*
 * Finds the required views of the online-statistics layout and casts five of them into the
 * fragment's fields. Clicks on the week and month buttons, the date text and the retry and refresh
 * buttons are all routed to onViewClicked, each through a DebouncingOnClickListener that drops
 * rapid repeat clicks. Unbind clears the five fields but leaves the listeners on the views.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class VehicleOnlineFg$$ViewBinder<T extends VehicleOnlineFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names both the field and the method, so a missing id reports
        // everything that depended on it.
        view = finder.findRequiredView(source, R.id.week_rb, "field 'weekRb' and method 'onViewClicked'");
        target.weekRb = finder.castView(view, R.id.week_rb, "field 'weekRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.month_rb, "field 'monthRb' and method 'onViewClicked'");
        target.monthRb = finder.castView(view, R.id.month_rb, "field 'monthRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
        target.selectTv = finder.castView(view, R.id.select_tv, "field 'selectTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The layout id universal_rv fills the field named unloadRv.
        view = finder.findRequiredView(source, R.id.universal_rv, "field 'unloadRv'");
        target.unloadRv = finder.castView(view, R.id.universal_rv, "field 'unloadRv'");
        view = finder.findRequiredView(source, R.id.universal_sv, "field 'universalSv'");
        target.universalSv = finder.castView(view, R.id.universal_sv, "field 'universalSv'");
        // The retry and refresh buttons get no field; they are looked up only to attach the shared
        // click handler, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled here; the click listeners still capture the target until the
        // views themselves are dropped.
        target.weekRb = null;
        target.monthRb = null;
        target.selectTv = null;
        target.unloadRv = null;
        target.universalSv = null;
    }
}
