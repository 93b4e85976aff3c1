/*
 * Connects each view field of the trajectory detail activity to its view in the inflated layout,
 * and later clears those fields. ButterKnife calls bind with a Finder and the object to search.
 * Each field then takes two steps: a required lookup by resource id, and a cast to the field's
 * declared type. unbind sets the same twenty-seven fields back to null. bind has to run before the
 * activity reads any of these fields, and the fields are null again after unbind.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

/**
 * The type bound lets this binder fill the activity or any subclass of it. The fields are assigned
 * directly from this class in the same package, so they cannot be private in the activity.
 */
public class HistoryTrajectoryDetailActivity$$ViewBinder<T extends HistoryTrajectoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched; the activity passes itself through
   * ButterKnife.bind(this). Each quoted string only names the field in the error raised when a
   * lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent. A layout missing
    // any of these ids therefore stops binding at that field, and every field after it stays
    // unset.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    // castView casts to the type of the assigned field (here MapView). A view of another type
    // fails at this step, with the field named in the message.
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.layout_bubble, "field 'layout_bubble'");
    target.layout_bubble = finder.castView(view, R.id.layout_bubble, "field 'layout_bubble'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_num, "field 'tv_vehicle_num'");
    target.tv_vehicle_num = finder.castView(view, R.id.tv_vehicle_num, "field 'tv_vehicle_num'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tv_speed'");
    target.tv_speed = finder.castView(view, R.id.tv_speed, "field 'tv_speed'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tv_current_time'");
    target.tv_current_time = finder.castView(view, R.id.tv_current_time, "field 'tv_current_time'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.layout_detail, "field 'layout_detail'");
    target.layout_detail = finder.castView(view, R.id.layout_detail, "field 'layout_detail'");
    view = finder.findRequiredView(source, R.id.tv_mileage_num, "field 'tv_mileage_num'");
    target.tv_mileage_num = finder.castView(view, R.id.tv_mileage_num, "field 'tv_mileage_num'");
    view = finder.findRequiredView(source, R.id.tv_quantum_time, "field 'tv_quantum_time'");
    target.tv_quantum_time = finder.castView(view, R.id.tv_quantum_time, "field 'tv_quantum_time'");
    view = finder.findRequiredView(source, R.id.tv_origin, "field 'tv_origin'");
    target.tv_origin = finder.castView(view, R.id.tv_origin, "field 'tv_origin'");
    view = finder.findRequiredView(source, R.id.tv_destination, "field 'tv_destination'");
    target.tv_destination = finder.castView(view, R.id.tv_destination, "field 'tv_destination'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    // play_pause and bubble are bound as CheckBox. The activity drives playback and the info
    // bubble from their checked state, so another widget type under these ids fails the cast here.
    view = finder.findRequiredView(source, R.id.play_pause, "field 'play_pause'");
    target.play_pause = finder.castView(view, R.id.play_pause, "field 'play_pause'");
    view = finder.findRequiredView(source, R.id.bubble, "field 'bubble'");
    target.bubble = finder.castView(view, R.id.bubble, "field 'bubble'");
    // From this field on, the Java names differ from the id names, e.g. run_time versus runTime.
    // Only the R.id value decides which view is found; the string is used only for error text.
    view = finder.findRequiredView(source, R.id.run_time, "field 'runTime'");
    target.runTime = finder.castView(view, R.id.run_time, "field 'runTime'");
    view = finder.findRequiredView(source, R.id.total_time, "field 'totalTime'");
    target.totalTime = finder.castView(view, R.id.total_time, "field 'totalTime'");
    view = finder.findRequiredView(source, R.id.run_again, "field 'runAgain'");
    target.runAgain = finder.castView(view, R.id.run_again, "field 'runAgain'");
    view = finder.findRequiredView(source, R.id.clean_type, "field 'cleanType'");
    target.cleanType = finder.castView(view, R.id.clean_type, "field 'cleanType'");
    view = finder.findRequiredView(source, R.id.tv_clean_type, "field 'tvCleanType'");
    target.tvCleanType = finder.castView(view, R.id.tv_clean_type, "field 'tvCleanType'");
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.vehicle_num, "field 'vehicleNum'");
    target.vehicleNum = finder.castView(view, R.id.vehicle_num, "field 'vehicleNum'");
    view = finder.findRequiredView(source, R.id.speed, "field 'speed'");
    target.speed = finder.castView(view, R.id.speed, "field 'speed'");
    view = finder.findRequiredView(source, R.id.current_time, "field 'currentTime'");
    target.currentTime = finder.castView(view, R.id.current_time, "field 'currentTime'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.layout_play_item, "field 'layoutPlayItem'");
    target.layoutPlayItem = finder.castView(view, R.id.layout_play_item, "field 'layoutPlayItem'");
  }

  /**
   * Removes the references to the views, so the activity no longer holds the view tree. It touches
   * no views and assumes target is not null.
   */
  @Override public void unbind(T target) {
    target.map = null;
    target.layout_bubble = null;
    target.tv_vehicle_num = null;
    target.tv_speed = null;
    target.tv_current_time = null;
    target.tv_location = null;
    target.layout_detail = null;
    target.tv_mileage_num = null;
    target.tv_quantum_time = null;
    target.tv_origin = null;
    target.tv_destination = null;
    target.seekBar = null;
    target.play_pause = null;
    target.bubble = null;
    target.runTime = null;
    target.totalTime = null;
    target.runAgain = null;
    target.cleanType = null;
    target.tvCleanType = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.vehicleNum = null;
    target.speed = null;
    target.currentTime = null;
    target.location = null;
    target.layoutPlayItem = null;
  }
}
