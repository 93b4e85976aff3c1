/*
 * Connects DeviceMonitorActivity to its layout. bind looks up each required view in the given
 * source by resource ID, casts it to the type of the matching field and stores it there. For the
 * clickable views it also attaches a listener that forwards each click to the activity's single
 * onViewClicked handler, which tells the views apart by ID. unbind clears the same thirty fields
 * again, so bind must run before any field is used and unbind once the views are released.
 */
package cn.velvilio.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;
import cn.velvilio.ui.widget.NoScrollViewPager;
import cn.velvilio.ui.widget.VDHLinearLayout;

import com.amap.api.maps.TextureMapView;

/**
 * The type bound T lets one binder serve DeviceMonitorActivity and its subclasses, since every
 * assignment goes through inherited fields. Those fields must not be private for these direct
 * assignments from this class to compile.
 */
public class DeviceMonitorActivity$$ViewBinder<T extends cn.velvilio.ui.activity.DeviceMonitorActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup takes the same two steps. findRequiredView throws an exception carrying the
	 * description text when the ID is absent from source. castView checks the found view against
	 * the field's declared type and reports the same description on a mismatch. The shared local
	 * view is reused so a click listener can be attached to the view just found before the next
	 * lookup replaces it.
	 */
	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // title_left_text is both stored and made clickable, so its description names both roles
        // and a missing view is reported for either one.
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        // DebouncingOnClickListener drops further clicks until the main thread has run a pass
        // after the first one, so a fast double tap calls onViewClicked once. doClick passes the
        // clicked view on so the activity can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = finder.findRequiredView(source, R.id.map, "field 'map'");
        target.map = finder.castView(view, R.id.map, "field 'map'");
        view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
        target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
        view = finder.findRequiredView(source, R.id.recentGPSTime, "field 'recentGPSTime'");
        target.recentGPSTime = finder.castView(view, R.id.recentGPSTime, "field 'recentGPSTime'");
        view = finder.findRequiredView(source, R.id.mobile_icon, "field 'mobileIcon'");
        target.mobileIcon = finder.castView(view, R.id.mobile_icon, "field 'mobileIcon'");
        view = finder.findRequiredView(source, R.id.bd_icon, "field 'bdIcon'");
        target.bdIcon = finder.castView(view, R.id.bd_icon, "field 'bdIcon'");
        view = finder.findRequiredView(source, R.id.vehicle_number, "field 'vehicleNumber'");
        target.vehicleNumber = finder.castView(view, R.id.vehicle_number, "field 'vehicleNumber'");
        view = finder.findRequiredView(source, R.id.vehicle_status, "field 'vehicleStatus'");
        target.vehicleStatus = finder.castView(view, R.id.vehicle_status, "field 'vehicleStatus'");
        view = finder.findRequiredView(source, R.id.base_info, "field 'baseInfo'");
        target.baseInfo = finder.castView(view, R.id.base_info, "field 'baseInfo'");
        view = finder.findRequiredView(source, R.id.mileage_statistics, "field 'mileageStatistics'");
        target.mileageStatistics = finder.castView(view, R.id.mileage_statistics, "field 'mileageStatistics'");
        view = finder.findRequiredView(source, R.id.alarm_information, "field 'alarmInformation'");
        target.alarmInformation = finder.castView(view, R.id.alarm_information, "field 'alarmInformation'");
        view = finder.findRequiredView(source, R.id.historical_trajectory, "field 'historicalTrajectory'");
        target.historicalTrajectory = finder.castView(view, R.id.historical_trajectory, "field 'historicalTrajectory'");
        view = finder.findRequiredView(source, R.id.photo_wall, "field 'photoWall'");
        target.photoWall = finder.castView(view, R.id.photo_wall, "field 'photoWall'");
        // The collapsible panel container and the two map recentering buttons that follow all go
        // to the same onViewClicked handler, which decides by ID what each one does.
        view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout' and method 'onViewClicked'");
        target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        view = finder.findRequiredView(source, R.id.people_location, "field 'peopleLocation' and method 'onViewClicked'");
        target.peopleLocation = finder.castView(view, R.id.people_location, "field 'peopleLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        view = finder.findRequiredView(source, R.id.car_location, "field 'carLocation' and method 'onViewClicked'");
        target.carLocation = finder.castView(view, R.id.car_location, "field 'carLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        // The description names field vdhLinearLayout while the ID is linear_layout_monitor. Both
        // texts appear only in error messages, so it is the pairing of field and ID here that
        // decides which view the activity gets.
        view = finder.findRequiredView(source, R.id.linear_layout_monitor, "field 'vdhLinearLayout'");
        target.vdhLinearLayout = finder.castView(view, R.id.linear_layout_monitor, "field 'vdhLinearLayout'");
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        // The pager gets no click listener; page changes come only from the five radio buttons
        // below, each of which calls onViewClicked.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.rb_base_info, "field 'rbBaseInfo' and method 'onViewClicked'");
        target.rbBaseInfo = finder.castView(view, R.id.rb_base_info, "field 'rbBaseInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        view = finder.findRequiredView(source, R.id.rb_mileage_statistics, "field 'rbMileageStatistics' and method 'onViewClicked'");
        target.rbMileageStatistics = finder.castView(view, R.id.rb_mileage_statistics, "field 'rbMileageStatistics'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        view = finder.findRequiredView(source, R.id.rb_alarm_information, "field 'rbAlarmInformation' and method 'onViewClicked'");
        target.rbAlarmInformation = finder.castView(view, R.id.rb_alarm_information, "field 'rbAlarmInformation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        view = finder.findRequiredView(source, R.id.rb_historical_trajectory, "field 'rbHistoricalTrajectory' and method 'onViewClicked'");
        target.rbHistoricalTrajectory = finder.castView(view, R.id.rb_historical_trajectory, "field 'rbHistoricalTrajectory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        view = finder.findRequiredView(source, R.id.rb_photo_wall, "field 'rbPhotoWall' and method 'onViewClicked'");
        target.rbPhotoWall = finder.castView(view, R.id.rb_photo_wall, "field 'rbPhotoWall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
        // separateLine is declared as a plain View, so the found view is stored without a castView
        // type check.
        view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.separateLine = view;
        view = finder.findRequiredView(source, R.id.vehicle_location, "field 'vehicleLocation'");
        target.vehicleLocation = finder.castView(view, R.id.vehicle_location, "field 'vehicleLocation'");
        view = finder.findRequiredView(source, R.id.speed, "field 'carSpeed'");
        target.carSpeed = finder.castView(view, R.id.speed, "field 'carSpeed'");
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        // navigation is the last click target; in the activity its click opens the bottom dialog
        // for choosing a navigation app.
        view = finder.findRequiredView(source, R.id.navigation, "field 'navigation' and method 'onViewClicked'");
        target.navigation = finder.castView(view, R.id.navigation, "field 'navigation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View v
          ) {
            target.onViewClicked(v);
          }
        });
    }

    /**
     * Clears every field that bind assigned, thirty in all, so the activity no longer references
     * the views. The listeners already set on the views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.titleLeftText = null;
        target.titleCenterText = null;
        target.map = null;
        target.deviceName = null;
        target.recentGPSTime = null;
        target.mobileIcon = null;
        target.bdIcon = null;
        target.vehicleNumber = null;
        target.vehicleStatus = null;
        target.baseInfo = null;
        target.mileageStatistics = null;
        target.alarmInformation = null;
        target.historicalTrajectory = null;
        target.photoWall = null;
        target.linearLayout = null;
        target.peopleLocation = null;
        target.carLocation = null;
        target.vdhLinearLayout = null;
        target.back = null;
        target.viewPager = null;
        target.rbBaseInfo = null;
        target.rbMileageStatistics = null;
        target.rbAlarmInformation = null;
        target.rbHistoricalTrajectory = null;
        target.rbPhotoWall = null;
        target.separateLine = null;
        target.vehicleLocation = null;
        target.carSpeed = null;
        target.titleRightText = null;
        target.navigation = null;
    }
}
