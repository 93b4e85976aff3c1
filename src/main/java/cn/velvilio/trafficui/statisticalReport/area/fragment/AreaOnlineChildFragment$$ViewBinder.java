/*
 * Binds each view that the fragment's layout must contain to the matching field of an
 * AreaOnlineChildFragment, and clears those fields again. bind looks up each required view by its
 * resource id in the given source, casts it to the field's type and assigns it. unbind later sets
 * the same nine fields to null. The two methods must stay in step: a field bound in bind but not
 * cleared in unbind keeps its view referenced after the fragment is torn down.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class AreaOnlineChildFragment$$ViewBinder<T extends AreaOnlineChildFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field if the id is absent, so every one
    // of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.online_av_tv, "field 'onlineAvTv'");
    target.onlineAvTv = finder.castView(view, R.id.online_av_tv, "field 'onlineAvTv'");
    view = finder.findRequiredView(source, R.id.area_hChart, "field 'areaHChart'");
    target.areaHChart = finder.castView(view, R.id.area_hChart, "field 'areaHChart'");
    view = finder.findRequiredView(source, R.id.area_rv, "field 'areaRv'");
    target.areaRv = finder.castView(view, R.id.area_rv, "field 'areaRv'");
    view = finder.findRequiredView(source, R.id.online_tv, "field 'onLineTv'");
    target.onLineTv = finder.castView(view, R.id.online_tv, "field 'onLineTv'");
    view = finder.findRequiredView(source, R.id.online_cp_tv, "field 'onLineCpTv'");
    target.onLineCpTv = finder.castView(view, R.id.online_cp_tv, "field 'onLineCpTv'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.state_view, "field 'stateView'");
    target.stateView = finder.castView(view, R.id.state_view, "field 'stateView'");
    view = finder.findRequiredView(source, R.id.area_appbar, "field 'areaAppbar'");
    target.areaAppbar = finder.castView(view, R.id.area_appbar, "field 'areaAppbar'");
    view = finder.findRequiredView(source, R.id.coor_ly, "field 'coorLy'");
    target.coorLy = finder.castView(view, R.id.coor_ly, "field 'coorLy'");
  }

  @Override
  public void unbind(T target) {
    // Releases the view references, so any later use of these fields needs bind to have run again.
    target.onlineAvTv = null;
    target.areaHChart = null;
    target.areaRv = null;
    target.onLineTv = null;
    target.onLineCpTv = null;
    target.dateTv = null;
    target.stateView = null;
    target.areaAppbar = null;
    target.coorLy = null;
  }
}
