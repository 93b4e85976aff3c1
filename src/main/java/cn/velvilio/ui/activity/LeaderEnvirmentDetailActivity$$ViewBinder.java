/*
 * Connects the detail screen's layout views to the matching fields of a
 * LeaderEnvirmentDetailActivity, and clears them again later. bind looks up each view by id in
 * source through the Finder, casts it to the field's type and stores it on target. The two
 * title-bar back views also get click handlers that forward to target.onViewClicked. unbind nulls
 * the same fields so the activity stops referencing the view tree.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed on T so the binder can assign the package-private view fields of the activity, or of a
 * subclass, directly.
 */
public class LeaderEnvirmentDetailActivity$$ViewBinder<T extends LeaderEnvirmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes ButterKnife
   * throw with the quoted description instead of leaving a field null. The description strings are
   * used only in those error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is stored as a field and also given a click listener, which is why its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'titleLeftImage' and method 'onViewClicked'");
    target.titleLeftImage = finder.castView(view, R.id.title_left_image, "field 'titleLeftImage'");
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The second back control shares the handler, so a tap on either the arrow or its label
    // reaches the same finish branch.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // From here on the views are fields only, with no handlers. castView throws with the given
    // description if the found view is not of the field's declared type.
    target.titleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'"), R.id.title_center, "field 'titleCenter'");
    target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.titleRightImage = finder.castView(finder.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage'"), R.id.title_right_image, "field 'titleRightImage'");
    // separateLine is declared as a plain View, so the found view is assigned without a castView
    // step.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.layoutTitle = finder.castView(finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
    target.recyclerButton = finder.castView(finder.findRequiredView(source, R.id.recycler_button, "field 'recyclerButton'"), R.id.recycler_button, "field 'recyclerButton'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.flowLayout = finder.castView(finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'"), R.id.flow_layout, "field 'flowLayout'");
    target.timeText = finder.castView(finder.findRequiredView(source, R.id.timeText, "field 'timeText'"), R.id.timeText, "field 'timeText'");
    target.timeLayout = finder.castView(finder.findRequiredView(source, R.id.timeLayout, "field 'timeLayout'"), R.id.timeLayout, "field 'timeLayout'");
    target.leftListView = finder.castView(finder.findRequiredView(source, R.id.leftListView, "field 'leftListView'"), R.id.leftListView, "field 'leftListView'");
    target.rightListView = finder.castView(finder.findRequiredView(source, R.id.rightListView, "field 'rightListView'"), R.id.rightListView, "field 'rightListView'");
    // The activity sets the text of these seven column headers per device type, choosing either
    // weather and dust labels or gas labels.
    target.windSpeed_carbonMonoxide = finder.castView(finder.findRequiredView(source, R.id.windSpeed_carbonMonoxide, "field 'windSpeed_carbonMonoxide'"), R.id.windSpeed_carbonMonoxide, "field 'windSpeed_carbonMonoxide'");
    target.windDirection_ammonia = finder.castView(finder.findRequiredView(source, R.id.windDirection_ammonia, "field 'windDirection_ammonia'"), R.id.windDirection_ammonia, "field 'windDirection_ammonia'");
    target.tem_methane = finder.castView(finder.findRequiredView(source, R.id.tem_methane, "field 'tem_methane'"), R.id.tem_methane, "field 'tem_methane'");
    target.hum_hydrogenSulfide = finder.castView(finder.findRequiredView(source, R.id.hum_hydrogenSulfide, "field 'hum_hydrogenSulfide'"), R.id.hum_hydrogenSulfide, "field 'hum_hydrogenSulfide'");
    target.noise_sulfurDioxide = finder.castView(finder.findRequiredView(source, R.id.noise_sulfurDioxide, "field 'noise_sulfurDioxide'"), R.id.noise_sulfurDioxide, "field 'noise_sulfurDioxide'");
    target.pm25_sulfurTrioxide = finder.castView(finder.findRequiredView(source, R.id.pm25_sulfurTrioxide, "field 'pm25_sulfurTrioxide'"), R.id.pm25_sulfurTrioxide, "field 'pm25_sulfurTrioxide'");
    target.pm10 = finder.castView(finder.findRequiredView(source, R.id.pm10, "field 'pm10'"), R.id.pm10, "field 'pm10'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order. Listeners attached in bind are not
   * removed here.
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
    target.recyclerButton = null;
    target.tvTime = null;
    target.flowLayout = null;
    target.timeText = null;
    target.timeLayout = null;
    target.leftListView = null;
    target.rightListView = null;
    target.windSpeed_carbonMonoxide = null;
    target.windDirection_ammonia = null;
    target.tem_methane = null;
    target.hum_hydrogenSulfide = null;
    target.noise_sulfurDioxide = null;
    target.pm25_sulfurTrioxide = null;
    target.pm10 = null;
  }
}
