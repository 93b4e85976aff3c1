/*
 * Connects a ComUniversalFg to the views of its inflated layout and sends their clicks to its
 * onViewClicked. bind looks up each view by resource id through the Finder, casts it into the
 * matching field of the target, and gives each clickable view a DebouncingOnClickListener. unbind
 * nulls the same ten fields, so the fragment holds no views once ComUniversalFg.onDestroyView has
 * run.
 */
package cn.velvilio.trafficui.statisticalReport.company.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;

public class ComUniversalFg$$ViewBinder<T extends ComUniversalFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from source, and the quoted description
        // names the field and method in that error, so every id looked up here must exist in the
        // fragment's layout.
        view = finder.findRequiredView(source, R.id.day_rb, "field 'dayRb' and method 'onViewClicked'");
        target.dayRb = finder.castView(view, R.id.day_rb, "field 'dayRb'");
        // The debouncing listener ignores a second click that arrives before the first one has
        // been dispatched, so a fast double tap starts one reload, not two.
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
        // The field unloadRv is bound to the id universal_rv. Because the names differ, renaming
        // either side means updating this pair and the matching @Bind in the fragment.
        view = finder.findRequiredView(source, R.id.universal_rv, "field 'unloadRv'");
        target.unloadRv = finder.castView(view, R.id.universal_rv, "field 'unloadRv'");
        view = finder.findRequiredView(source, R.id.universal_sv, "field 'universalSv'");
        target.universalSv = finder.castView(view, R.id.universal_sv, "field 'universalSv'");
        view = finder.findRequiredView(source, R.id.company_online_rate_rg, "field 'companyOnlineRateRg'");
        target.companyOnlineRateRg = finder.castView(view, R.id.company_online_rate_rg, "field 'companyOnlineRateRg'");
        // The retry and refresh buttons get only a click listener and no field, which is why
        // unbind has nothing to clear for them.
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
    /**
     * Only fields are cleared. The click listeners stay on the views, which are released with the
     * view hierarchy.
     */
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
        target.companyOnlineRateRg = null;
    }
}
