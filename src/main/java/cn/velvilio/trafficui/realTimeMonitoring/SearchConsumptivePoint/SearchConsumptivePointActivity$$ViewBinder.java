/*
 * Connects the layout of SearchConsumptivePointActivity to its view fields and click handlers
 * through ButterKnife. bind looks up each required view by resource id in the source, casts it to
 * the field's declared type and assigns it to the target. The three count-card rows and the detail
 * button also get debounced click listeners that forward to the target's two onViewClicked
 * overloads. unbind sets the same fields back to null, so bind must run before the activity reads
 * any of them, and they must not be read after unbind.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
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
 * T is bounded by the activity so bind can assign its package-private fields and call both
 * onViewClicked methods without casts; the class sits in the activity's package for that same
 * access.
 */
public class SearchConsumptivePointActivity$$ViewBinder<T extends SearchConsumptivePointActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view in turn; every field assignment and listener
        // registration uses it before the next lookup overwrites it.
        View view;
        // findRequiredView makes binding fail when the id is absent from the source; the quoted
        // description names the field, so that failure says which binding was missing.
        view = (View) finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
        // castView turns the found View into the field's declared type, so a layout widget of
        // another class fails here, during bind, rather than on first use.
        target.titleLeftText = (TextView) finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view = (View) finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
        target.leftImg = (ImageView) finder.castView(view, R.id.left_img, "field 'leftImg'");
        view = (View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
        target.titleBackIv = (FrameLayout) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        view = (View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = (TextView) finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = (View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = (TextView) finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = (View) finder.findRequiredView(source, R.id.right_image, "field 'rightImage'");
        target.rightImage = (ImageView) finder.castView(view, R.id.right_image, "field 'rightImage'");
        view = (View) finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        // separateLine is declared as a plain View, so it is assigned without a cast.
        target.separateLine = view;
        view = (View) finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
        target.titleRoot = (RelativeLayout) finder.castView(view, R.id.title_root, "field 'titleRoot'");
        view = (View) finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
        target.searchBtn = (TextView) finder.castView(view, R.id.search_btn, "field 'searchBtn'");
        view = (View) finder.findRequiredView(source, R.id.map, "field 'map'");
        // The MapView is only bound here; the activity forwards onCreate, onResume, onPause and
        // onDestroy to it itself.
        target.map = (MapView) finder.castView(view, R.id.map, "field 'map'");
        view = (View) finder.findRequiredView(source, R.id.type_card_ll, "field 'typeCardLl'");
        target.typeCardLl = (LinearLayout) finder.castView(view, R.id.type_card_ll, "field 'typeCardLl'");
        view = (View) finder.findRequiredView(source, R.id.nav_view, "field 'navView'");
        // navView is bound only as a container; the activity pulls the map-type labels and
        // switches out of its header view 0 itself, since they are not part of this binding.
        target.navView = (NavigationView) finder.castView(view, R.id.nav_view, "field 'navView'");
        view = (View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = (View) finder.findRequiredView(source, R.id.people_location, "field 'peopleLocation'");
        target.peopleLocation = (ImageView) finder.castView(view, R.id.people_location, "field 'peopleLocation'");
        view = (View) finder.findRequiredView(source, R.id.layer, "field 'layer'");
        target.layer = (ImageView) finder.castView(view, R.id.layer, "field 'layer'");
        view = (View) finder.findRequiredView(source, R.id.nation_control_point, "field 'nationControlPoint'");
        target.nationControlPoint = (ImageView) finder.castView(view, R.id.nation_control_point, "field 'nationControlPoint'");
        view = (View) finder.findRequiredView(source, R.id.city_control_point, "field 'cityControlPoint'");
        target.cityControlPoint = (ImageView) finder.castView(view, R.id.city_control_point, "field 'cityControlPoint'");
        view = (View) finder.findRequiredView(source, R.id.start_consumptive_point_count_tv, "field 'startConsumptivePointCountTv'");
        target.startConsumptivePointCountTv = (TextView) finder.castView(view, R.id.start_consumptive_point_count_tv, "field 'startConsumptivePointCountTv'");
        // singleConsumptivePointLl and the count card typeCardLl are the two panels the activity
        // swaps between when a point is selected.
        view = (View) finder.findRequiredView(source, R.id.single_consumptive_point_ll, "field 'singleConsumptivePointLl'");
        target.singleConsumptivePointLl = (LinearLayout) finder.castView(view, R.id.single_consumptive_point_ll, "field 'singleConsumptivePointLl'");
        // This description names both the field and the method because the same view is also given
        // a click listener below.
        view = (View) finder.findRequiredView(source, R.id.start_consumptive_point_rl, "field 'startConsumptivePointRl' and method 'onViewClicked'");
        target.startConsumptivePointRl = (RelativeLayout) finder.castView(view, R.id.start_consumptive_point_rl, "field 'startConsumptivePointRl'");
        // The debouncing listener ignores taps that arrive in quick succession before forwarding
        // the click, so a fast double tap does not open the list page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so onViewClicked(View) can switch on its id; this
                // row maps to list type 2 there.
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.consumptive_point_img, "field 'consumptivePointImg'");
        target.consumptivePointImg = (ImageView) finder.castView(view, R.id.consumptive_point_img, "field 'consumptivePointImg'");
        view = (View) finder.findRequiredView(source, R.id.consumptive_point_location, "field 'consumptivePointLocation'");
        target.consumptivePointLocation = (TextView) finder.castView(view, R.id.consumptive_point_location, "field 'consumptivePointLocation'");
        view = (View) finder.findRequiredView(source, R.id.consumptive_point_name, "field 'consumptivePointName'");
        target.consumptivePointName = (TextView) finder.castView(view, R.id.consumptive_point_name, "field 'consumptivePointName'");
        view = (View) finder.findRequiredView(source, R.id.location_tv, "field 'locationTv'");
        target.locationTv = (TextView) finder.castView(view, R.id.location_tv, "field 'locationTv'");
        view = (View) finder.findRequiredView(source, R.id.standard_consumptive_point_tv, "field 'standardConsumptivePointTv'");
        target.standardConsumptivePointTv = (TextView) finder.castView(view, R.id.standard_consumptive_point_tv, "field 'standardConsumptivePointTv'");
        view = (View) finder.findRequiredView(source, R.id.standard_consumptive_point_count_tv, "field 'standardConsumptivePointCountTv'");
        target.standardConsumptivePointCountTv = (TextView) finder.castView(view, R.id.standard_consumptive_point_count_tv, "field 'standardConsumptivePointCountTv'");
        view = (View) finder.findRequiredView(source, R.id.standard_consumptive_point_rl, "field 'standardConsumptivePointRl' and method 'onViewClicked'");
        target.standardConsumptivePointRl = (RelativeLayout) finder.castView(view, R.id.standard_consumptive_point_rl, "field 'standardConsumptivePointRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Same forwarding as the row above; in onViewClicked this id maps to list type 0.
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.backfill_use_point_tv, "field 'backfillUsePointTv'");
        target.backfillUsePointTv = (TextView) finder.castView(view, R.id.backfill_use_point_tv, "field 'backfillUsePointTv'");
        view = (View) finder.findRequiredView(source, R.id.backfill_use_point_count_tv, "field 'backfillUsePointCountTv'");
        target.backfillUsePointCountTv = (TextView) finder.castView(view, R.id.backfill_use_point_count_tv, "field 'backfillUsePointCountTv'");
        view = (View) finder.findRequiredView(source, R.id.backfill_use_point_rl, "field 'backfillUsePointRl' and method 'onViewClicked'");
        target.backfillUsePointRl = (RelativeLayout) finder.castView(view, R.id.backfill_use_point_rl, "field 'backfillUsePointRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // This id maps to list type 1 in onViewClicked.
                target.onViewClicked(clickedView);
            }
        });
        // The detail button has no field, only a listener, and it calls the no-argument overload
        // that opens the detail page for the last selected point.
        view = (View) finder.findRequiredView(source, R.id.detail_consumptive_point, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here; the click listeners stay on their views,
        // and the detail button needs no clearing because it has no field.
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
        target.typeCardLl = null;
        target.navView = null;
        target.drawerLayout = null;
        target.peopleLocation = null;
        target.layer = null;
        target.nationControlPoint = null;
        target.cityControlPoint = null;
        target.startConsumptivePointCountTv = null;
        target.singleConsumptivePointLl = null;
        target.startConsumptivePointRl = null;
        target.consumptivePointImg = null;
        target.consumptivePointLocation = null;
        target.consumptivePointName = null;
        target.locationTv = null;
        target.standardConsumptivePointTv = null;
        target.standardConsumptivePointCountTv = null;
        target.standardConsumptivePointRl = null;
        target.backfillUsePointTv = null;
        target.backfillUsePointCountTv = null;
        target.backfillUsePointRl = null;
    }
}
