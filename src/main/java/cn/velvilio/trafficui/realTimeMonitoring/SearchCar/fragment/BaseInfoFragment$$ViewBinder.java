/*
 * Connects the fragment's annotated view fields to the inflated layout and clears them again. bind
 * looks up each resource id in source through the finder, casts the view to the field's widget
 * type and assigns it on target. The two collapsible header rows also get a click listener that
 * forwards to target.onViewClicked. unbind sets the same fields back to null, so bind has to run
 * before the fields are read, and unbind ends that window.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class BaseInfoFragment$$ViewBinder<T extends BaseInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the id to be present; the quoted text names the field in the
    // failure message when it is absent.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.img_new_out_soil_site, "field 'imgNewOutSoilSite'");
    target.imgNewOutSoilSite = (ImageView) finder.castView(view, R.id.img_new_out_soil_site, "field 'imgNewOutSoilSite'");
    // The description names both the field and the click method because this view serves both.
    view = finder.findRequiredView(source, R.id.new_out_soil_site, "field 'newOutSoilSite' and method 'onViewClicked'");
    target.newOutSoilSite = (RelativeLayout) finder.castView(view, R.id.new_out_soil_site, "field 'newOutSoilSite'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so that onViewClicked can tell the two headers apart
        // by id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.site_name, "field 'siteName'");
    target.siteName = (TextView) finder.castView(view, R.id.site_name, "field 'siteName'");
    view = finder.findRequiredView(source, R.id.out_soil_time, "field 'outSoilTime'");
    target.outSoilTime = (TextView) finder.castView(view, R.id.out_soil_time, "field 'outSoilTime'");
    view = finder.findRequiredView(source, R.id.site_location, "field 'siteLocation'");
    target.siteLocation = (TextView) finder.castView(view, R.id.site_location, "field 'siteLocation'");
    view = finder.findRequiredView(source, R.id.img_company_information, "field 'imgCompanyInformation'");
    target.imgCompanyInformation = (ImageView) finder.castView(view, R.id.img_company_information, "field 'imgCompanyInformation'");
    view = finder.findRequiredView(source, R.id.company_information, "field 'companyInformation' and method 'onViewClicked'");
    target.companyInformation = (RelativeLayout) finder.castView(view, R.id.company_information, "field 'companyInformation'");
    // The company header is wired the same way, with its own listener instance but the same target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.belong_company, "field 'belongCompany'");
    target.belongCompany = (TextView) finder.castView(view, R.id.belong_company, "field 'belongCompany'");
    view = finder.findRequiredView(source, R.id.corporate_representative, "field 'corporateRepresentative'");
    target.corporateRepresentative = (TextView) finder.castView(view, R.id.corporate_representative, "field 'corporateRepresentative'");
    view = finder.findRequiredView(source, R.id.connect_phone, "field 'connectPhone'");
    target.connectPhone = (TextView) finder.castView(view, R.id.connect_phone, "field 'connectPhone'");
    view = finder.findRequiredView(source, R.id.company_location, "field 'companyLocation'");
    target.companyLocation = (TextView) finder.castView(view, R.id.company_location, "field 'companyLocation'");
    view = finder.findRequiredView(source, R.id.new_out_soil_site_ll, "field 'newOutSoilSiteLl'");
    target.newOutSoilSiteLl = (LinearLayout) finder.castView(view, R.id.new_out_soil_site_ll, "field 'newOutSoilSiteLl'");
    view = finder.findRequiredView(source, R.id.company_information_ll, "field 'companyInformationLl'");
    target.companyInformationLl = (LinearLayout) finder.castView(view, R.id.company_information_ll, "field 'companyInformationLl'");
    view = finder.findRequiredView(source, R.id.historyTrack, "field 'historyTrack'");
    // historyTrack is only bound here; its click handler is attached later in the fragment's
    // initView.
    target.historyTrack = (Button) finder.castView(view, R.id.historyTrack, "field 'historyTrack'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here. A field added to bind needs a matching line
    // here, or the fragment keeps the view after unbind.
    target.recyclerView = null;
    target.imgNewOutSoilSite = null;
    target.newOutSoilSite = null;
    target.siteName = null;
    target.outSoilTime = null;
    target.siteLocation = null;
    target.imgCompanyInformation = null;
    target.companyInformation = null;
    target.belongCompany = null;
    target.corporateRepresentative = null;
    target.connectPhone = null;
    target.companyLocation = null;
    target.newOutSoilSiteLl = null;
    target.companyInformationLl = null;
    target.historyTrack = null;
  }
}
