/*
 * Looks up the activity's bound views in the layout, casts each to its field's type and stores it,
 * then attaches click handlers to the detail link and the five status layouts. The detail_site
 * view calls the no-argument onViewClicked, while the five status layouts call
 * onViewClicked(View), which picks its action by the clicked view's id. unbind only nulls the same
 * fields, so it assumes bind ran first. The click listeners stay attached to the views after
 * unbind.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * Bounded by SearchWorkPlaceActivity so that it can fill any subclass, because it touches only
 * fields declared on that class.
 */
public class SearchWorkPlaceActivity$$ViewBinder<T extends SearchWorkPlaceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, usually the activity's content. Each lookup is
   * required, so a layout that lacks one of these ids stops binding with an error that quotes the
   * description string. The field is not left null in that case.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup, so each listener is attached to the view
    // looked up just before it.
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
    view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    // separateLine is declared as a plain View, so the found view is stored without the castView
    // step.
    target.separateLine = view;
    view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
    target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.type_card_ll, "field 'typeCardLl'");
    target.typeCardLl = finder.castView(view, R.id.type_card_ll, "field 'typeCardLl'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navView'");
    target.navView = finder.castView(view, R.id.nav_view, "field 'navView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.people_location, "field 'peopleLocation'");
    target.peopleLocation = finder.castView(view, R.id.people_location, "field 'peopleLocation'");
    view = finder.findRequiredView(source, R.id.layer, "field 'layer'");
    target.layer = finder.castView(view, R.id.layer, "field 'layer'");
    view = finder.findRequiredView(source, R.id.nation_control_point, "field 'nationControlPoint'");
    target.nationControlPoint = finder.castView(view, R.id.nation_control_point, "field 'nationControlPoint'");
    view = finder.findRequiredView(source, R.id.city_control_point, "field 'cityControlPoint'");
    target.cityControlPoint = finder.castView(view, R.id.city_control_point, "field 'cityControlPoint'");
    view = finder.findRequiredView(source, R.id.site_img, "field 'siteImg'");
    target.siteImg = finder.castView(view, R.id.site_img, "field 'siteImg'");
    view = finder.findRequiredView(source, R.id.site_name, "field 'siteName'");
    target.siteName = finder.castView(view, R.id.site_name, "field 'siteName'");
    // The description names both the field and the click method, so a missing id is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.detail_site, "field 'detailSite' and method 'onViewClicked'");
    target.detailSite = finder.castView(view, R.id.detail_site, "field 'detailSite'");
    // The listener captures the final target, so clicks reach the bound activity.
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.site_location, "field 'siteLocation'");
    target.siteLocation = finder.castView(view, R.id.site_location, "field 'siteLocation'");
    view = finder.findRequiredView(source, R.id.single_site_ll, "field 'singleSiteLl'");
    target.singleSiteLl = finder.castView(view, R.id.single_site_ll, "field 'singleSiteLl'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'locationTv'");
    target.locationTv = finder.castView(view, R.id.location_tv, "field 'locationTv'");
    view = finder.findRequiredView(source, R.id.weikaigongLayout, "field 'weikaigongLayout' and method 'onViewClicked'");
    target.weikaigongLayout = finder.castView(view, R.id.weikaigongLayout, "field 'weikaigongLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view p0 is passed on so that the shared handler can tell which status layout
        // was pressed by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weikaigong, "field 'weikaigong'");
    target.weikaigong = finder.castView(view, R.id.weikaigong, "field 'weikaigong'");
    view = finder.findRequiredView(source, R.id.yikaigongLayout, "field 'yikaigongLayout' and method 'onViewClicked'");
    target.yikaigongLayout = finder.castView(view, R.id.yikaigongLayout, "field 'yikaigongLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yikaigong, "field 'yikaigong'");
    target.yikaigong = finder.castView(view, R.id.yikaigong, "field 'yikaigong'");
    view = finder.findRequiredView(source, R.id.yiwangongLayout, "field 'yiwangongLayout' and method 'onViewClicked'");
    target.yiwangongLayout = finder.castView(view, R.id.yiwangongLayout, "field 'yiwangongLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yiwangong, "field 'yiwangong'");
    target.yiwangong = finder.castView(view, R.id.yiwangong, "field 'yiwangong'");
    view = finder.findRequiredView(source, R.id.tinggongLayout, "field 'tinggongLayout' and method 'onViewClicked'");
    target.tinggongLayout = finder.castView(view, R.id.tinggongLayout, "field 'tinggongLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tinggong, "field 'tinggong'");
    target.tinggong = finder.castView(view, R.id.tinggong, "field 'tinggong'");
    view = finder.findRequiredView(source, R.id.yijiaofuLayout, "field 'yijiaofuLayout' and method 'onViewClicked'");
    target.yijiaofuLayout = finder.castView(view, R.id.yijiaofuLayout, "field 'yijiaofuLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yijiaofu, "field 'yijiaofu'");
    target.yijiaofu = finder.castView(view, R.id.yijiaofu, "field 'yijiaofu'");
  }

  /**
   * Clears every reference that bind set, so the views can be released with the layout. It does
   * not remove the click listeners.
   */
  @Override public void unbind(T target) {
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
    target.siteImg = null;
    target.siteName = null;
    target.detailSite = null;
    target.siteLocation = null;
    target.singleSiteLl = null;
    target.locationTv = null;
    target.weikaigongLayout = null;
    target.weikaigong = null;
    target.yikaigongLayout = null;
    target.yikaigong = null;
    target.yiwangongLayout = null;
    target.yiwangong = null;
    target.tinggongLayout = null;
    target.tinggong = null;
    target.yijiaofuLayout = null;
    target.yijiaofu = null;
  }
}
