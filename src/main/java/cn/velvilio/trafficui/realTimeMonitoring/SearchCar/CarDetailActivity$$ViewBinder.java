/*
 * Wires CarDetailActivity's title bar and five tab radio buttons to its fields during bind. Each
 * view is looked up by id with findRequiredView, which throws if the id is absent, and then
 * castView casts it to the field's type. The five radio buttons and the left title text also get a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, where the view
 * id selects the action. unbind nulls every bound field but leaves the click listeners on the
 * views.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class CarDetailActivity$$ViewBinder<T extends CarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; the listeners use their clicked parameter, so
    // reassigning view afterwards does not affect them.
    View view;
    // The description string names both the field and the method, and it appears in the exception
    // message when the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.rb_base_info, "field 'rbBaseInfo' and method 'onViewClicked'");
    target.rbBaseInfo = finder.castView(view, R.id.rb_base_info, "field 'rbBaseInfo'");
    // Repeated clicks in the same frame are dropped, so onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as above: lookup, cast, then a listener that forwards to onViewClicked.
    view = finder.findRequiredView(source, R.id.rb_alarm_information, "field 'rbAlarmInformation' and method 'onViewClicked'");
    target.rbAlarmInformation = finder.castView(view, R.id.rb_alarm_information, "field 'rbAlarmInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_illegal_information, "field 'rbIllegalInformation' and method 'onViewClicked'");
    target.rbIllegalInformation = finder.castView(view, R.id.rb_illegal_information, "field 'rbIllegalInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_historical_trajectory, "field 'rbHistoricalTrajectory' and method 'onViewClicked'");
    target.rbHistoricalTrajectory = finder.castView(view, R.id.rb_historical_trajectory, "field 'rbHistoricalTrajectory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_score_detail, "field 'rbScoreDetail' and method 'onViewClicked'");
    target.rbScoreDetail = finder.castView(view, R.id.rb_score_detail, "field 'rbScoreDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The left title text shares the same handler; onViewClicked finishes the activity for this
    // id.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the views are only assigned to fields, with no click handling.
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    // separateLine is declared as a plain View, so no cast is needed.
    target.separateLine = view;
    view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
    target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
  }

  @Override
  public void unbind(T target) {
    // All thirteen fields set in bind are cleared here; the views keep their listeners, which
    // still reference target.
    target.rbBaseInfo = null;
    target.rbAlarmInformation = null;
    target.rbIllegalInformation = null;
    target.rbHistoricalTrajectory = null;
    target.rbScoreDetail = null;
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
