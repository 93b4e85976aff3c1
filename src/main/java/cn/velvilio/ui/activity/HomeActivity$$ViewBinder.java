/*
 * Binds HomeActivity's views by resource id and routes their clicks. bind looks up each required
 * view in source, casts it to the field's type and stores it on the target. For the fourteen
 * clickable views it also attaches a debouncing click listener that forwards to
 * target.onViewClicked. unbind sets all forty-one fields back to null. bind has to run after the
 * layout holding these ids is inflated. A missing id or a view of the wrong type makes bind fail
 * on that field.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * T is bounded by HomeActivity so subclasses can reuse this binder. The fields are assigned
 * directly, so they must stay non-private and visible from this package.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup so that a listener can be attached to the view just
        // found, before the next lookup overwrites it.
        View view;
        // findRequiredView throws instead of returning null when the id is absent. The quoted
        // description is placed in that exception's message, so the failure names the field.
        view = finder.findRequiredView(source, R.id.map, "field 'map'");
        // castView converts the found View to the field's declared type, here MapView. If the view
        // has a different type, it fails with a message naming the field rather than a bare
        // ClassCastException.
        target.map = finder.castView(view, R.id.map, "field 'map'");
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        // The description names both the field and the method because this one view feeds a field
        // and the click handler. Its failure message then covers both uses.
        view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
        target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
        // DebouncingOnClickListener uses an enabled flag shared by every such listener and sets it
        // again only after the current main-thread frame. A second tap arriving in the same frame,
        // even on a different button, is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // p0 is the clicked view itself. onViewClicked switches on its id, so all fourteen
                // listeners can share one handler without knowing which button they belong to.
                target.onViewClicked(p0);
            }
        });
        // The search button uses the same handler, which then branches on R.id.search_btn.
        view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The people-location button re-centres the map through the same shared handler.
        view = finder.findRequiredView(source, R.id.people_location, "field 'peopleLocation' and method 'onViewClicked'");
        target.peopleLocation = finder.castView(view, R.id.people_location, "field 'peopleLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // Text fields of the single-vehicle card get no listener; HomeActivity fills them when a
        // marker is tapped.
        view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
        target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
        view = finder.findRequiredView(source, R.id.recentGPSTime, "field 'recentGPSTime'");
        target.recentGPSTime = finder.castView(view, R.id.recentGPSTime, "field 'recentGPSTime'");
        view = finder.findRequiredView(source, R.id.detail_vehicle, "field 'detailVehicle' and method 'onViewClicked'");
        target.detailVehicle = finder.castView(view, R.id.detail_vehicle, "field 'detailVehicle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mobile_icon, "field 'mobileIcon'");
        target.mobileIcon = finder.castView(view, R.id.mobile_icon, "field 'mobileIcon'");
        view = finder.findRequiredView(source, R.id.bd_icon, "field 'bdIcon'");
        target.bdIcon = finder.castView(view, R.id.bd_icon, "field 'bdIcon'");
        view = finder.findRequiredView(source, R.id.refresh_img, "field 'refreshImg' and method 'onViewClicked'");
        target.refreshImg = finder.castView(view, R.id.refresh_img, "field 'refreshImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // navView and drawerLayout get no listeners here. HomeActivity opens the drawer itself and
        // reads navView's header views on its own.
        view = finder.findRequiredView(source, R.id.nav_view, "field 'navView'");
        target.navView = finder.castView(view, R.id.nav_view, "field 'navView'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.running_car, "field 'runningCar'");
        target.runningCar = finder.castView(view, R.id.running_car, "field 'runningCar'");
        view = finder.findRequiredView(source, R.id.run_car_nums, "field 'runCarNums'");
        target.runCarNums = finder.castView(view, R.id.run_car_nums, "field 'runCarNums'");
        // Each status row binds three views in a fixed order: the label, the count and the
        // clickable layout. Only the layout carries the listener.
        view = finder.findRequiredView(source, R.id.running_car_layout, "field 'runningCarLayout' and method 'onViewClicked'");
        target.runningCarLayout = finder.castView(view, R.id.running_car_layout, "field 'runningCarLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.parking_car, "field 'parkingCar'");
        target.parkingCar = finder.castView(view, R.id.parking_car, "field 'parkingCar'");
        view = finder.findRequiredView(source, R.id.park_car_nums, "field 'parkCarNums'");
        target.parkCarNums = finder.castView(view, R.id.park_car_nums, "field 'parkCarNums'");
        view = finder.findRequiredView(source, R.id.parking_car_layout, "field 'parkingCarLayout' and method 'onViewClicked'");
        target.parkingCarLayout = finder.castView(view, R.id.parking_car_layout, "field 'parkingCarLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stalled_car, "field 'stalledCar'");
        target.stalledCar = finder.castView(view, R.id.stalled_car, "field 'stalledCar'");
        view = finder.findRequiredView(source, R.id.stalled_car_car_nums, "field 'stalledCarCarNums'");
        target.stalledCarCarNums = finder.castView(view, R.id.stalled_car_car_nums, "field 'stalledCarCarNums'");
        view = finder.findRequiredView(source, R.id.stalled_car_layout, "field 'stalledCarLayout' and method 'onViewClicked'");
        target.stalledCarLayout = finder.castView(view, R.id.stalled_car_layout, "field 'stalledCarLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.location_error, "field 'locationError'");
        target.locationError = finder.castView(view, R.id.location_error, "field 'locationError'");
        view = finder.findRequiredView(source, R.id.location_error_nums, "field 'locationErrorNums'");
        target.locationErrorNums = finder.castView(view, R.id.location_error_nums, "field 'locationErrorNums'");
        view = finder.findRequiredView(source, R.id.location_error_layout, "field 'locationErrorLayout' and method 'onViewClicked'");
        target.locationErrorLayout = finder.castView(view, R.id.location_error_layout, "field 'locationErrorLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.communication_interrupted, "field 'communicationInterrupted'");
        target.communicationInterrupted = finder.castView(view, R.id.communication_interrupted, "field 'communicationInterrupted'");
        view = finder.findRequiredView(source, R.id.communication_interrupted_nums, "field 'communicationInterruptedNums'");
        target.communicationInterruptedNums = finder.castView(view, R.id.communication_interrupted_nums, "field 'communicationInterruptedNums'");
        view = finder.findRequiredView(source, R.id.communication_interrupted_layout, "field 'communicationInterruptedLayout' and method 'onViewClicked'");
        target.communicationInterruptedLayout = finder.castView(view, R.id.communication_interrupted_layout, "field 'communicationInterruptedLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.all_car, "field 'allCar'");
        target.allCar = finder.castView(view, R.id.all_car, "field 'allCar'");
        view = finder.findRequiredView(source, R.id.all_car_nums, "field 'allCarNums'");
        target.allCarNums = finder.castView(view, R.id.all_car_nums, "field 'allCarNums'");
        view = finder.findRequiredView(source, R.id.all_car_layout, "field 'allCarLayout' and method 'onViewClicked'");
        target.allCarLayout = finder.castView(view, R.id.all_car_layout, "field 'allCarLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // typeCardLl and singleCarLl are the two bottom panels HomeActivity swaps between. They
        // are bound here but have no click handling of their own.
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
        // playVideo is the last bound view and the last to forward clicks to onViewClicked.
        view = finder.findRequiredView(source, R.id.play_video, "field 'playVideo' and method 'onViewClicked'");
        target.playVideo = finder.castView(view, R.id.play_video, "field 'playVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind touches only the target's fields. Listeners already set on the views stay attached to
     * those views.
     */
    @Override
    public void unbind(T target) {
        // Nulling the fields releases the target's references to its views. After this, any target
        // code that reads a view field sees null.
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
    }
}
