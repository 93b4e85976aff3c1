/*
 * Generated ButterKnife binder for the two-level statistical report screen: bind resolves each of
 * the screen's views by resource id out of the given source and stores them in the target
 * activity's package-visible fields, then routes clicks on eight of them into the target's single
 * onViewClicked handler. unbind clears the same twenty-two fields so the target no longer holds
 * the views. bind must run after the content view exists, and before any code reads the fields.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * Implements ButterKnife.ViewBinder for any subtype of the activity, so the same field assignments
 * serve subclasses too.
 */
public class StatisticalReportActivityTwo$$ViewBinder<T extends cn.velvilio.trafficui.statisticalReport.StatisticalReportActivityTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the current view only while its click listener is attached; it is reused for each
    // clickable id.
    View view;
    // The description string goes into the error ButterKnife raises if the id is absent from the
    // layout or the cast fails; it names both the field and the click method because this view
    // feeds both.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // DebouncingOnClickListener drops rapid repeat clicks; every wired view forwards to the same
    // onViewClicked, which tells the source apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftImg = finder.castView(finder.findRequiredView(source, R.id.left_img, "field 'leftImg'"), R.id.left_img, "field 'leftImg'");
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.rightImage = finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
    // No castView here because the field is declared as a plain View, so the found view is stored
    // as is.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
    target.companyOnlineMaxTv = finder.castView(finder.findRequiredView(source, R.id.company_online_max_tv, "field 'companyOnlineMaxTv'"), R.id.company_online_max_tv, "field 'companyOnlineMaxTv'");
    target.companyOnlineMinTv = finder.castView(finder.findRequiredView(source, R.id.company_online_min_tv, "field 'companyOnlineMinTv'"), R.id.company_online_min_tv, "field 'companyOnlineMinTv'");
    target.oneLineLl = finder.castView(finder.findRequiredView(source, R.id.one_line_ll, "field 'oneLineLl'"), R.id.one_line_ll, "field 'oneLineLl'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.appBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");
    target.animateRl = finder.castView(finder.findRequiredView(source, R.id.animate_rl, "field 'animateRl'"), R.id.animate_rl, "field 'animateRl'");
    // The six category icons from here on are each stored and wired to onViewClicked in the same
    // way as the title text.
    view = finder.findRequiredView(source, R.id.area_img, "field 'areaImg' and method 'onViewClicked'");
    target.areaImg = finder.castView(view, R.id.area_img, "field 'areaImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_img, "field 'companyImg' and method 'onViewClicked'");
    target.companyImg = finder.castView(view, R.id.company_img, "field 'companyImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.side_img, "field 'sideImg' and method 'onViewClicked'");
    target.sideImg = finder.castView(view, R.id.side_img, "field 'sideImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unload_img, "field 'unloadImg' and method 'onViewClicked'");
    target.unloadImg = finder.castView(view, R.id.unload_img, "field 'unloadImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_img, "field 'vehicleImg' and method 'onViewClicked'");
    target.vehicleImg = finder.castView(view, R.id.vehicle_img, "field 'vehicleImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.special_img, "field 'specialImg' and method 'onViewClicked'");
    target.specialImg = finder.castView(view, R.id.special_img, "field 'specialImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The online-rate row is the eighth and last clickable view; its clicks open the company rate
    // screen through the same handler.
    view = finder.findRequiredView(source, R.id.company_online_rate_ll, "field 'companyOnlineRateLl' and method 'onViewClicked'");
    target.companyOnlineRateLl = finder.castView(view, R.id.company_online_rate_ll, "field 'companyOnlineRateLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only bound as a field; its item clicks are set up in the activity once the menu data
    // arrives.
    target.menuRecyclerView = finder.castView(finder.findRequiredView(source, R.id.menu_recycler_view, "field 'menuRecyclerView'"), R.id.menu_recycler_view, "field 'menuRecyclerView'");
  }

  /**
   * Nulls every field assigned in bind, the clickable ones included; the listeners stay attached
   * to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleLeftText = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
    target.companyOnlineMaxTv = null;
    target.companyOnlineMinTv = null;
    target.oneLineLl = null;
    target.recyclerView = null;
    target.appBar = null;
    target.animateRl = null;
    target.areaImg = null;
    target.companyImg = null;
    target.sideImg = null;
    target.unloadImg = null;
    target.vehicleImg = null;
    target.specialImg = null;
    target.companyOnlineRateLl = null;
    target.menuRecyclerView = null;
  }
}
