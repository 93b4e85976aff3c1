/*
 * Binds the ten annotated view fields of SusSiteVpFragment to views found in a layout source, and
 * clears them again on unbind. In bind, each field is looked up by its resource id with
 * findRequiredView and then cast to the field's type with castView. The quoted text passed with
 * each call names the field, so the finder can report which binding failed when a view is absent
 * or has the wrong type.
 */
package cn.velvilio.trafficui.statisticalReport.area.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.BarChart;

public class SusSiteVpFragment$$ViewBinder<T extends SusSiteVpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.sitesTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sites_tv, "field 'sitesTv'"), R.id.sites_tv, "field 'sitesTv'");
        target.sitesTv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sites_tv1, "field 'sitesTv1'"), R.id.sites_tv1, "field 'sitesTv1'");
        target.sitesDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sites_date_tv, "field 'sitesDateTv'"), R.id.sites_date_tv, "field 'sitesDateTv'");
        // siteChart is bound to R.id.unearth_chart_r, an id that does not follow the field's name;
        // it matches the @Bind annotation on that field in the fragment.
        target.siteChart = (BarChart) finder.castView((View) finder.findRequiredView(source, R.id.unearth_chart_r, "field 'siteChart'"), R.id.unearth_chart_r, "field 'siteChart'");
        target.siteCpTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.site_cp_tv, "field 'siteCpTv'"), R.id.site_cp_tv, "field 'siteCpTv'");
        target.areaAppbar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.area_appbar, "field 'areaAppbar'"), R.id.area_appbar, "field 'areaAppbar'");
        target.siteRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.site_rv, "field 'siteRv'"), R.id.site_rv, "field 'siteRv'");
        target.coorLy = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.coor_ly, "field 'coorLy'"), R.id.coor_ly, "field 'coorLy'");
        target.susSiteSv = (StateView) finder.castView((View) finder.findRequiredView(source, R.id.sus_site_sv, "field 'susSiteSv'"), R.id.sus_site_sv, "field 'susSiteSv'");
        target.chartDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chart_date_tv, "field 'chartDateTv'"), R.id.chart_date_tv, "field 'chartDateTv'");
    }

    @Override
    public void unbind(T target) {
        // Setting every field to null drops the fragment's references to the old view tree, so
        // none of these fields may be used again until bind runs.
        target.sitesTv = null;
        target.sitesTv1 = null;
        target.sitesDateTv = null;
        target.siteChart = null;
        target.siteCpTv = null;
        target.areaAppbar = null;
        target.siteRv = null;
        target.coorLy = null;
        target.susSiteSv = null;
        target.chartDateTv = null;
    }
}
