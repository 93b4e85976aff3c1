/*
 * Binds UniversalFragment's view fields and click handler to its inflated layout, and releases
 * those fields again. bind finds each required view by id through the Finder and casts it into the
 * matching field. The day, week and month buttons, the date text and the retry and refresh buttons
 * also get a debouncing listener that forwards to the fragment's single onViewClicked method.
 * unbind nulls the nine view fields so the fragment keeps no views after its layout is gone.
 */
package cn.velvilio.trafficui.statisticalReport.universal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;

public class UniversalFragment$$ViewBinder<T extends UniversalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and this description string
    // names the field and method in that error; castView does the same when the view has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.day_rb, "field 'dayRb' and method 'onViewClicked'");
    target.dayRb = (RadioButton) finder.castView(view, R.id.day_rb, "field 'dayRb'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.week_rb, "field 'weekRb' and method 'onViewClicked'");
    target.weekRb = (RadioButton) finder.castView(view, R.id.week_rb, "field 'weekRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.month_rb, "field 'monthRb' and method 'onViewClicked'");
    target.monthRb = (RadioButton) finder.castView(view, R.id.month_rb, "field 'monthRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = (TextView) finder.castView(view, R.id.select_tv, "field 'selectTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four text and list views are display-only, so they get a field but no listener.
    view = finder.findRequiredView(source, R.id.area_name_tv, "field 'areaNameTv'");
    target.areaNameTv = (TextView) finder.castView(view, R.id.area_name_tv, "field 'areaNameTv'");
    view = finder.findRequiredView(source, R.id.spe_name_tv, "field 'speNameTv'");
    target.speNameTv = (TextView) finder.castView(view, R.id.spe_name_tv, "field 'speNameTv'");
    view = finder.findRequiredView(source, R.id.res_show_tv, "field 'resShowTv'");
    target.resShowTv = (TextView) finder.castView(view, R.id.res_show_tv, "field 'resShowTv'");
    view = finder.findRequiredView(source, R.id.universal_rv, "field 'unloadRv'");
    target.unloadRv = (RecyclerView) finder.castView(view, R.id.universal_rv, "field 'unloadRv'");
    view = finder.findRequiredView(source, R.id.universal_sv, "field 'universalSv'");
    target.universalSv = (StateView) finder.castView(view, R.id.universal_sv, "field 'universalSv'");
    // Retry and refresh only need the click handler, so the view is found but not stored in any
    // field.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on their views.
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
