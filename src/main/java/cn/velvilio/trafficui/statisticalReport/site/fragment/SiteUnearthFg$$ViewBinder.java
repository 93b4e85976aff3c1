/*
 * Connects the views of a SiteUnearthFg to its seven fields and clears them again. bind finds each
 * view by id in the source and, except for siteView, casts it to the field's type. unbind nulls
 * the same seven fields, after which the fragment must not use them.
 */
package cn.velvilio.trafficui.statisticalReport.site.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

public class SiteUnearthFg$$ViewBinder<T extends SiteUnearthFg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout
    // being bound.
    view = finder.findRequiredView(source, R.id.chart_date_tv, "field 'chartDateTv'");
    target.chartDateTv = finder.castView(view, R.id.chart_date_tv, "field 'chartDateTv'");
    view = finder.findRequiredView(source, R.id.site_unearth_pchart, "field 'siteUnearthPchart'");
    target.siteUnearthPchart = finder.castView(view, R.id.site_unearth_pchart, "field 'siteUnearthPchart'");
    view = finder.findRequiredView(source, R.id.site_cp_tv, "field 'siteCpTv'");
    target.siteCpTv = finder.castView(view, R.id.site_cp_tv, "field 'siteCpTv'");
    view = finder.findRequiredView(source, R.id.site_unearth_hChart, "field 'siteUnearthHChart'");
    target.siteUnearthHChart = finder.castView(view, R.id.site_unearth_hChart, "field 'siteUnearthHChart'");
    view = finder.findRequiredView(source, R.id.site_rv, "field 'siteRv'");
    target.siteRv = finder.castView(view, R.id.site_rv, "field 'siteRv'");
    view = finder.findRequiredView(source, R.id.site_unearth_sv, "field 'siteUnearthSv'");
    target.siteUnearthSv = finder.castView(view, R.id.site_unearth_sv, "field 'siteUnearthSv'");
    // siteView is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.site_view, "field 'siteView'");
    target.siteView = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing all seven fields lets the views be released while the fragment instance survives.
    target.chartDateTv = null;
    target.siteUnearthPchart = null;
    target.siteCpTv = null;
    target.siteUnearthHChart = null;
    target.siteRv = null;
    target.siteUnearthSv = null;
    target.siteView = null;
  }
}
