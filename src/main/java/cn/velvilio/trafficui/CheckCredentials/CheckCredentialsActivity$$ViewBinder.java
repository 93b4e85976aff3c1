/*
 * Connects each view field of CheckCredentialsActivity to the view with the matching id in its
 * layout, and clears those fields again. bind looks up every id through the Finder and casts the
 * view to the field's declared type before storing it on the target. unbind sets the same 23
 * fields back to null. The lookups and the clearing cover the same fields, so a field added to the
 * activity needs a line in both methods.
 */
package cn.velvilio.trafficui.CheckCredentials;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

/**
 * T is bound to CheckCredentialsActivity or a subclass, so the subclass gets the same field wiring
 * without its own binder.
 */
public class CheckCredentialsActivity$$ViewBinder<T extends CheckCredentialsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the Finder searches, such as the activity or an inflated view, and target
   * is the object whose fields are filled; no click listeners are attached here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error, so a layout missing any of these ids stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView converts the found view to the field's type; if the layout uses an incompatible
    // widget for this id, the error names the field rather than surfacing later as a
    // ClassCastException.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
    target.tvVehicleNumber = finder.castView(view, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'tvPath'");
    target.tvPath = finder.castView(view, R.id.tv_path, "field 'tvPath'");
    view = finder.findRequiredView(source, R.id.transport_enterprise, "field 'transportEnterprise'");
    target.transportEnterprise = finder.castView(view, R.id.transport_enterprise, "field 'transportEnterprise'");
    view = finder.findRequiredView(source, R.id.tv_transport_enterprise, "field 'tvTransportEnterprise'");
    target.tvTransportEnterprise = finder.castView(view, R.id.tv_transport_enterprise, "field 'tvTransportEnterprise'");
    view = finder.findRequiredView(source, R.id.project_name, "field 'projectName'");
    target.projectName = finder.castView(view, R.id.project_name, "field 'projectName'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.disposal_point, "field 'disposalPoint'");
    target.disposalPoint = finder.castView(view, R.id.disposal_point, "field 'disposalPoint'");
    view = finder.findRequiredView(source, R.id.tv_disposal_point, "field 'tvDisposalPoint'");
    target.tvDisposalPoint = finder.castView(view, R.id.tv_disposal_point, "field 'tvDisposalPoint'");
    view = finder.findRequiredView(source, R.id.driver, "field 'driver'");
    target.driver = finder.castView(view, R.id.driver, "field 'driver'");
    view = finder.findRequiredView(source, R.id.tv_driver, "field 'tvDriver'");
    target.tvDriver = finder.castView(view, R.id.tv_driver, "field 'tvDriver'");
    view = finder.findRequiredView(source, R.id.validity, "field 'validity'");
    target.validity = finder.castView(view, R.id.validity, "field 'validity'");
    view = finder.findRequiredView(source, R.id.tv_validity, "field 'tvValidity'");
    target.tvValidity = finder.castView(view, R.id.tv_validity, "field 'tvValidity'");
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
    // separateLine is declared as a plain View, so the found view is assigned directly without a
    // cast.
    view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.separateLine = view;
    // titleRoot is the last lookup; any earlier failure leaves it and every field after the
    // failing one unassigned.
    view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
    target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
  }

  /**
   * Dropping every reference lets the views be garbage collected independently of the target; any
   * code that touches these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvVehicleNumber = null;
    target.number = null;
    target.tvNumber = null;
    target.tvPath = null;
    target.transportEnterprise = null;
    target.tvTransportEnterprise = null;
    target.projectName = null;
    target.tvProjectName = null;
    target.disposalPoint = null;
    target.tvDisposalPoint = null;
    target.driver = null;
    target.tvDriver = null;
    target.validity = null;
    target.tvValidity = null;
    target.titleLeftText = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
  }
}
