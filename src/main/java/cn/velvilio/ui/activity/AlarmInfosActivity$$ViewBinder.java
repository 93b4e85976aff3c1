/*
 * Connects AlarmInfosActivity to its layout. bind looks up each view by id in source, casts it
 * into the matching field of the target and attaches click handlers, and unbind clears those
 * fields again. Both click handlers go through DebouncingOnClickListener, so rapid repeat taps
 * collapse into one call on the activity.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

public class AlarmInfosActivity$$ViewBinder<T extends AlarmInfosActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that names the quoted field when the id is missing
    // from source, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.tv_alarm_num_red, "field 'tv_alarm_num_red'");
    target.tv_alarm_num_red = finder.castView(view, R.id.tv_alarm_num_red, "field 'tv_alarm_num_red'");
    view = finder.findRequiredView(source, R.id.layout_alarm_item, "field 'layout_alarm_item'");
    target.layout_alarm_item = finder.castView(view, R.id.layout_alarm_item, "field 'layout_alarm_item'");
    view = finder.findRequiredView(source, R.id.alarm_num, "field 'alarm_num'");
    target.alarm_num = finder.castView(view, R.id.alarm_num, "field 'alarm_num'");
    view = finder.findRequiredView(source, R.id.alarm_list, "field 'alarm_list'");
    target.alarm_list = finder.castView(view, R.id.alarm_list, "field 'alarm_list'");
    view = finder.findRequiredView(source, R.id.alarm_duration, "field 'alarmDuration'");
    target.alarmDuration = finder.castView(view, R.id.alarm_duration, "field 'alarmDuration'");
    view = finder.findRequiredView(source, R.id.alarm_time, "field 'alarmTime'");
    target.alarmTime = finder.castView(view, R.id.alarm_time, "field 'alarmTime'");
    view = finder.findRequiredView(source, R.id.alarm_location, "field 'alarmLocation'");
    target.alarmLocation = finder.castView(view, R.id.alarm_location, "field 'alarmLocation'");
    // title_left_text is both a field and a click source; its listener calls the no-argument
    // onViewClicked, which closes the activity.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The location view gets no field, only a listener, which passes the clicked view to
    // onViewClicked(View) so the target can switch on its id.
    view = finder.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.map = null;
    target.tv_alarm_num_red = null;
    target.layout_alarm_item = null;
    target.alarm_num = null;
    target.alarm_list = null;
    target.alarmDuration = null;
    target.alarmTime = null;
    target.alarmLocation = null;
    target.titleLeftText = null;
  }
}
