/*
 * Connects the views of a BlackSiteFg to its fields and clears them again. bind looks each view up
 * by id in the source, casts it to the field's type and assigns it. unbind sets the same nine
 * fields back to null. bind must run before the fragment touches any of these fields, and after
 * unbind they are all null.
 */
package cn.velvilio.trafficui.statisticalReport.site.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class BlackSiteFg$$ViewBinder<T extends BlackSiteFg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so every one of these views must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.sites_tv, "field 'sitesTv'");
    // castView converts to the declared field type, so a view of another class under this id fails
    // here rather than later in the fragment.
    target.sitesTv = finder.castView(view, R.id.sites_tv, "field 'sitesTv'");
    view = finder.findRequiredView(source, R.id.sites_tv1, "field 'sitesTv1'");
    target.sitesTv1 = finder.castView(view, R.id.sites_tv1, "field 'sitesTv1'");
    view = finder.findRequiredView(source, R.id.sites_date_tv, "field 'sitesDateTv'");
    target.sitesDateTv = finder.castView(view, R.id.sites_date_tv, "field 'sitesDateTv'");
    view = finder.findRequiredView(source, R.id.chart_date_tv, "field 'chartDateTv'");
    target.chartDateTv = finder.castView(view, R.id.chart_date_tv, "field 'chartDateTv'");
    view = finder.findRequiredView(source, R.id.unearth_chart_r, "field 'unearthChartR'");
    target.unearthChartR = finder.castView(view, R.id.unearth_chart_r, "field 'unearthChartR'");
    view = finder.findRequiredView(source, R.id.site_cp_tv, "field 'siteCpTv'");
    target.siteCpTv = finder.castView(view, R.id.site_cp_tv, "field 'siteCpTv'");
    view = finder.findRequiredView(source, R.id.unearth_hChart, "field 'unearthHChart'");
    target.unearthHChart = finder.castView(view, R.id.unearth_hChart, "field 'unearthHChart'");
    view = finder.findRequiredView(source, R.id.area_rv, "field 'areaRv'");
    target.areaRv = finder.castView(view, R.id.area_rv, "field 'areaRv'");
    view = finder.findRequiredView(source, R.id.black_site_sv, "field 'blackSiteSv'");
    target.blackSiteSv = finder.castView(view, R.id.black_site_sv, "field 'blackSiteSv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the released views be collected while the fragment object
    // itself lives on.
    target.sitesTv = null;
    target.sitesTv1 = null;
    target.sitesDateTv = null;
    target.chartDateTv = null;
    target.unearthChartR = null;
    target.siteCpTv = null;
    target.unearthHChart = null;
    target.areaRv = null;
    target.blackSiteSv = null;
  }
}
