/*
 * Connects UnloadFragment to its layout. bind looks up eleven views by resource id in the given
 * source, casts each into the matching field of the target, and attaches click handlers to four of
 * them. unbind sets the same eleven fields back to null. bind must run before the fragment touches
 * any of these fields, and unbind only after its last use of them.
 */
package cn.velvilio.trafficui.statisticalReport.area.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;
import com.github.mikephil.charting.charts.LineChart;

public class UnloadFragment$$ViewBinder<T extends UnloadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds the view, then casts it into
    // the field of the declared type.
    View view;
    // findRequiredView fails with an exception quoting this description when the id is absent from
    // the layout, so a missing view shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.day_rb, "field 'dayRb' and method 'onViewClicked'");
    target.dayRb = finder.castView(view, R.id.day_rb, "field 'dayRb'");
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap on a tab starts one request, not two; all four handlers forward the view to the same
    // onViewClicked, which tells them apart by id.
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
    // The remaining seven views are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.line_char, "field 'lineChar'");
    target.lineChar = finder.castView(view, R.id.line_char, "field 'lineChar'");
    view = finder.findRequiredView(source, R.id.area_name_tv, "field 'areaNameTv'");
    target.areaNameTv = finder.castView(view, R.id.area_name_tv, "field 'areaNameTv'");
    view = finder.findRequiredView(source, R.id.spe_name_tv, "field 'speNameTv'");
    target.speNameTv = finder.castView(view, R.id.spe_name_tv, "field 'speNameTv'");
    view = finder.findRequiredView(source, R.id.res_show_tv, "field 'resShowTv'");
    target.resShowTv = finder.castView(view, R.id.res_show_tv, "field 'resShowTv'");
    // The id universal_rv fills the field unloadRv; the names differ, so a rename must change both
    // sides together.
    view = finder.findRequiredView(source, R.id.universal_rv, "field 'unloadRv'");
    target.unloadRv = finder.castView(view, R.id.universal_rv, "field 'unloadRv'");
    view = finder.findRequiredView(source, R.id.unload_sv, "field 'unloadSv'");
    target.unloadSv = finder.castView(view, R.id.unload_sv, "field 'unloadSv'");
    view = finder.findRequiredView(source, R.id.recent_unearth_tv, "field 'recentUnearthTv'");
    target.recentUnearthTv = finder.castView(view, R.id.recent_unearth_tv, "field 'recentUnearthTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the references to the views, so reading any of these fields after
    // unbind yields null.
    target.dayRb = null;
    target.weekRb = null;
    target.monthRb = null;
    target.selectTv = null;
    target.lineChar = null;
    target.areaNameTv = null;
    target.speNameTv = null;
    target.resShowTv = null;
    target.unloadRv = null;
    target.unloadSv = null;
    target.recentUnearthTv = null;
  }
}
