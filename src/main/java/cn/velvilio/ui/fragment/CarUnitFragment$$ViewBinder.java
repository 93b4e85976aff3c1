/*
 * Connects the fragment's layout to its fields and click handling, using ButterKnife's view-binder
 * contract. bind walks the layout one view at a time: it looks up each required view by resource
 * id, casts it to the field's type, stores it in the fragment, and for some views attaches a click
 * listener that calls the fragment's single onViewClicked handler. unbind sets all of the same
 * fields back to null. The fragment's own setup code reads these fields, so bind has to run before
 * that code. After unbind, the fields are empty again.
 */
package cn.velvilio.ui.fragment;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

/**
 * Declared generic over any T that extends CarUnitFragment, so a subclass of the fragment can be
 * bound through this same binder. The fields it assigns have package access, which is why the
 * binder lives in the fragment's package.
 */
public class CarUnitFragment$$ViewBinder<T extends CarUnitFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder hides where the lookup happens, and source is the root the views are found under.
   * Each binding is the same two steps: find the required view, then cast it and assign it.
   * Clickable views get a third step that installs a listener. Views are bound one after another,
   * so if one is missing, every field before it is already set and every field after it is left
   * unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local variable is reused for every lookup. At any point it holds only the view
    // found most recently, and each listener is attached to that view right after it is found.
    View view;
    // findRequiredView fails with an error that includes the description text when the id is not
    // in the layout. castView then checks that the view matches the field's declared type; here
    // that type is the map view the fragment drives. The same id appears in both calls, so a
    // renamed id has to change in both.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    // For clickable views, the description names both the field and onViewClicked, so an error for
    // a missing view also reports that the click binding was lost.
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // This debouncing listener forwards to the same handler as every other clickable view.
        // onViewClicked tells the views apart with a switch on the view id, so a new clickable
        // view also needs a case added there.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.people_location, "field 'peopleLocation' and method 'onViewClicked'");
    target.peopleLocation = finder.castView(view, R.id.people_location, "field 'peopleLocation'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Views that only display data, such as these text fields, get a find-and-cast with no
    // listener.
    view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.recentGPSTime, "field 'recentGPSTime'");
    target.recentGPSTime = finder.castView(view, R.id.recentGPSTime, "field 'recentGPSTime'");
    view = finder.findRequiredView(source, R.id.detail_vehicle, "field 'detailVehicle' and method 'onViewClicked'");
    target.detailVehicle = finder.castView(view, R.id.detail_vehicle, "field 'detailVehicle'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mobile_icon, "field 'mobileIcon'");
    target.mobileIcon = finder.castView(view, R.id.mobile_icon, "field 'mobileIcon'");
    view = finder.findRequiredView(source, R.id.bd_icon, "field 'bdIcon'");
    target.bdIcon = finder.castView(view, R.id.bd_icon, "field 'bdIcon'");
    view = finder.findRequiredView(source, R.id.refresh_img, "field 'refreshImg' and method 'onViewClicked'");
    target.refreshImg = finder.castView(view, R.id.refresh_img, "field 'refreshImg'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The navigation view and drawer are plain fields. The fragment reads navView's header to
    // build the drawer contents, and opens and closes drawerLayout from its click handlers.
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navView'");
    target.navView = finder.castView(view, R.id.nav_view, "field 'navView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    // Each vehicle status group binds three views: a label, a count text and a container. Only the
    // container gets the click listener, so a tap anywhere inside the group counts as one click on
    // the group.
    view = finder.findRequiredView(source, R.id.running_car, "field 'runningCar'");
    target.runningCar = finder.castView(view, R.id.running_car, "field 'runningCar'");
    view = finder.findRequiredView(source, R.id.run_car_nums, "field 'runCarNums'");
    target.runCarNums = finder.castView(view, R.id.run_car_nums, "field 'runCarNums'");
    view = finder.findRequiredView(source, R.id.running_car_layout, "field 'runningCarLayout' and method 'onViewClicked'");
    target.runningCarLayout = finder.castView(view, R.id.running_car_layout, "field 'runningCarLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.parking_car, "field 'parkingCar'");
    target.parkingCar = finder.castView(view, R.id.parking_car, "field 'parkingCar'");
    view = finder.findRequiredView(source, R.id.park_car_nums, "field 'parkCarNums'");
    target.parkCarNums = finder.castView(view, R.id.park_car_nums, "field 'parkCarNums'");
    view = finder.findRequiredView(source, R.id.parking_car_layout, "field 'parkingCarLayout' and method 'onViewClicked'");
    target.parkingCarLayout = finder.castView(view, R.id.parking_car_layout, "field 'parkingCarLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.stalled_car, "field 'stalledCar'");
    target.stalledCar = finder.castView(view, R.id.stalled_car, "field 'stalledCar'");
    view = finder.findRequiredView(source, R.id.stalled_car_car_nums, "field 'stalledCarCarNums'");
    target.stalledCarCarNums = finder.castView(view, R.id.stalled_car_car_nums, "field 'stalledCarCarNums'");
    view = finder.findRequiredView(source, R.id.stalled_car_layout, "field 'stalledCarLayout' and method 'onViewClicked'");
    target.stalledCarLayout = finder.castView(view, R.id.stalled_car_layout, "field 'stalledCarLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.location_error, "field 'locationError'");
    target.locationError = finder.castView(view, R.id.location_error, "field 'locationError'");
    view = finder.findRequiredView(source, R.id.location_error_nums, "field 'locationErrorNums'");
    target.locationErrorNums = finder.castView(view, R.id.location_error_nums, "field 'locationErrorNums'");
    view = finder.findRequiredView(source, R.id.location_error_layout, "field 'locationErrorLayout' and method 'onViewClicked'");
    target.locationErrorLayout = finder.castView(view, R.id.location_error_layout, "field 'locationErrorLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.communication_interrupted, "field 'communicationInterrupted'");
    target.communicationInterrupted = finder.castView(view, R.id.communication_interrupted, "field 'communicationInterrupted'");
    view = finder.findRequiredView(source, R.id.communication_interrupted_nums, "field 'communicationInterruptedNums'");
    target.communicationInterruptedNums = finder.castView(view, R.id.communication_interrupted_nums, "field 'communicationInterruptedNums'");
    view = finder.findRequiredView(source, R.id.communication_interrupted_layout, "field 'communicationInterruptedLayout' and method 'onViewClicked'");
    target.communicationInterruptedLayout = finder.castView(view, R.id.communication_interrupted_layout, "field 'communicationInterruptedLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_car, "field 'allCar'");
    target.allCar = finder.castView(view, R.id.all_car, "field 'allCar'");
    view = finder.findRequiredView(source, R.id.all_car_nums, "field 'allCarNums'");
    target.allCarNums = finder.castView(view, R.id.all_car_nums, "field 'allCarNums'");
    view = finder.findRequiredView(source, R.id.all_car_layout, "field 'allCarLayout' and method 'onViewClicked'");
    target.allCarLayout = finder.castView(view, R.id.all_car_layout, "field 'allCarLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // typeCardLl and singleCarLl are the two information cards that the fragment swaps between.
    // Neither one has a click listener of its own.
    view = finder.findRequiredView(source, R.id.type_card_ll, "field 'typeCardLl'");
    target.typeCardLl = finder.castView(view, R.id.type_card_ll, "field 'typeCardLl'");
    view = finder.findRequiredView(source, R.id.car_img, "field 'carImg'");
    target.carImg = finder.castView(view, R.id.car_img, "field 'carImg'");
    view = finder.findRequiredView(source, R.id.vehicle_number, "field 'vehicleNumber'");
    target.vehicleNumber = finder.castView(view, R.id.vehicle_number, "field 'vehicleNumber'");
    view = finder.findRequiredView(source, R.id.vehicle_status, "field 'vehicleStatus'");
    target.vehicleStatus = finder.castView(view, R.id.vehicle_status, "field 'vehicleStatus'");
    view = finder.findRequiredView(source, R.id.vehicle_location, "field 'vehicleLocation'");
    target.vehicleLocation = finder.castView(view, R.id.vehicle_location, "field 'vehicleLocation'");
    view = finder.findRequiredView(source, R.id.single_car_ll, "field 'singleCarLl'");
    target.singleCarLl = finder.castView(view, R.id.single_car_ll, "field 'singleCarLl'");
    // The play-video image always gets its listener, even when the fragment has drawn it greyed
    // out. The check on vehicle status happens in onViewClicked, not here.
    view = finder.findRequiredView(source, R.id.play_video, "field 'playVideo' and method 'onViewClicked'");
    target.playVideo = finder.castView(view, R.id.play_video, "field 'playVideo'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The title root is bound last. The fragment only recolours its background in initBar.
    view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
    target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
  }

  /**
   * Releases the fragment's references to every view bound above, and nothing more. The click
   * listeners stay on the views, and the views themselves are not touched.
   */
  @Override
  public void unbind(T target) {
    // Once unbind has run, any fragment code that still uses these fields, such as a delayed
    // runnable, reads null. That code needs its own guard, like the isAdded check in the
    // fragment's delayed hide.
    target.map = null;
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.rightImage = null;
    target.searchBtn = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.peopleLocation = null;
    target.deviceName = null;
    target.recentGPSTime = null;
    target.detailVehicle = null;
    target.mobileIcon = null;
    target.bdIcon = null;
    target.refreshImg = null;
    target.navView = null;
    target.drawerLayout = null;
    target.runningCar = null;
    target.runCarNums = null;
    target.runningCarLayout = null;
    target.parkingCar = null;
    target.parkCarNums = null;
    target.parkingCarLayout = null;
    target.stalledCar = null;
    target.stalledCarCarNums = null;
    target.stalledCarLayout = null;
    target.locationError = null;
    target.locationErrorNums = null;
    target.locationErrorLayout = null;
    target.communicationInterrupted = null;
    target.communicationInterruptedNums = null;
    target.communicationInterruptedLayout = null;
    target.allCar = null;
    target.allCarNums = null;
    target.allCarLayout = null;
    target.typeCardLl = null;
    target.carImg = null;
    target.vehicleNumber = null;
    target.vehicleStatus = null;
    target.vehicleLocation = null;
    target.singleCarLl = null;
    target.playVideo = null;
    target.titleRoot = null;
  }
}
