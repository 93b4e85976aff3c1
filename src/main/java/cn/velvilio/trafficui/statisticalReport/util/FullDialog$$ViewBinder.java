/*
 * Connects FullDialog's annotated view fields to views found in a given source and later clears
 * them. bind looks up each required id through the Finder, casts the view to the field's type and
 * assigns it. The left and right title texts also get debouncing click listeners that forward to
 * onViewClicked. unbind nulls the same eleven fields that bind assigns. bind must run after the
 * source's layout holds these ids, because findRequiredView throws when an id is not found.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class FullDialog$$ViewBinder<T extends FullDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method and is used in the error if the view is
    // missing.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both title texts route to the same method, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // separateLine is a plain View, so it is assigned without a cast.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.textView = finder.castView(finder.findRequiredView(source, R.id.text_view, "field 'textView'"), R.id.text_view, "field 'textView'");
    target.currentSelect = finder.castView(finder.findRequiredView(source, R.id.current_select, "field 'currentSelect'"), R.id.current_select, "field 'currentSelect'");
    target.selectedAreas = finder.castView(finder.findRequiredView(source, R.id.selected_areas, "field 'selectedAreas'"), R.id.selected_areas, "field 'selectedAreas'");
    target.selectArea = finder.castView(finder.findRequiredView(source, R.id.select_area, "field 'selectArea'"), R.id.select_area, "field 'selectArea'");
    target.city = finder.castView(finder.findRequiredView(source, R.id.city, "field 'city'"), R.id.city, "field 'city'");
    target.currentCity = finder.castView(finder.findRequiredView(source, R.id.current_city, "field 'currentCity'"), R.id.current_city, "field 'currentCity'");
    target.allAreas = finder.castView(finder.findRequiredView(source, R.id.all_areas, "field 'allAreas'"), R.id.all_areas, "field 'allAreas'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind remain on the views.
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.separateLine = null;
    target.textView = null;
    target.currentSelect = null;
    target.selectedAreas = null;
    target.selectArea = null;
    target.city = null;
    target.currentCity = null;
    target.allAreas = null;
  }
}
