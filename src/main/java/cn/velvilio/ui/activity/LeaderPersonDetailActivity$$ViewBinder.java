/*
 * Connects the views of the activity's layout to the fields of a LeaderPersonDetailActivity and
 * sends some of their clicks back to it. bind looks up 43 ids in source through the ButterKnife
 * Finder, casts each view to its field's declared type and stores it on target. Seven of those
 * views also get a debouncing listener that calls target.onViewClicked: the two left title views,
 * tv_1 to tv_4 and vehicleTrack. unbind clears the same 43 fields, so it pairs with a bind on the
 * same target.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * Generic in T so the same binder works for LeaderPersonDetailActivity and any subclass of it. It
 * writes directly into the package-visible fields that class declares.
 */
public class LeaderPersonDetailActivity$$ViewBinder<T extends LeaderPersonDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds the error raised when the id is missing. It names both
        // the field and the click method, so a failure points at both bindings.
        view = (View) finder.findRequiredView(source, R.id.title_left_image, "field 'titleLeftImage' and method 'onViewClicked'");
        // Reuses the view found above instead of looking it up again. castView fails with the
        // field description if the view is not an ImageView.
        target.titleLeftImage = (ImageView) finder.castView(view, R.id.title_left_image, "field 'titleLeftImage'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so onViewClicked can tell the seven clickable
                // views apart by getId.
                target.onViewClicked(v);
            }
        });
        // Same pattern as the image above: one lookup serves both the field and the listener, and
        // the listener calls the same onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        target.titleLeftText = (TextView) finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use a single nested expression: find by id, cast, then
        // assign.
        target.titleCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'"), R.id.title_center, "field 'titleCenter'");
        target.titleRightText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
        target.titleRightImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage'"), R.id.title_right_image, "field 'titleRightImage'");
        // separateLine is typed plain View, so the result of findRequiredView is stored without a
        // castView type check.
        target.separateLine = (View) finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.layoutTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
        target.ivDetailIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_detail_icon, "field 'ivDetailIcon'"), R.id.iv_detail_icon, "field 'ivDetailIcon'");
        target.tvDetailName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_name, "field 'tvDetailName'"), R.id.tv_detail_name, "field 'tvDetailName'");
        target.tvDetailTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_time, "field 'tvDetailTime'"), R.id.tv_detail_time, "field 'tvDetailTime'");
        target.layoutStatusDetail = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_status_detail, "field 'layoutStatusDetail'"), R.id.layout_status_detail, "field 'layoutStatusDetail'");
        target.ivPerson = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson'"), R.id.iv_person, "field 'ivPerson'");
        // Only the RecyclerView reference is set here; its layout manager and adapter are attached
        // later by the activity's initRv.
        target.recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
        target.status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.area = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.area, "field 'area'"), R.id.area, "field 'area'");
        target.tvArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
        target.unit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.unit, "field 'unit'"), R.id.unit, "field 'unit'");
        target.tvUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'"), R.id.tv_unit, "field 'tvUnit'");
        target.type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvType1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type1, "field 'tvType1'"), R.id.tv_type1, "field 'tvType1'");
        target.mileage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mileage, "field 'mileage'"), R.id.mileage, "field 'mileage'");
        target.tvDriverMileage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_mileage, "field 'tvDriverMileage'"), R.id.tv_driver_mileage, "field 'tvDriverMileage'");
        target.speed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.speed, "field 'speed'"), R.id.speed, "field 'speed'");
        target.tvWorkMile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_mile, "field 'tvWorkMile'"), R.id.tv_work_mile, "field 'tvWorkMile'");
        target.ivVehicle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_vehicle, "field 'ivVehicle'"), R.id.iv_vehicle, "field 'ivVehicle'");
        target.tvInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
        target.tvData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_data, "field 'tvData'"), R.id.tv_data, "field 'tvData'");
        target.address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        // Each of tv_1 to tv_4 gets its own listener instance, all calling the one onViewClicked.
        // The activity later sets tv_4's listener to null for persons and for most vehicle types,
        // which turns that click off.
        view = (View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = (TextView) finder.castView(view, R.id.tv_3, "field 'tv3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onViewClicked'");
        target.tv4 = (TextView) finder.castView(view, R.id.tv_4, "field 'tv4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // vehicleTrack is the last view given a listener here. The fields bound after it have
        // none, including the two photo wall views, whose listeners the activity sets itself.
        view = (View) finder.findRequiredView(source, R.id.vehicleTrack, "field 'vehicleTrack' and method 'onViewClicked'");
        target.vehicleTrack = (TextView) finder.castView(view, R.id.vehicleTrack, "field 'vehicleTrack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personInfoLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.personInfoLayout, "field 'personInfoLayout'"), R.id.personInfoLayout, "field 'personInfoLayout'");
        target.vehicleInfoLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.vehicleInfoLayout, "field 'vehicleInfoLayout'"), R.id.vehicleInfoLayout, "field 'vehicleInfoLayout'");
        target.tvDeviceNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo'"), R.id.tv_device_no, "field 'tvDeviceNo'");
        target.personLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.personLayout, "field 'personLayout'"), R.id.personLayout, "field 'personLayout'");
        target.vehicleLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.vehicleLayout, "field 'vehicleLayout'"), R.id.vehicleLayout, "field 'vehicleLayout'");
        target.photoWallPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.photoWallPerson, "field 'photoWallPerson'"), R.id.photoWallPerson, "field 'photoWallPerson'");
        // Last lookup: reaching the end of bind means every one of the 43 required views was found
        // and had the expected type.
        target.photoWallVehicle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.photoWallVehicle, "field 'photoWallVehicle'"), R.id.photoWallVehicle, "field 'photoWallVehicle'");
    }

    /**
     * Clears every field that bind set, so the target stops holding the views. The click listeners
     * are not removed and stay attached to the views themselves.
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
        target.ivDetailIcon = null;
        target.tvDetailName = null;
        target.tvDetailTime = null;
        target.layoutStatusDetail = null;
        target.ivPerson = null;
        target.recycler = null;
        target.status = null;
        target.tvStatus = null;
        target.area = null;
        target.tvArea = null;
        target.unit = null;
        target.tvUnit = null;
        target.type = null;
        target.tvType = null;
        target.tvType1 = null;
        target.mileage = null;
        target.tvDriverMileage = null;
        target.speed = null;
        target.tvWorkMile = null;
        target.ivVehicle = null;
        target.tvInfo = null;
        target.tvData = null;
        target.address = null;
        target.tvAddress = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.vehicleTrack = null;
        target.personInfoLayout = null;
        target.vehicleInfoLayout = null;
        target.tvDeviceNo = null;
        target.personLayout = null;
        target.vehicleLayout = null;
        target.photoWallPerson = null;
        // This list mirrors bind field for field. A field added to bind but not here would keep
        // its view referenced after unbind.
        target.photoWallVehicle = null;
    }
}
