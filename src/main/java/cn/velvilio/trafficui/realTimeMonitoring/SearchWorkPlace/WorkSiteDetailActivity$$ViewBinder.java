/*
 * Copies views from a layout into the fields of a WorkSiteDetailActivity and clears them again.
 * bind looks up each view by its resource id in the given source and requires it to exist. It then
 * casts the view to the field's declared type and stores it on the target. unbind sets the same
 * eighteen fields back to null. The target's fields must therefore be non-private and typed to
 * match the layout's views, and bind must run before any code reads them.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

/**
 * Generic over T so it can also bind a subclass of WorkSiteDetailActivity; every field it touches
 * is declared on WorkSiteDetailActivity itself.
 */
public class WorkSiteDetailActivity$$ViewBinder<T extends WorkSiteDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in a fixed order, one lookup-and-cast pair per field. The first missing or mistyped view
   * stops the binding with an error naming that field, which leaves the fields after it unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error message, so it must be kept in step with
    // the field name when the field is renamed.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    // castView converts the view to the field's declared type, here RelativeLayout. The view with
    // this id in the layout must be of that type or the cast fails.
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.out_soil_count_tv, "field 'outSoilCountTv'");
    target.outSoilCountTv = finder.castView(view, R.id.out_soil_count_tv, "field 'outSoilCountTv'");
    view = finder.findRequiredView(source, R.id.out_soil_type_tv, "field 'outSoilTypeTv'");
    target.outSoilTypeTv = finder.castView(view, R.id.out_soil_type_tv, "field 'outSoilTypeTv'");
    view = finder.findRequiredView(source, R.id.out_soil_type_iv, "field 'outSoilTypeIv'");
    target.outSoilTypeIv = finder.castView(view, R.id.out_soil_type_iv, "field 'outSoilTypeIv'");
    view = finder.findRequiredView(source, R.id.site_name_tv, "field 'siteNameTv'");
    target.siteNameTv = finder.castView(view, R.id.site_name_tv, "field 'siteNameTv'");
    view = finder.findRequiredView(source, R.id.site_location_iv, "field 'siteLocationIv'");
    target.siteLocationIv = finder.castView(view, R.id.site_location_iv, "field 'siteLocationIv'");
    view = finder.findRequiredView(source, R.id.site_location_tv, "field 'siteLocationTv'");
    target.siteLocationTv = finder.castView(view, R.id.site_location_tv, "field 'siteLocationTv'");
    // The chart field is filled here, and the activity's value-selection listener is registered on
    // it later, so binding has to happen before that registration.
    view = finder.findRequiredView(source, R.id.line_char, "field 'lineChar'");
    target.lineChar = finder.castView(view, R.id.line_char, "field 'lineChar'");
    view = finder.findRequiredView(source, R.id.expandable_listview, "field 'expandableListview'");
    target.expandableListview = finder.castView(view, R.id.expandable_listview, "field 'expandableListview'");
    view = finder.findRequiredView(source, R.id.out_soil_vehicle_count_tv, "field 'outSoilVehicleCountTv'");
    target.outSoilVehicleCountTv = finder.castView(view, R.id.out_soil_vehicle_count_tv, "field 'outSoilVehicleCountTv'");
    view = finder.findRequiredView(source, R.id.out_soil_count_number_tv, "field 'outSoilCountNumberTv'");
    target.outSoilCountNumberTv = finder.castView(view, R.id.out_soil_count_number_tv, "field 'outSoilCountNumberTv'");
    view = finder.findRequiredView(source, R.id.out_soil_company_count_tv, "field 'outSoilCompanyCountTv'");
    target.outSoilCompanyCountTv = finder.castView(view, R.id.out_soil_company_count_tv, "field 'outSoilCompanyCountTv'");
    view = finder.findRequiredView(source, R.id.belong_area_tv, "field 'belongAreaTv'");
    target.belongAreaTv = finder.castView(view, R.id.belong_area_tv, "field 'belongAreaTv'");
    view = finder.findRequiredView(source, R.id.start_out_soil_time_tv, "field 'startOutSoilTimeTv'");
    target.startOutSoilTimeTv = finder.castView(view, R.id.start_out_soil_time_tv, "field 'startOutSoilTimeTv'");
    view = finder.findRequiredView(source, R.id.new_out_soil_time_tv, "field 'newOutSoilTimeTv'");
    target.newOutSoilTimeTv = finder.castView(view, R.id.new_out_soil_time_tv, "field 'newOutSoilTimeTv'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.time_outsoil_count_tv, "field 'timeOutsoilCountTv'");
    target.timeOutsoilCountTv = finder.castView(view, R.id.time_outsoil_count_tv, "field 'timeOutsoilCountTv'");
  }

  /**
   * Drops every reference that bind set, so the views can be released along with their layout;
   * reading any of these fields afterwards yields null.
   */
  @Override
  public void unbind(T target) {
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.outSoilCountTv = null;
    target.outSoilTypeTv = null;
    target.outSoilTypeIv = null;
    target.siteNameTv = null;
    target.siteLocationIv = null;
    target.siteLocationTv = null;
    target.lineChar = null;
    target.expandableListview = null;
    target.outSoilVehicleCountTv = null;
    target.outSoilCountNumberTv = null;
    target.outSoilCompanyCountTv = null;
    target.belongAreaTv = null;
    target.startOutSoilTimeTv = null;
    target.newOutSoilTimeTv = null;
    target.scrollView = null;
    target.timeOutsoilCountTv = null;
  }
}
