/*
 * Connects the fragment's layout views to its fields by resource id, and sends clicks on the three
 * radio buttons and the two arrow texts to the fragment's single onViewClicked handler. bind fills
 * every field, and unbind clears each one again.
 */
package cn.velvilio.trafficui.statisticalReport.area.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class AreaOnlineRateFragment$$ViewBinder<T extends AreaOnlineRateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so every view
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.customize_rbtn, "field 'customizeRbtn' and method 'onViewClicked'");
    target.customizeRbtn = finder.castView(view, R.id.customize_rbtn, "field 'customizeRbtn'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yesterday_rbtn, "field 'yesterdayRbtn' and method 'onViewClicked'");
    target.yesterdayRbtn = finder.castView(view, R.id.yesterday_rbtn, "field 'yesterdayRbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.today_rbtn, "field 'todayRbtn' and method 'onViewClicked'");
    target.todayRbtn = finder.castView(view, R.id.today_rbtn, "field 'todayRbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group only gets a field and no listener; each of its buttons reports its own
    // clicks.
    target.areaRg = finder.castView(finder.findRequiredView(source, R.id.area_rg, "field 'areaRg'"), R.id.area_rg, "field 'areaRg'");
    view = finder.findRequiredView(source, R.id.last_tv, "field 'lastTv' and method 'onViewClicked'");
    target.lastTv = finder.castView(view, R.id.last_tv, "field 'lastTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = finder.castView(view, R.id.next_tv, "field 'nextTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = finder.castView(finder.findRequiredView(source, R.id.center_tv, "field 'centerTv'"), R.id.center_tv, "field 'centerTv'");
    target.areaVp = finder.castView(finder.findRequiredView(source, R.id.area_vp, "field 'areaVp'"), R.id.area_vp, "field 'areaVp'");
    target.areaLl = finder.castView(finder.findRequiredView(source, R.id.area_ll, "field 'areaLl'"), R.id.area_ll, "field 'areaLl'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any fragment code that touches these fields would hit null, so view work
    // must stop once the binding is released.
    target.customizeRbtn = null;
    target.yesterdayRbtn = null;
    target.todayRbtn = null;
    target.areaRg = null;
    target.lastTv = null;
    target.nextTv = null;
    target.centerTv = null;
    target.areaVp = null;
    target.areaLl = null;
  }
}
