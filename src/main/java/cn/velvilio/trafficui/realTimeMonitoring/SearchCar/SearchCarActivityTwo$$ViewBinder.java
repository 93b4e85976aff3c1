/*
 * Connects the search-car screen's layout to the activity's view fields and later disconnects
 * them. bind looks up each view by its resource id in source through the Finder, casts it to the
 * type of the matching field on target and stores it. unbind sets the same fields back to null.
 * For each entry, the id, the field and the quoted description must agree with the activity's
 * @Bind declarations. unbind has to clear every field that bind filled, so the activity holds no
 * views after unbinding.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

/**
 * T is bounded by SearchCarActivityTwo, so the binder can write that activity's package-visible
 * view fields, or a subclass's, directly from this package.
 */
public class SearchCarActivityTwo$$ViewBinder<T extends SearchCarActivityTwo> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. findRequiredView fails with the quoted field description when the
   * id is absent from source, so a layout missing one of these ids stops binding at that lookup
   * instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title bar views come first. castView takes its target type from the field being
    // assigned, so titleLeftText becomes a TextView and titleBackIv a FrameLayout. A layout view
    // of another class fails at the cast, and the same field description is reported.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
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
    // separateLine is declared as a plain View, so the found view is stored as it is, with no
    // castView step.
    target.separateLine = view;
    view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
    target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    // map is the MapView whose lifecycle the activity forwards through onCreate, onResume,
    // onPause, onSaveInstanceState and onDestroy. Binding only stores the reference.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    // Three groups follow, one per alarm row: unsealed, overspeed and overload. Each group has a
    // label TextView, a count TextView and the RelativeLayout row that the activity makes
    // clickable.
    view = finder.findRequiredView(source, R.id.unsealed_car_tv, "field 'unsealedCarTv'");
    target.unsealedCarTv = finder.castView(view, R.id.unsealed_car_tv, "field 'unsealedCarTv'");
    view = finder.findRequiredView(source, R.id.unsealed_car_count_tv, "field 'unsealedCarCountTv'");
    target.unsealedCarCountTv = finder.castView(view, R.id.unsealed_car_count_tv, "field 'unsealedCarCountTv'");
    view = finder.findRequiredView(source, R.id.unsealed_car_rl, "field 'unsealedCarRl'");
    target.unsealedCarRl = finder.castView(view, R.id.unsealed_car_rl, "field 'unsealedCarRl'");
    view = finder.findRequiredView(source, R.id.overspeed_car_tv, "field 'overspeedCarTv'");
    target.overspeedCarTv = finder.castView(view, R.id.overspeed_car_tv, "field 'overspeedCarTv'");
    view = finder.findRequiredView(source, R.id.overspeed_car_count_tv, "field 'overspeedCarCountTv'");
    target.overspeedCarCountTv = finder.castView(view, R.id.overspeed_car_count_tv, "field 'overspeedCarCountTv'");
    view = finder.findRequiredView(source, R.id.overspeed_car_rl, "field 'overspeedCarRl'");
    target.overspeedCarRl = finder.castView(view, R.id.overspeed_car_rl, "field 'overspeedCarRl'");
    view = finder.findRequiredView(source, R.id.overload_car_tv, "field 'overloadCarTv'");
    target.overloadCarTv = finder.castView(view, R.id.overload_car_tv, "field 'overloadCarTv'");
    view = finder.findRequiredView(source, R.id.overload_car_count_tv, "field 'overloadCarCountTv'");
    target.overloadCarCountTv = finder.castView(view, R.id.overload_car_count_tv, "field 'overloadCarCountTv'");
    view = finder.findRequiredView(source, R.id.overload_car_rl, "field 'overloadCarRl'");
    target.overloadCarRl = finder.castView(view, R.id.overload_car_rl, "field 'overloadCarRl'");
    view = finder.findRequiredView(source, R.id.type_card_ll, "field 'typeCardLl'");
    target.typeCardLl = finder.castView(view, R.id.type_card_ll, "field 'typeCardLl'");
    // The views from carImg to playVideo belong to the single-vehicle panel held in singleCarLl.
    // The activity fills carImg, vehicleNumber, vehicleStatus and vehicleLocation when a vehicle
    // marker is tapped.
    view = finder.findRequiredView(source, R.id.car_img, "field 'carImg'");
    target.carImg = finder.castView(view, R.id.car_img, "field 'carImg'");
    view = finder.findRequiredView(source, R.id.vehicle_number, "field 'vehicleNumber'");
    target.vehicleNumber = finder.castView(view, R.id.vehicle_number, "field 'vehicleNumber'");
    view = finder.findRequiredView(source, R.id.recentGPSTime, "field 'recentGPSTime'");
    target.recentGPSTime = finder.castView(view, R.id.recentGPSTime, "field 'recentGPSTime'");
    view = finder.findRequiredView(source, R.id.detail_vehicle, "field 'detailVehicle'");
    target.detailVehicle = finder.castView(view, R.id.detail_vehicle, "field 'detailVehicle'");
    view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.vehicle_status, "field 'vehicleStatus'");
    target.vehicleStatus = finder.castView(view, R.id.vehicle_status, "field 'vehicleStatus'");
    view = finder.findRequiredView(source, R.id.mobile_icon, "field 'mobileIcon'");
    target.mobileIcon = finder.castView(view, R.id.mobile_icon, "field 'mobileIcon'");
    view = finder.findRequiredView(source, R.id.bd_icon, "field 'bdIcon'");
    target.bdIcon = finder.castView(view, R.id.bd_icon, "field 'bdIcon'");
    view = finder.findRequiredView(source, R.id.vehicle_location, "field 'vehicleLocation'");
    target.vehicleLocation = finder.castView(view, R.id.vehicle_location, "field 'vehicleLocation'");
    view = finder.findRequiredView(source, R.id.play_video, "field 'playVideo'");
    target.playVideo = finder.castView(view, R.id.play_video, "field 'playVideo'");
    view = finder.findRequiredView(source, R.id.single_car_ll, "field 'singleCarLl'");
    target.singleCarLl = finder.castView(view, R.id.single_car_ll, "field 'singleCarLl'");
    // These are the map's control buttons. The activity sets click handling on peopleLocation,
    // layer and both control-point images.
    view = finder.findRequiredView(source, R.id.people_location, "field 'peopleLocation'");
    target.peopleLocation = finder.castView(view, R.id.people_location, "field 'peopleLocation'");
    view = finder.findRequiredView(source, R.id.layer, "field 'layer'");
    target.layer = finder.castView(view, R.id.layer, "field 'layer'");
    view = finder.findRequiredView(source, R.id.nation_control_point, "field 'nationControlPoint'");
    target.nationControlPoint = finder.castView(view, R.id.nation_control_point, "field 'nationControlPoint'");
    view = finder.findRequiredView(source, R.id.city_control_point, "field 'cityControlPoint'");
    target.cityControlPoint = finder.castView(view, R.id.city_control_point, "field 'cityControlPoint'");
    // centerTextTv and centerCarCountTv show the reverse-geocoded map center and the vehicle count
    // inside centerLl. centerMarkerTv is the marker the activity bounces before each reload.
    view = finder.findRequiredView(source, R.id.center_text_tv, "field 'centerTextTv'");
    target.centerTextTv = finder.castView(view, R.id.center_text_tv, "field 'centerTextTv'");
    view = finder.findRequiredView(source, R.id.center_car_count_tv, "field 'centerCarCountTv'");
    target.centerCarCountTv = finder.castView(view, R.id.center_car_count_tv, "field 'centerCarCountTv'");
    view = finder.findRequiredView(source, R.id.center_ll, "field 'centerLl'");
    target.centerLl = finder.castView(view, R.id.center_ll, "field 'centerLl'");
    view = finder.findRequiredView(source, R.id.center_marker_tv, "field 'centerMarkerTv'");
    target.centerMarkerTv = finder.castView(view, R.id.center_marker_tv, "field 'centerMarkerTv'");
    view = finder.findRequiredView(source, R.id.center_view, "field 'centerView'");
    target.centerView = finder.castView(view, R.id.center_view, "field 'centerView'");
    // navView and drawerLayout end the list. The map-type and switch controls sit in navView's
    // header view, and the activity looks those up itself rather than binding them here.
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navView'");
    target.navView = finder.castView(view, R.id.nav_view, "field 'navView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
  }

  /**
   * Sets all 42 bound fields back to null, in the order bind filled them. A field added to bind
   * must also be added here, or the activity keeps that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleLeftText = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
    target.searchBtn = null;
    target.map = null;
    target.unsealedCarTv = null;
    target.unsealedCarCountTv = null;
    target.unsealedCarRl = null;
    target.overspeedCarTv = null;
    target.overspeedCarCountTv = null;
    target.overspeedCarRl = null;
    target.overloadCarTv = null;
    target.overloadCarCountTv = null;
    target.overloadCarRl = null;
    target.typeCardLl = null;
    target.carImg = null;
    target.vehicleNumber = null;
    target.recentGPSTime = null;
    target.detailVehicle = null;
    target.deviceName = null;
    target.vehicleStatus = null;
    target.mobileIcon = null;
    target.bdIcon = null;
    target.vehicleLocation = null;
    target.playVideo = null;
    target.singleCarLl = null;
    target.peopleLocation = null;
    target.layer = null;
    target.nationControlPoint = null;
    target.cityControlPoint = null;
    target.centerTextTv = null;
    target.centerCarCountTv = null;
    target.centerLl = null;
    target.centerMarkerTv = null;
    target.centerView = null;
    target.navView = null;
    target.drawerLayout = null;
  }
}
