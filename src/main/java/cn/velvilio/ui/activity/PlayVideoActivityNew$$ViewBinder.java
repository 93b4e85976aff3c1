/*
 * Binds the views of a PlayVideoActivityNew to its fields and sends their clicks back to it. bind
 * finds each view by resource id in the given source, casts it to the field's type and stores it
 * on the target. Six views (left_img, title_left_text and the four chanel views) also get a click
 * listener that forwards to target.onViewClicked. unbind sets the same fourteen fields back to
 * null, so the activity must not use them after that call.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import cn.velvilio.R;

public class PlayVideoActivityNew$$ViewBinder<T extends cn.velvilio.ui.activity.PlayVideoActivityNew> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field and any bound method, so that
   * ButterKnife's error for a missing required view can point to the binding that failed.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the listener is attached to the same instance that was
    // just cast and stored.
    View view;
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap gives a single onViewClicked call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackIv = finder.castView((View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView((View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleRightText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.rightImage = finder.castView((View) finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
    // The field is declared as a plain View, so the result is stored without a castView check.
    target.separateLine = (View) finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.titleRoot = finder.castView((View) finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
    target.surfaceView1 = finder.castView((View) finder.findRequiredView(source, R.id.surfaceView1, "field 'surfaceView1'"), R.id.surfaceView1, "field 'surfaceView1'");
    // Same pattern as left_img: one lookup serves both the field and the click binding.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chanel_1, "field 'chanel1' and method 'onViewClicked'");
    target.chanel1 = finder.castView(view, R.id.chanel_1, "field 'chanel1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chanel_2, "field 'chanel2' and method 'onViewClicked'");
    target.chanel2 = finder.castView(view, R.id.chanel_2, "field 'chanel2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chanel_3, "field 'chanel3' and method 'onViewClicked'");
    target.chanel3 = finder.castView(view, R.id.chanel_3, "field 'chanel3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chanel_4, "field 'chanel4' and method 'onViewClicked'");
    target.chanel4 = finder.castView(view, R.id.chanel_4, "field 'chanel4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This is the last field bound, and it has no click handler; the activity drives it through
    // its own player calls.
    target.player = finder.castView((View) finder.findRequiredView(source, R.id.player, "field 'player'"), R.id.player, "field 'player'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
    target.surfaceView1 = null;
    target.titleLeftText = null;
    target.chanel1 = null;
    target.chanel2 = null;
    target.chanel3 = null;
    target.chanel4 = null;
    target.player = null;
  }
}
