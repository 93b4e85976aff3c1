/*
 * Binds the report list screen's views to the fields of a ReportListActivity. bind looks up each
 * layout id in source, casts the view to the field's declared type and stores it on target. Four
 * of the views (the date chooser, both title-bar back controls and the history-track button) also
 * get a click listener that forwards to target.onViewClicked. unbind clears every field that bind
 * set, so the activity no longer holds its views after release.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class ReportListActivity$$ViewBinder<T extends ReportListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view only needs to be held long enough to
    // be cast, stored and, for clickable ones, given a listener.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the inflated
    // layout. The text argument names the field in that error message, so a renamed or missing id
    // shows up at bind time rather than as a later NullPointerException.
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_chose_time, "field 'tvChoseTime' and method 'onViewClicked'");
    target.tvChoseTime = finder.castView(view, R.id.tv_chose_time, "field 'tvChoseTime'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // cannot open the date dialog twice. The listener captures target, which is why bind declares
    // that parameter final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, and onViewClicked tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.title_once, "field 'titleOnce'");
    target.titleOnce = finder.castView(view, R.id.title_once, "field 'titleOnce'");
    view = finder.findRequiredView(source, R.id.tv_once, "field 'tvOnce'");
    target.tvOnce = finder.castView(view, R.id.tv_once, "field 'tvOnce'");
    view = finder.findRequiredView(source, R.id.title_second, "field 'titleSecond'");
    target.titleSecond = finder.castView(view, R.id.title_second, "field 'titleSecond'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.title_third, "field 'titleThird'");
    target.titleThird = finder.castView(view, R.id.title_third, "field 'titleThird'");
    view = finder.findRequiredView(source, R.id.tv_third, "field 'tvThird'");
    target.tvThird = finder.castView(view, R.id.tv_third, "field 'tvThird'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'titleLeftImage' and method 'onViewClicked'");
    target.titleLeftImage = finder.castView(view, R.id.title_left_image, "field 'titleLeftImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage'");
    target.titleRightImage = finder.castView(view, R.id.title_right_image, "field 'titleRightImage'");
    view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    // The separator field is declared as a plain View, so the found view is stored without a cast.
    target.separateLine = view;
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_his_tray, "field 'tvHisTray' and method 'onViewClicked'");
    target.tvHisTray = finder.castView(view, R.id.tv_his_tray, "field 'tvHisTray'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same eighteen fields that bind set. The click listeners stay on the views themselves
   * and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvInfo = null;
    target.tvChoseTime = null;
    target.recycler = null;
    target.titleOnce = null;
    target.tvOnce = null;
    target.titleSecond = null;
    target.tvSecond = null;
    target.titleThird = null;
    target.tvThird = null;
    target.layout = null;
    target.titleLeftImage = null;
    target.titleLeftText = null;
    target.titleCenter = null;
    target.titleRightText = null;
    target.titleRightImage = null;
    target.separateLine = null;
    target.layoutTitle = null;
    target.tvHisTray = null;
  }
}
