/*
 * Wires the twelve view fields of the search-type screen to their layout views and detaches them
 * again. bind looks up each view by resource id on the given source, casts it to the field's type
 * and stores it on the target. Six of the views (the three status buttons, the backfill button and
 * both title texts) also get a click listener that forwards to target.onViewClicked. unbind must
 * come after bind and sets every field back to null.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * Typed on T so that bind and unbind can reach the package-visible fields of the activity or of
 * any subclass.
 */
public class SearchConsumptivePointTypeActivity$$ViewBinder<T extends SearchConsumptivePointTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is missing from
    // the layout. The same view reference is then cast for the field and reused to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any of these views arriving before the first is dispatched is dropped. Each forwards the
    // clicked view, and onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.approve_consumptive, "field 'approveConsumptive' and method 'onViewClicked'");
    target.approveConsumptive = finder.castView(view, R.id.approve_consumptive, "field 'approveConsumptive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.start_consumptive, "field 'startConsumptive' and method 'onViewClicked'");
    target.startConsumptive = finder.castView(view, R.id.start_consumptive, "field 'startConsumptive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in one expression, with no listener
    // attached.
    target.leftImg = finder.castView(finder.findRequiredView(source, R.id.left_img, "field 'leftImg'"), R.id.left_img, "field 'leftImg'");
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightImage = finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
    // The field is declared as plain View, so no cast is needed.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
    view = finder.findRequiredView(source, R.id.backfill_use_point_bt, "field 'backfillUsePointBt' and method 'onViewClicked'");
    target.backfillUsePointBt = finder.castView(view, R.id.backfill_use_point_bt, "field 'backfillUsePointBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields only drops the activity's references; the click listeners stay attached
    // to the views themselves.
    target.all = null;
    target.approveConsumptive = null;
    target.startConsumptive = null;
    target.titleLeftText = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
    target.backfillUsePointBt = null;
  }
}
