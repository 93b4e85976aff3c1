/*
 * Wires the views of LeaderMapActivity's layout into the activity's fields and attaches its click
 * handling. bind looks up each view by resource id in the supplied source through the finder,
 * casts it to the field's type and stores it on the target. For eight of these views it also
 * installs a click listener that forwards to the target's single onViewClicked method. unbind
 * later sets every one of those fields back to null. bind must run only after the layout holding
 * these ids is in place, since every lookup is required and none is optional.
 */
package cn.velvilio.ui.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;
import cn.velvilio.ui.widget.MutilTreeView.MutilTreeView;

import com.amap.api.maps.MapView;

/**
 * The type parameter lets this binder fill any subclass of LeaderMapActivity, because it only
 * touches fields and a method that the bound class exposes.
 */
public class LeaderMapActivity$$ViewBinder<T extends LeaderMapActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills the target's fields in the order written. The first id that the finder cannot find or
     * cast stops the method with an exception, leaving earlier fields set and later ones
     * untouched. The source is handed unchanged to the finder, which decides how to search it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error. castView then checks the view against the field's declared
    // type, so a layout with another view type under iv_mark fails here rather than at first use.
    target.ivMark = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_mark,"field 'ivMark'"),R.id.iv_mark,"field 'ivMark'");
    target.mapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.map_view,"field 'mapView'"),R.id.map_view,"field 'mapView'");
    target.recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler,"field 'recycler'"),R.id.recycler,"field 'recycler'");
    target.recyclerItemStatus = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_item_status,"field 'recyclerItemStatus'"),R.id.recycler_item_status,"field 'recyclerItemStatus'");
    target.ivDetailIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_detail_icon,"field 'ivDetailIcon'"),R.id.iv_detail_icon,"field 'ivDetailIcon'");
    target.tvDetailName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_name,"field 'tvDetailName'"),R.id.tv_detail_name,"field 'tvDetailName'");
    target.tvDetailTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_time,"field 'tvDetailTime'"),R.id.tv_detail_time,"field 'tvDetailTime'");
    // One local holds each clickable view long enough to assign the field and attach its listener,
    // and it is reused for every such view below.
    View view;
    // The description names the click method as well, so a missing detail view is reported as
    // breaking both the field and its handler.
    view = (View) finder.findRequiredView(source, R.id.detail,"field 'detail' and method 'onViewClicked'");
    target.detail = (TextView) finder.castView(view,R.id.detail,"field 'detail'");
    // The debouncing listener ignores clicks that follow too quickly after an accepted one, before
    // it re-enables itself on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view funnels into this same method along with the clicked view, so
        // onViewClicked must tell them apart from the view it receives.
        target.onViewClicked(view);
      }
    });
    target.layoutStatusDetail = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_status_detail,"field 'layoutStatusDetail'"),R.id.layout_status_detail,"field 'layoutStatusDetail'");
    view = (View) finder.findRequiredView(source, R.id.iv_location,"field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = (ImageView) finder.castView(view,R.id.iv_location,"field 'ivLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_refresh,"field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = (ImageView) finder.castView(view,R.id.iv_refresh,"field 'ivRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_left_image,"field 'titleLeftImage' and method 'onViewClicked'");
    target.titleLeftImage = (ImageView) finder.castView(view,R.id.title_left_image,"field 'titleLeftImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_left_text,"field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = (TextView) finder.castView(view,R.id.title_left_text,"field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.titleCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_center,"field 'titleCenter'"),R.id.title_center,"field 'titleCenter'");
    target.titleRightText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_text,"field 'titleRightText'"),R.id.title_right_text,"field 'titleRightText'");
    view = (View) finder.findRequiredView(source, R.id.title_right_image,"field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = (ImageView) finder.castView(view,R.id.title_right_image,"field 'titleRightImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // separateLine is declared as a plain View, so no cast check is needed and the lookup result
    // is stored directly.
    target.separateLine = (View) finder.findRequiredView(source, R.id.separate_line,"field 'separateLine'");
    target.layoutTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_title,"field 'layoutTitle'"),R.id.layout_title,"field 'layoutTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_search,"field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (ImageView) finder.castView(view,R.id.iv_search,"field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // navigationView and mutilTreeView are looked up by camel-case ids, so the layout must declare
    // them with exactly that spelling.
    target.navigationView = (NavigationView) finder.castView((View) finder.findRequiredView(source, R.id.navigationView,"field 'navigationView'"),R.id.navigationView,"field 'navigationView'");
    target.drawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout,"field 'drawerLayout'"),R.id.drawer_layout,"field 'drawerLayout'");
    target.llVehicleFilter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_vehicle_filter,"field 'llVehicleFilter'"),R.id.ll_vehicle_filter,"field 'llVehicleFilter'");
    target.mutilTreeView = (MutilTreeView) finder.castView((View) finder.findRequiredView(source, R.id.mutilTreeView,"field 'mutilTreeView'"),R.id.mutilTreeView,"field 'mutilTreeView'");
    // The six check boxes are bound only as fields. No listener is attached here, so any reaction
    // to their checked state has to be set up outside this binder.
    target.cbJs = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_js,"field 'cbJs'"),R.id.cb_js,"field 'cbJs'");
    target.cbHl = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_hl,"field 'cbHl'"),R.id.cb_hl,"field 'cbHl'");
    target.cbCx = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_cx,"field 'cbCx'"),R.id.cb_cx,"field 'cbCx'");
    target.cbBd = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_bd,"field 'cbBd'"),R.id.cb_bd,"field 'cbBd'");
    target.cbYc = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_yc,"field 'cbYc'"),R.id.cb_yc,"field 'cbYc'");
    target.cbCxu = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_cxu,"field 'cbCxu'"),R.id.cb_cxu,"field 'cbCxu'");
    // tvQuery is the last view given a click handler. The map-type views and switches that follow
    // are bound as fields only.
    view = (View) finder.findRequiredView(source, R.id.tv_query,"field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = (TextView) finder.castView(view,R.id.tv_query,"field 'tvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // standardMap, nightMap and satelliteMap get no click handling from this binder, even though
    // the other clickable text views above do.
    target.standardMap = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.standard_map,"field 'standardMap'"),R.id.standard_map,"field 'standardMap'");
    target.nightMap = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.night_map,"field 'nightMap'"),R.id.night_map,"field 'nightMap'");
    target.satelliteMap = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.satellite_map,"field 'satelliteMap'"),R.id.satellite_map,"field 'satelliteMap'");
    // Each Switch is followed by a LinearLayout of its own. Both are required, so removing either
    // id from the layout makes bind fail at that point.
    target.switchTraffic = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.switch_traffic,"field 'switchTraffic'"),R.id.switch_traffic,"field 'switchTraffic'");
    target.layooutRoad = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoout_road,"field 'layooutRoad'"),R.id.layoout_road,"field 'layooutRoad'");
    target.switchPersonArea = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.switch_person_area,"field 'switchPersonArea'"),R.id.switch_person_area,"field 'switchPersonArea'");
    target.layoutPerson = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_person,"field 'layoutPerson'"),R.id.layout_person,"field 'layoutPerson'");
    target.switchSiteStart = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.switch_site_start,"field 'switchSiteStart'"),R.id.switch_site_start,"field 'switchSiteStart'");
    target.layoutSiteStart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_site_start,"field 'layoutSiteStart'"),R.id.layout_site_start,"field 'layoutSiteStart'");
    target.switchSiteComplete = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.switch_site_complete,"field 'switchSiteComplete'"),R.id.switch_site_complete,"field 'switchSiteComplete'");
    target.layoutSiteComplete = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_site_complete,"field 'layoutSiteComplete'"),R.id.layout_site_complete,"field 'layoutSiteComplete'");
    target.switchSiteStop = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.switch_site_stop,"field 'switchSiteStop'"),R.id.switch_site_stop,"field 'switchSiteStop'");
    target.layoutSiteStop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_site_stop,"field 'layoutSiteStop'"),R.id.layout_site_stop,"field 'layoutSiteStop'");
    // tvTime is the final lookup. unbind clears the same 44 fields in the same order.
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time,"field 'tvTime'"),R.id.tv_time,"field 'tvTime'");
  }

  /**
   * Releases the target's references to its views by nulling each bound field. The click listeners
   * attached in bind stay on the views themselves, and nothing here removes them.
   */
  @Override
  public void unbind(T target) {
    // After this point any activity code that reads these fields sees null, so such code must not
    // run between unbind and a later bind.
    target.ivMark = null;
    target.mapView = null;
    target.recycler = null;
    target.recyclerItemStatus = null;
    target.ivDetailIcon = null;
    target.tvDetailName = null;
    target.tvDetailTime = null;
    target.detail = null;
    target.layoutStatusDetail = null;
    target.ivLocation = null;
    target.ivRefresh = null;
    target.titleLeftImage = null;
    target.titleLeftText = null;
    target.titleCenter = null;
    target.titleRightText = null;
    target.titleRightImage = null;
    target.separateLine = null;
    target.layoutTitle = null;
    target.ivSearch = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.llVehicleFilter = null;
    target.mutilTreeView = null;
    target.cbJs = null;
    target.cbHl = null;
    target.cbCx = null;
    target.cbBd = null;
    target.cbYc = null;
    target.cbCxu = null;
    target.tvQuery = null;
    target.standardMap = null;
    target.nightMap = null;
    target.satelliteMap = null;
    target.switchTraffic = null;
    target.layooutRoad = null;
    target.switchPersonArea = null;
    target.layoutPerson = null;
    target.switchSiteStart = null;
    target.layoutSiteStart = null;
    target.switchSiteComplete = null;
    target.layoutSiteComplete = null;
    target.switchSiteStop = null;
    target.layoutSiteStop = null;
    // This mirrors the last assignment in bind. A field added to bind needs a matching null here,
    // or the target keeps holding that view after unbind.
    target.tvTime = null;
  }
}
