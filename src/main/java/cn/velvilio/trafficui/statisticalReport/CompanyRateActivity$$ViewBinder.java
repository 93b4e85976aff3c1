/*
 * Binds the views of a CompanyRateActivity to its view fields by resource id, and clears those
 * fields again on unbind. bind looks up each id with findRequiredView, so a layout missing any of
 * these ids fails during binding with an error naming the field. castView then converts each view
 * to the field's declared type. unbind nulls the same thirteen fields, so the activity no longer
 * holds the views.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.view.View;

import butterknife.ButterKnife;

public class CompanyRateActivity$$ViewBinder<T extends cn.velvilio.trafficui.statisticalReport.CompanyRateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view by id, then casts it
    // and stores it in the target field.
    View view;
    view = finder.findRequiredView(source, cn.velvilio.R.id.title_left_text, "field 'titleLeftText'");
    target.titleLeftText = finder.castView(view, cn.velvilio.R.id.title_left_text, "field 'titleLeftText'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.left_img, "field 'leftImg'");
    target.leftImg = finder.castView(view, cn.velvilio.R.id.left_img, "field 'leftImg'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, cn.velvilio.R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, cn.velvilio.R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, cn.velvilio.R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.right_image, "field 'rightImage'");
    target.rightImage = finder.castView(view, cn.velvilio.R.id.right_image, "field 'rightImage'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.separate_line, "field 'separateLine'");
    // separateLine is declared as a plain View, so it is stored without a cast.
    target.separateLine = view;
    view = finder.findRequiredView(source, cn.velvilio.R.id.title_root, "field 'titleRoot'");
    target.titleRoot = finder.castView(view, cn.velvilio.R.id.title_root, "field 'titleRoot'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.area_name_tv, "field 'areaNameTv'");
    target.areaNameTv = finder.castView(view, cn.velvilio.R.id.area_name_tv, "field 'areaNameTv'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.spe_name_tv, "field 'speNameTv'");
    target.speNameTv = finder.castView(view, cn.velvilio.R.id.spe_name_tv, "field 'speNameTv'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.res_show_tv, "field 'resShowTv'");
    target.resShowTv = finder.castView(view, cn.velvilio.R.id.res_show_tv, "field 'resShowTv'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.universal_rv, "field 'universalRv'");
    // If a view under these ids is not a RecyclerView or a StateView, castView fails here at bind
    // time rather than later when the field is used.
    target.universalRv = finder.castView(view, cn.velvilio.R.id.universal_rv, "field 'universalRv'");
    view = finder.findRequiredView(source, cn.velvilio.R.id.universal_sv, "field 'universalSv'");
    target.universalSv = finder.castView(view, cn.velvilio.R.id.universal_sv, "field 'universalSv'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is reset here, so any new bound field needs a matching line in both
    // methods.
    target.titleLeftText = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
    target.areaNameTv = null;
    target.speNameTv = null;
    target.resShowTv = null;
    target.universalRv = null;
    target.universalSv = null;
  }
}
