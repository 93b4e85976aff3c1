/*
 * Binds the views of PlayVideoActivity's layout into the activity's fields and sends clicks on six
 * of them to the activity's onViewClicked. bind finds each required view in source through the
 * Finder and casts it to the field's type. For the six clickable views it also attaches a
 * debouncing listener. unbind clears the same thirteen fields that bind set.
 */
package cn.velvilio.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * T is any PlayVideoActivity subtype, so the same field assignments and listeners work for
 * subclasses of the activity.
 */
public class PlayVideoActivity$$ViewBinder<T extends PlayVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view so the uncast View is still at hand to attach the listener
    // after the field has been assigned.
    View view;
    // findRequiredView fails when the id is absent from source; the description string names both
    // the field and the click method so that failure points at what the binding needed.
    view = (View) finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = (ImageView) finder.castView(view, R.id.left_img, "field 'leftImg'");
    // The debouncing listener collapses rapid repeated taps into one call. All six listeners
    // forward to the single onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression, since no listener needs
    // the intermediate reference.
    target.titleBackIv = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleRightText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.rightImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
    // No cast step is needed because separateLine is declared as a plain View.
    target.separateLine = (View) finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.titleRoot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
    target.surfaceView1 = (SurfaceView) finder.castView((View) finder.findRequiredView(source, R.id.surfaceView1, "field 'surfaceView1'"), R.id.surfaceView1, "field 'surfaceView1'");
    // The left title text shares onViewClicked with the left image, where both ids lead to the
    // same case.
    view = (View) finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = (TextView) finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each channel view gets its own listener instance, but they all land in the same method; the
    // channel is picked from view.getId() there.
    view = (View) finder.findRequiredView(source, R.id.chanel_1, "field 'chanel1' and method 'onViewClicked'");
    target.chanel1 = (TextView) finder.castView(view, R.id.chanel_1, "field 'chanel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.chanel_2, "field 'chanel2' and method 'onViewClicked'");
    target.chanel2 = (TextView) finder.castView(view, R.id.chanel_2, "field 'chanel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.chanel_3, "field 'chanel3' and method 'onViewClicked'");
    target.chanel3 = (TextView) finder.castView(view, R.id.chanel_3, "field 'chanel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.chanel_4, "field 'chanel4' and method 'onViewClicked'");
    target.chanel4 = (TextView) finder.castView(view, R.id.chanel_4, "field 'chanel4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field drops the activity's references to the views; the listeners set in
    // bind stay on the views themselves.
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
  }
}
