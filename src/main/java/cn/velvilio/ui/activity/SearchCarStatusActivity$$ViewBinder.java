/*
 * Wires SearchCarStatusActivity's widgets to its fields at runtime. bind looks up each id in the
 * inflated layout and casts it into the matching target field. For the eight clickable ids it also
 * attaches a debounced listener that forwards to target.onViewClicked. unbind nulls the same
 * nineteen fields afterwards. bind must run before the activity touches any of these fields, and
 * every id must exist in the layout, because each lookup is a required one.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class SearchCarStatusActivity$$ViewBinder<T extends SearchCarStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method that need this view, and ButterKnife puts it in
    // the error it raises when the id is not found. A layout missing any of these ids therefore
    // fails here, at bind time.
    view = finder.findRequiredView(source, R.id.check_car_back, "field 'checkCarBack' and method 'onViewClicked'");
    // castView casts to the declared field type, so changing a widget's type in the layout without
    // changing the field makes binding fail.
    target.checkCarBack = finder.castView(view, R.id.check_car_back, "field 'checkCarBack'");
    // Every click handler is the same single onViewClicked, which tells the buttons apart by view
    // id. The debouncing wrapper drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The status icon and label have no click handler; the activity only restyles them when the
    // selection count changes.
    target.statusImg = finder.castView(finder.findRequiredView(source, R.id.status_img, "field 'statusImg'"), R.id.status_img, "field 'statusImg'");
    target.statusText = finder.castView(finder.findRequiredView(source, R.id.status_text, "field 'statusText'"), R.id.status_text, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.running, "field 'running' and method 'onViewClicked'");
    target.running = finder.castView(view, R.id.running, "field 'running'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.stop, "field 'stop' and method 'onViewClicked'");
    target.stop = finder.castView(view, R.id.stop, "field 'stop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.stalled, "field 'stalled' and method 'onViewClicked'");
    target.stalled = finder.castView(view, R.id.stalled, "field 'stalled'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.location_fail, "field 'locationFail' and method 'onViewClicked'");
    target.locationFail = finder.castView(view, R.id.location_fail, "field 'locationFail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.comloss, "field 'comloss' and method 'onViewClicked'");
    target.comloss = finder.castView(view, R.id.comloss, "field 'comloss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are bound only so the activity can show, hide or read them, and none of
    // them gets a listener.
    target.rlKeyword = finder.castView(finder.findRequiredView(source, R.id.rl_keyword, "field 'rlKeyword'"), R.id.rl_keyword, "field 'rlKeyword'");
    target.areaImg = finder.castView(finder.findRequiredView(source, R.id.area_img, "field 'areaImg'"), R.id.area_img, "field 'areaImg'");
    target.areaText = finder.castView(finder.findRequiredView(source, R.id.area_text, "field 'areaText'"), R.id.area_text, "field 'areaText'");
    target.area = finder.castView(finder.findRequiredView(source, R.id.area, "field 'area'"), R.id.area, "field 'area'");
    target.companyImg = finder.castView(finder.findRequiredView(source, R.id.company_img, "field 'companyImg'"), R.id.company_img, "field 'companyImg'");
    target.companyText = finder.castView(finder.findRequiredView(source, R.id.company_text, "field 'companyText'"), R.id.company_text, "field 'companyText'");
    target.company = finder.castView(finder.findRequiredView(source, R.id.company, "field 'company'"), R.id.company, "field 'company'");
    target.status = finder.castView(finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
    target.layoutAreaComStatus = finder.castView(finder.findRequiredView(source, R.id.layout_area_com_status, "field 'layoutAreaComStatus'"), R.id.layout_area_com_status, "field 'layoutAreaComStatus'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views. Any activity
    // code that reads these fields after unbind sees null.
    target.checkCarBack = null;
    target.sure = null;
    target.statusImg = null;
    target.statusText = null;
    target.all = null;
    target.running = null;
    target.stop = null;
    target.stalled = null;
    target.locationFail = null;
    target.comloss = null;
    target.rlKeyword = null;
    target.areaImg = null;
    target.areaText = null;
    target.area = null;
    target.companyImg = null;
    target.companyText = null;
    target.company = null;
    target.status = null;
    target.layoutAreaComStatus = null;
  }
}
