/*
 * Wires the selection screen's views into its activity. bind looks up each view by id in the given
 * source, casts it to the field's type and assigns it. For the eight clickable ones (the six
 * status buttons plus the left and right title texts) it also installs a listener that forwards
 * each click to onViewClicked. unbind clears the same fourteen fields so the activity stops
 * holding view references, but it does not remove the listeners. bind must run before any of these
 * fields is read, and the field names and types must match the activity's declarations.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * The type parameter lets the binder serve the activity or any subclass of it; fields are written
 * directly, so they must stay non-private in the activity.
 */
public class SearchWorkSiteTypeActivity$$ViewBinder<T extends SearchWorkSiteTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view so the same reference can both be cast into a field and
    // receive a listener.
    View view;
    // findRequiredView throws an exception carrying this description if the layout has no view
    // with this id, so a renamed or removed id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    // The debouncing listener ignores further clicks on any debounced view until a runnable posted
    // to the view re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clicks go to one method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weikaigong, "field 'weikaigong' and method 'onViewClicked'");
    target.weikaigong = finder.castView(view, R.id.weikaigong, "field 'weikaigong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yikaigong, "field 'yikaigong' and method 'onViewClicked'");
    target.yikaigong = finder.castView(view, R.id.yikaigong, "field 'yikaigong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yiwangong, "field 'yiwangong' and method 'onViewClicked'");
    target.yiwangong = finder.castView(view, R.id.yiwangong, "field 'yiwangong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tinggong, "field 'tinggong' and method 'onViewClicked'");
    target.tinggong = finder.castView(view, R.id.tinggong, "field 'tinggong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yijiaofu, "field 'yijiaofu' and method 'onViewClicked'");
    target.yijiaofu = finder.castView(view, R.id.yijiaofu, "field 'yijiaofu'");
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
    // Display-only views are looked up and cast without a listener.
    target.leftImg = finder.castView(finder.<View>findRequiredView(source, R.id.left_img, "field 'leftImg'"), R.id.left_img, "field 'leftImg'");
    target.titleBackIv = finder.castView(finder.<View>findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView(finder.<View>findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightImage = finder.castView(finder.<View>findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
    // No cast is needed because the field is declared as a plain View.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.titleRoot = finder.castView(finder.<View>findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
  }

  /**
   * Nulls exactly the fields bind assigned; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.all = null;
    target.weikaigong = null;
    target.yikaigong = null;
    target.yiwangong = null;
    target.tinggong = null;
    target.yijiaofu = null;
    target.titleLeftText = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
  }
}
