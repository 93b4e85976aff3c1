/*
 * Binds the nine views of the fragment's layout onto its package-visible fields, and clears them
 * again. bind looks up each id in source through the finder and casts the view to the field's
 * type, quoting the field name in any failure message. unbind sets the same nine fields to null so
 * the fragment no longer holds views once its layout is gone. Both lists must stay in step with
 * the @Bind fields of UnearthedInAdvanceFg.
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

public class UnearthedInAdvanceFg$$ViewBinder<T extends cn.velvilio.trafficui.statisticalReport.site.fragment.UnearthedInAdvanceFg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so every field is
    // non-null after bind returns.
    view = finder.findRequiredView(source, R.id.sites_tv, "field 'sitesTv'");
    target.sitesTv = finder.castView(view, R.id.sites_tv, "field 'sitesTv'");
    view = finder.findRequiredView(source, R.id.sites_tv1, "field 'sitesTv1'");
    target.sitesTv1 = finder.castView(view, R.id.sites_tv1, "field 'sitesTv1'");
    view = finder.findRequiredView(source, R.id.sites_date_tv, "field 'sitesDateTv'");
    target.sitesDateTv = finder.castView(view, R.id.sites_date_tv, "field 'sitesDateTv'");
    view = finder.findRequiredView(source, R.id.chart_date_tv, "field 'chartDateTv'");
    target.chartDateTv = finder.castView(view, R.id.chart_date_tv, "field 'chartDateTv'");
    view = finder.findRequiredView(source, R.id.unearth_chart_r, "field 'unearthCharR'");
    target.unearthCharR = finder.castView(view, R.id.unearth_chart_r, "field 'unearthCharR'");
    view = finder.findRequiredView(source, R.id.site_cp_tv, "field 'siteCpTv'");
    target.siteCpTv = finder.castView(view, R.id.site_cp_tv, "field 'siteCpTv'");
    view = finder.findRequiredView(source, R.id.unearth_hChart, "field 'unearthHChart'");
    target.unearthHChart = finder.castView(view, R.id.unearth_hChart, "field 'unearthHChart'");
    view = finder.findRequiredView(source, R.id.area_rv, "field 'areaRv'");
    target.areaRv = finder.castView(view, R.id.area_rv, "field 'areaRv'");
    view = finder.findRequiredView(source, R.id.unearth_ad_sv, "field 'unearthAdSv'");
    target.unearthAdSv = finder.castView(view, R.id.unearth_ad_sv, "field 'unearthAdSv'");
  }

  @Override
  public void unbind(T target) {
    // Same order as bind, so a field added there needs a matching null here.
    target.sitesTv = null;
    target.sitesTv1 = null;
    target.sitesDateTv = null;
    target.chartDateTv = null;
    target.unearthCharR = null;
    target.siteCpTv = null;
    target.unearthHChart = null;
    target.areaRv = null;
    target.unearthAdSv = null;
  }
}
