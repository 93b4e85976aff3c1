/*
 * Butter Knife view binder for CompanyPointFg. bind finds the date text, the list and the state
 * view inside source by their ids, then casts each one into the fragment's package-private field.
 * It also sends taps on the date text to onViewClicked. unbind sets the same fields back to null,
 * so bind has to run again before the fragment touches those views.
 */
package cn.velvilio.trafficui.statisticalReport.company.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;

public class CompanyPointFg$$ViewBinder<T extends CompanyPointFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string only describes the field in the error message; a missing required view
        // makes this call throw instead of returning null.
        view = (View) finder.findRequiredView(source, R.id.company_p_select_tv, "field 'companyPSelectTv' and method 'onViewClicked'");
        target.companyPSelectTv = finder.castView(view, R.id.company_p_select_tv, "field 'companyPSelectTv'");
        // A debouncing listener drops rapid repeat taps, so one burst of clicks reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.universalRv = finder.castView((View) finder.findRequiredView(source, R.id.universal_rv, "field 'universalRv'"), R.id.universal_rv, "field 'universalRv'");
        target.companyPSv = finder.castView((View) finder.findRequiredView(source, R.id.company_p_sv, "field 'companyPSv'"), R.id.company_p_sv, "field 'companyPSv'");
    }

    @Override
    public void unbind(T target) {
        // Setting these to null stops the fragment holding on to views that no longer exist; any
        // use after unbind sees null.
        target.companyPSelectTv = null;
        target.universalRv = null;
        target.companyPSv = null;
    }
}
