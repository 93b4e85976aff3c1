/*
 * Binds EnterpriseDetailActivityTwo's ten annotated fields (the title bar, the company text views,
 * the vehicle count and the vehicle RecyclerView) to views in its layout, and clears them again in
 * unbind. Unlike the summary screen's binder, it attaches no click listeners; the back button and
 * list-item clicks are wired in the activity itself.
 */
package cn.velvilio.trafficui.checkEnterprise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class EnterpriseDetailActivityTwo$$ViewBinder<T extends EnterpriseDetailActivityTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted field name goes into
    // that message, so every id here must be present.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.company_name_tv, "field 'companyNameTv'");
    target.companyNameTv = finder.castView(view, R.id.company_name_tv, "field 'companyNameTv'");
    view = finder.findRequiredView(source, R.id.corporate_representative_tv, "field 'corporateRepresentativeTv'");
    target.corporateRepresentativeTv = finder.castView(view, R.id.corporate_representative_tv, "field 'corporateRepresentativeTv'");
    view = finder.findRequiredView(source, R.id.contact_number_tv, "field 'contactNumberTv'");
    target.contactNumberTv = finder.castView(view, R.id.contact_number_tv, "field 'contactNumberTv'");
    view = finder.findRequiredView(source, R.id.company_location_tv, "field 'companyLocationTv'");
    target.companyLocationTv = finder.castView(view, R.id.company_location_tv, "field 'companyLocationTv'");
    view = finder.findRequiredView(source, R.id.stop_area_tv, "field 'stopAreaTv'");
    target.stopAreaTv = finder.castView(view, R.id.stop_area_tv, "field 'stopAreaTv'");
    view = finder.findRequiredView(source, R.id.all_vehicle_tv, "field 'allVehicleTv'");
    target.allVehicleTv = finder.castView(view, R.id.all_vehicle_tv, "field 'allVehicleTv'");
    // castView casts the view to the field's declared type, so a layout view of a different class
    // fails here during binding rather than later.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  /**
   * Nulls the fields so the views are not held after unbinding. Any code that reads one of these
   * fields afterwards, such as a response callback, would get null.
   */
  @Override
  public void unbind(T target) {
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.companyNameTv = null;
    target.corporateRepresentativeTv = null;
    target.contactNumberTv = null;
    target.companyLocationTv = null;
    target.stopAreaTv = null;
    target.allVehicleTv = null;
    target.mRecyclerView = null;
  }
}
