/*
 * Connects CaseDetailActivity's view fields to the views of an inflated layout and sends clicks on
 * some of those views to its onViewClicked method. bind works through the layout ids one at a
 * time. For each id it finds the view under source, casts it to the field's declared type and
 * stores it on the target. Thirteen of those views also get a debouncing click listener that
 * passes the clicked View to target.onViewClicked. unbind later clears every field that bind set,
 * so bind must run before the activity reads any of these fields and unbind after it stops using
 * them.
 */
package cn.velvilio.trafficui.lawCase;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

/**
 * The type parameter lets this binder fill CaseDetailActivity or any subclass of it. The fields it
 * assigns are package-private, so this class has to stay in the same package as the activity to
 * reach them.
 */
public class CaseDetailActivity$$ViewBinder<T extends cn.velvilio.trafficui.lawCase.CaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in a fixed order, and the first id missing from the layout throws. That leaves
   * the earlier fields assigned and the later ones null. target is final so that the anonymous
   * click listeners below can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each findRequiredView it holds the view just
    // found, and the listener steps that follow a lookup attach to that same view.
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The quoted text
    // names the field in the failure message, so renaming an id or a field means changing it here
    // and in the activity's @Bind annotation together.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    // castView converts the found View to the field's declared type. titleBackIv is declared as a
    // RelativeLayout in the activity, so the view with this id must be a RelativeLayout or a
    // subclass of it, or binding fails at this step.
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.unclaimed_case_number_tv, "field 'unclaimedCaseNumberTv'");
    target.unclaimedCaseNumberTv = finder.castView(view, R.id.unclaimed_case_number_tv, "field 'unclaimedCaseNumberTv'");
    view = finder.findRequiredView(source, R.id.case_from_tv, "field 'caseFromTv'");
    target.caseFromTv = finder.castView(view, R.id.case_from_tv, "field 'caseFromTv'");
    view = finder.findRequiredView(source, R.id.case_publish_time_tv, "field 'casePublishTimeTv'");
    target.casePublishTimeTv = finder.castView(view, R.id.case_publish_time_tv, "field 'casePublishTimeTv'");
    view = finder.findRequiredView(source, R.id.case_last_time_tv, "field 'caseLastTimeTv'");
    target.caseLastTimeTv = finder.castView(view, R.id.case_last_time_tv, "field 'caseLastTimeTv'");
    view = finder.findRequiredView(source, R.id.case_detail_tv, "field 'caseDetailTv'");
    target.caseDetailTv = finder.castView(view, R.id.case_detail_tv, "field 'caseDetailTv'");
    view = finder.findRequiredView(source, R.id.to_case_detail_rl, "field 'toCaseDetailRl'");
    target.toCaseDetailRl = finder.castView(view, R.id.to_case_detail_rl, "field 'toCaseDetailRl'");
    // For a clickable view, the description names both the field and the handler method. A missing
    // view therefore reports that both bindings are broken.
    view = finder.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
    target.img1 = finder.castView(view, R.id.img_1, "field 'img1'");
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
    // click has been handled and the listener re-enabled on the main thread. A quick double tap
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // doClick runs only for the clicks the debouncer lets through. p0 is the clicked view, and
      // onViewClicked tells the sources apart by its id.
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Every clickable view forwards to this one onViewClicked method. Making a new id
        // clickable here has no visible effect unless that method's switch also gets a matching
        // case.
        target.onViewClicked(p0);
      }
    });
    // img_2, img_3 and img_4 repeat the img_1 pattern: a lookup, a cast to the declared ImageView,
    // and the shared forwarding listener on the same view object.
    view = finder.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
    target.img2 = finder.castView(view, R.id.img_2, "field 'img2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onViewClicked'");
    target.img3 = finder.castView(view, R.id.img_3, "field 'img3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_4, "field 'img4' and method 'onViewClicked'");
    target.img4 = finder.castView(view, R.id.img_4, "field 'img4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_row, "field 'firstRow'");
    target.firstRow = finder.castView(view, R.id.first_row, "field 'firstRow'");
    // The map field receives the MapView declared in the activity. Binding only assigns the
    // reference; the activity drives the map's lifecycle calls itself.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.case_location_tv, "field 'caseLocationTv'");
    target.caseLocationTv = finder.castView(view, R.id.case_location_tv, "field 'caseLocationTv'");
    view = finder.findRequiredView(source, R.id.score_tv, "field 'scoreTv'");
    target.scoreTv = finder.castView(view, R.id.score_tv, "field 'scoreTv'");
    view = finder.findRequiredView(source, R.id.grid_name_tv, "field 'gridNameTv'");
    target.gridNameTv = finder.castView(view, R.id.grid_name_tv, "field 'gridNameTv'");
    view = finder.findRequiredView(source, R.id.push_to_tv, "field 'pushToTv'");
    target.pushToTv = finder.castView(view, R.id.push_to_tv, "field 'pushToTv'");
    // The listener goes on the push_to_rl container, not on the push_to_tv text bound just before
    // it.
    view = finder.findRequiredView(source, R.id.push_to_rl, "field 'pushToRl' and method 'onViewClicked'");
    target.pushToRl = finder.castView(view, R.id.push_to_rl, "field 'pushToRl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // imgNewOutSoilSite is bound as a plain field. The activity swaps its image resource when
    // case_manage_info_rl is tapped, so this id must refer to an ImageView in the layout.
    view = finder.findRequiredView(source, R.id.img_new_out_soil_site, "field 'imgNewOutSoilSite'");
    target.imgNewOutSoilSite = finder.castView(view, R.id.img_new_out_soil_site, "field 'imgNewOutSoilSite'");
    view = finder.findRequiredView(source, R.id.case_type_tv, "field 'caseTypeTv'");
    target.caseTypeTv = finder.castView(view, R.id.case_type_tv, "field 'caseTypeTv'");
    view = finder.findRequiredView(source, R.id.case_score_tv, "field 'caseScoreTv'");
    target.caseScoreTv = finder.castView(view, R.id.case_score_tv, "field 'caseScoreTv'");
    view = finder.findRequiredView(source, R.id.site_name, "field 'siteName'");
    target.siteName = finder.castView(view, R.id.site_name, "field 'siteName'");
    view = finder.findRequiredView(source, R.id.case_time_limit_tv, "field 'caseTimeLimitTv'");
    target.caseTimeLimitTv = finder.castView(view, R.id.case_time_limit_tv, "field 'caseTimeLimitTv'");
    view = finder.findRequiredView(source, R.id.case_law_tv, "field 'caseLawTv'");
    target.caseLawTv = finder.castView(view, R.id.case_law_tv, "field 'caseLawTv'");
    view = finder.findRequiredView(source, R.id.case_request_tv, "field 'caseRequestTv'");
    target.caseRequestTv = finder.castView(view, R.id.case_request_tv, "field 'caseRequestTv'");
    // The header rows case_manage_info_rl, case_site_info_rl, case_car_info_rl,
    // case_unload_info_rl and case_company_info_rl are all clickable. Their matching _ll bodies
    // are bound as plain fields with no listener.
    view = finder.findRequiredView(source, R.id.case_manage_info_rl, "field 'caseManageInfoRl' and method 'onViewClicked'");
    target.caseManageInfoRl = finder.castView(view, R.id.case_manage_info_rl, "field 'caseManageInfoRl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.case_site_info_rl, "field 'caseSiteInfoRl' and method 'onViewClicked'");
    target.caseSiteInfoRl = finder.castView(view, R.id.case_site_info_rl, "field 'caseSiteInfoRl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.site_name_tv, "field 'siteNameTv'");
    target.siteNameTv = finder.castView(view, R.id.site_name_tv, "field 'siteNameTv'");
    view = finder.findRequiredView(source, R.id.site_type_tv, "field 'siteTypeTv'");
    target.siteTypeTv = finder.castView(view, R.id.site_type_tv, "field 'siteTypeTv'");
    view = finder.findRequiredView(source, R.id.belong_area_tv, "field 'belongAreaTv'");
    target.belongAreaTv = finder.castView(view, R.id.belong_area_tv, "field 'belongAreaTv'");
    view = finder.findRequiredView(source, R.id.approve_outsoil_time_tv, "field 'approveOutsoilTimeTv'");
    target.approveOutsoilTimeTv = finder.castView(view, R.id.approve_outsoil_time_tv, "field 'approveOutsoilTimeTv'");
    view = finder.findRequiredView(source, R.id.site_number_tv, "field 'siteNumberTv'");
    target.siteNumberTv = finder.castView(view, R.id.site_number_tv, "field 'siteNumberTv'");
    view = finder.findRequiredView(source, R.id.case_happen_location_tv, "field 'caseHappenLocationTv'");
    target.caseHappenLocationTv = finder.castView(view, R.id.case_happen_location_tv, "field 'caseHappenLocationTv'");
    // receive_tv, distribution_tv and cancel_tv are each bound as a field and also wired to
    // onViewClicked, using the same listener type as the header rows.
    view = finder.findRequiredView(source, R.id.receive_tv, "field 'receiveTv' and method 'onViewClicked'");
    target.receiveTv = finder.castView(view, R.id.receive_tv, "field 'receiveTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.case_manage_info_ll, "field 'caseManageInfoLl'");
    target.caseManageInfoLl = finder.castView(view, R.id.case_manage_info_ll, "field 'caseManageInfoLl'");
    view = finder.findRequiredView(source, R.id.case_site_info_ll, "field 'caseSiteInfoLl'");
    target.caseSiteInfoLl = finder.castView(view, R.id.case_site_info_ll, "field 'caseSiteInfoLl'");
    view = finder.findRequiredView(source, R.id.img_company_information, "field 'imgCompanyInformation'");
    target.imgCompanyInformation = finder.castView(view, R.id.img_company_information, "field 'imgCompanyInformation'");
    view = finder.findRequiredView(source, R.id.img_car_information, "field 'imgCarInformation'");
    target.imgCarInformation = finder.castView(view, R.id.img_car_information, "field 'imgCarInformation'");
    view = finder.findRequiredView(source, R.id.case_car_info_rl, "field 'caseCarInfoRl' and method 'onViewClicked'");
    target.caseCarInfoRl = finder.castView(view, R.id.case_car_info_rl, "field 'caseCarInfoRl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_name_tv, "field 'carNameTv'");
    target.carNameTv = finder.castView(view, R.id.car_name_tv, "field 'carNameTv'");
    view = finder.findRequiredView(source, R.id.company_name_tv, "field 'companyNameTv'");
    target.companyNameTv = finder.castView(view, R.id.company_name_tv, "field 'companyNameTv'");
    view = finder.findRequiredView(source, R.id.car_happen_location_tv, "field 'carHappenLocationTv'");
    target.carHappenLocationTv = finder.castView(view, R.id.car_happen_location_tv, "field 'carHappenLocationTv'");
    view = finder.findRequiredView(source, R.id.case_car_info_ll, "field 'caseCarInfoLl'");
    target.caseCarInfoLl = finder.castView(view, R.id.case_car_info_ll, "field 'caseCarInfoLl'");
    view = finder.findRequiredView(source, R.id.base_info_ll, "field 'baseInfoLl'");
    target.baseInfoLl = finder.castView(view, R.id.base_info_ll, "field 'baseInfoLl'");
    view = finder.findRequiredView(source, R.id.distribution_tv, "field 'distributionTv' and method 'onViewClicked'");
    target.distributionTv = finder.castView(view, R.id.distribution_tv, "field 'distributionTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // btnsRl is cast to the type the activity declares for it, which is a LinearLayout, whatever
    // the suffix of its id suggests.
    view = finder.findRequiredView(source, R.id.btns_rl, "field 'btnsRl'");
    target.btnsRl = finder.castView(view, R.id.btns_rl, "field 'btnsRl'");
    view = finder.findRequiredView(source, R.id.img_site_information, "field 'imgSiteInformation'");
    target.imgSiteInformation = finder.castView(view, R.id.img_site_information, "field 'imgSiteInformation'");
    view = finder.findRequiredView(source, R.id.img_unload_information, "field 'imgUnloadInformation'");
    target.imgUnloadInformation = finder.castView(view, R.id.img_unload_information, "field 'imgUnloadInformation'");
    view = finder.findRequiredView(source, R.id.case_unload_info_rl, "field 'caseUnloadInfoRl' and method 'onViewClicked'");
    target.caseUnloadInfoRl = finder.castView(view, R.id.case_unload_info_rl, "field 'caseUnloadInfoRl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unload_name_tv, "field 'unloadNameTv'");
    target.unloadNameTv = finder.castView(view, R.id.unload_name_tv, "field 'unloadNameTv'");
    view = finder.findRequiredView(source, R.id.unload_type_tv, "field 'unloadTypeTv'");
    target.unloadTypeTv = finder.castView(view, R.id.unload_type_tv, "field 'unloadTypeTv'");
    view = finder.findRequiredView(source, R.id.unload_belong_area_tv, "field 'unloadBelongAreaTv'");
    target.unloadBelongAreaTv = finder.castView(view, R.id.unload_belong_area_tv, "field 'unloadBelongAreaTv'");
    view = finder.findRequiredView(source, R.id.approve_unload_time_tv, "field 'approveUnloadTimeTv'");
    target.approveUnloadTimeTv = finder.castView(view, R.id.approve_unload_time_tv, "field 'approveUnloadTimeTv'");
    view = finder.findRequiredView(source, R.id.unload_number_tv, "field 'unloadNumberTv'");
    target.unloadNumberTv = finder.castView(view, R.id.unload_number_tv, "field 'unloadNumberTv'");
    view = finder.findRequiredView(source, R.id.unload_case_happen_location_tv, "field 'unloadCaseHappenLocationTv'");
    target.unloadCaseHappenLocationTv = finder.castView(view, R.id.unload_case_happen_location_tv, "field 'unloadCaseHappenLocationTv'");
    view = finder.findRequiredView(source, R.id.case_unload_info_ll, "field 'caseUnloadInfoLl'");
    target.caseUnloadInfoLl = finder.castView(view, R.id.case_unload_info_ll, "field 'caseUnloadInfoLl'");
    view = finder.findRequiredView(source, R.id.case_company_info_rl, "field 'caseCompanyInfoRl' and method 'onViewClicked'");
    target.caseCompanyInfoRl = finder.castView(view, R.id.case_company_info_rl, "field 'caseCompanyInfoRl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enterprise_name_tv, "field 'enterpriseNameTv'");
    target.enterpriseNameTv = finder.castView(view, R.id.enterprise_name_tv, "field 'enterpriseNameTv'");
    view = finder.findRequiredView(source, R.id.company_belong_area_tv, "field 'companyBelongAreaTv'");
    target.companyBelongAreaTv = finder.castView(view, R.id.company_belong_area_tv, "field 'companyBelongAreaTv'");
    view = finder.findRequiredView(source, R.id.company_contact_phone_tv, "field 'companyContactPhoneTv'");
    target.companyContactPhoneTv = finder.castView(view, R.id.company_contact_phone_tv, "field 'companyContactPhoneTv'");
    view = finder.findRequiredView(source, R.id.case_company_info_ll, "field 'caseCompanyInfoLl'");
    target.caseCompanyInfoLl = finder.castView(view, R.id.case_company_info_ll, "field 'caseCompanyInfoLl'");
    // The order of lookups only affects which field a failure reports. After a successful run,
    // every field is set before bind returns.
    view = finder.findRequiredView(source, R.id.unclaimed_case_title_tv, "field 'unclaimedCaseTitleTv'");
    target.unclaimedCaseTitleTv = finder.castView(view, R.id.unclaimed_case_title_tv, "field 'unclaimedCaseTitleTv'");
    // recycler is the last lookup. If any earlier id is missing, this field stays null because the
    // exception ends bind before it gets here.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  /**
   * Sets each field assigned in bind back to null, in the same order, so the activity no longer
   * holds references to the views. The click listeners attached in bind are not removed and stay
   * on the views themselves.
   */
  @Override public void unbind(T target) {
    // After this runs, activity code that reads a view field gets null. Any callback that is still
    // pending at that point must not use these fields.
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.unclaimedCaseNumberTv = null;
    target.caseFromTv = null;
    target.casePublishTimeTv = null;
    target.caseLastTimeTv = null;
    target.caseDetailTv = null;
    target.toCaseDetailRl = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.firstRow = null;
    target.map = null;
    target.caseLocationTv = null;
    target.scoreTv = null;
    target.gridNameTv = null;
    target.pushToTv = null;
    target.pushToRl = null;
    target.imgNewOutSoilSite = null;
    target.caseTypeTv = null;
    target.caseScoreTv = null;
    target.siteName = null;
    target.caseTimeLimitTv = null;
    target.caseLawTv = null;
    target.caseRequestTv = null;
    target.caseManageInfoRl = null;
    target.caseSiteInfoRl = null;
    target.siteNameTv = null;
    target.siteTypeTv = null;
    target.belongAreaTv = null;
    target.approveOutsoilTimeTv = null;
    target.siteNumberTv = null;
    target.caseHappenLocationTv = null;
    target.receiveTv = null;
    target.caseManageInfoLl = null;
    target.caseSiteInfoLl = null;
    target.imgCompanyInformation = null;
    target.imgCarInformation = null;
    target.caseCarInfoRl = null;
    target.carNameTv = null;
    target.companyNameTv = null;
    target.carHappenLocationTv = null;
    target.caseCarInfoLl = null;
    target.baseInfoLl = null;
    target.distributionTv = null;
    target.cancelTv = null;
    target.btnsRl = null;
    target.imgSiteInformation = null;
    target.imgUnloadInformation = null;
    target.caseUnloadInfoRl = null;
    target.unloadNameTv = null;
    target.unloadTypeTv = null;
    target.unloadBelongAreaTv = null;
    target.approveUnloadTimeTv = null;
    target.unloadNumberTv = null;
    target.unloadCaseHappenLocationTv = null;
    target.caseUnloadInfoLl = null;
    target.caseCompanyInfoRl = null;
    target.enterpriseNameTv = null;
    target.companyBelongAreaTv = null;
    target.companyContactPhoneTv = null;
    target.caseCompanyInfoLl = null;
    target.unclaimedCaseTitleTv = null;
    // recycler is cleared last, matching its place in bind. A field added to bind needs its own
    // line here too, or the activity keeps that view after unbind.
    target.recycler = null;
  }
}
