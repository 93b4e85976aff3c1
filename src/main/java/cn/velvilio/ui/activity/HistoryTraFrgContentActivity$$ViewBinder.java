/*
 * Binds the history screen's title bar views and its fragment container into the target's fields
 * by id. Clicks on the two back views go to the target's onViewClicked through debouncing
 * listeners. unbind nulls the eight fields that bind sets.
 */
package cn.velvilio.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * Limited to HistoryTraFrgContentActivity and subclasses because it writes that activity's
 * package-private fields directly.
 */
public class HistoryTraFrgContentActivity$$ViewBinder<T extends HistoryTraFrgContentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field description rather than leaving
   * a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is cast into the field and then given its listener, so both refer to one
    // instance.
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'titleLeftImage' and method 'onViewClicked'");
    target.titleLeftImage = finder.castView(view, R.id.title_left_image, "field 'titleLeftImage'");
    // Debouncing drops a click that arrives before the previous one is dispatched, so a double tap
    // calls finish through onViewClicked only once.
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
    target.titleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'"), R.id.title_center, "field 'titleCenter'");
    target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.titleRightImage = finder.castView(finder.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage'"), R.id.title_right_image, "field 'titleRightImage'");
    // separateLine needs no cast because its field is a plain View.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.layoutTitle = finder.castView(finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
    // The container that the activity's doBusiness adds the trajectory fragment into.
    target.fragmentContainer = finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'"), R.id.fragment_container, "field 'fragmentContainer'");
  }

  /**
   * Afterwards every bound field reads null, including fragmentContainer.
   */
  @Override
  public void unbind(T target) {
    target.titleLeftImage = null;
    target.titleLeftText = null;
    target.titleCenter = null;
    target.titleRightText = null;
    target.titleRightImage = null;
    target.separateLine = null;
    target.layoutTitle = null;
    target.fragmentContainer = null;
  }
}
