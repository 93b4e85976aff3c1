/*
 * Connects EnterpriseBaseInformationActivity's annotated fields to the views of its inflated
 * layout and wires its two click targets. bind looks up each view id in source through the Finder,
 * casts the view to the field's declared type and stores it on target. unbind later clears all
 * thirteen of those fields. The detail row and the query button both route their clicks to the one
 * onViewClicked method, so either of them opens the same detail screen.
 */
package cn.velvilio.trafficui.checkEnterprise;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.github.mikephil.charting.charts.BarChart;

public class EnterpriseBaseInformationActivity$$ViewBinder<T extends EnterpriseBaseInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted field name
    // appears only in that error message, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.online_percent, "field 'onlinePercent'");
    target.onlinePercent = finder.castView(view, R.id.online_percent, "field 'onlinePercent'");
    view = finder.findRequiredView(source, R.id.online_percent_tv, "field 'onlinePercentTv'");
    target.onlinePercentTv = finder.castView(view, R.id.online_percent_tv, "field 'onlinePercentTv'");
    view = finder.findRequiredView(source, R.id.percent, "field 'percent'");
    target.percent = finder.castView(view, R.id.percent, "field 'percent'");
    view = finder.findRequiredView(source, R.id.online_appraise_tv, "field 'onlineAppraiseTv'");
    target.onlineAppraiseTv = finder.castView(view, R.id.online_appraise_tv, "field 'onlineAppraiseTv'");
    view = finder.findRequiredView(source, R.id.company_name_tv, "field 'companyNameTv'");
    target.companyNameTv = finder.castView(view, R.id.company_name_tv, "field 'companyNameTv'");
    view = finder.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = finder.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'");
    // The description names both a field and a method because this one view is stored as a field
    // and also acts as a click source.
    view = finder.findRequiredView(source, R.id.to_enterprise_detail_ll, "field 'toEnterpriseDetailLl' and method 'onViewClicked'");
    target.toEnterpriseDetailLl = finder.castView(view, R.id.to_enterprise_detail_ll, "field 'toEnterpriseDetailLl'");
    // DebouncingOnClickListener ignores clicks that come in rapid succession, which keeps a double
    // tap from launching the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.online_state, "field 'onlineState'");
    target.onlineState = finder.castView(view, R.id.online_state, "field 'onlineState'");
    view = finder.findRequiredView(source, R.id.vehicle_online_count_bc, "field 'vehicleOnlineCountBc'");
    target.vehicleOnlineCountBc = finder.castView(view, R.id.vehicle_online_count_bc, "field 'vehicleOnlineCountBc'");
    // The query button shares onViewClicked with the detail row, and the handler never checks
    // which view was pressed.
    view = finder.findRequiredView(source, R.id.bt_query_vehicle, "field 'btQueryVehicle' and method 'onViewClicked'");
    target.btQueryVehicle = finder.castView(view, R.id.bt_query_vehicle, "field 'btQueryVehicle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls each bound field so the activity stops holding its views. The click listeners attached
   * in bind are not removed here and stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.title = null;
    target.onlinePercent = null;
    target.onlinePercentTv = null;
    target.percent = null;
    target.onlineAppraiseTv = null;
    target.companyNameTv = null;
    target.tvCompanyAddress = null;
    target.toEnterpriseDetailLl = null;
    target.onlineState = null;
    target.vehicleOnlineCountBc = null;
    target.btQueryVehicle = null;
  }
}
