/*
 * Copies every @Bind field of a StatisticalReportActivity out of its inflated view tree and sends
 * clicks on fourteen of those views to the activity's one onViewClicked handler. bind looks each
 * view up by id through the Finder, so the same code serves whether source is an activity or a
 * view, and it casts the view to the field's declared type. unbind sets the same twenty-nine
 * fields back to null. bind has to run before the activity reads any of these fields, since until
 * then they are all null.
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
 * The type parameter lets one binder serve the activity and any subclass of it, because every
 * assignment goes through the target's own fields.
 */
public class StatisticalReportActivity$$ViewBinder<T extends StatisticalReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so a single lookup feeds
    // both the cast and the listener instead of searching the tree twice.
    View view;
    // findRequiredView fails at once if the id is absent, and the description names both the field
    // and the handler so that failure points at both users of the view.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has been re-enabled on the main thread, so a rapid double tap triggers one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged so that onViewClicked can tell the fourteen
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, and their description
    // mentions only the field.
    target.leftImg = finder.castView(finder.findRequiredView(source, R.id.left_img, "field 'leftImg'"), R.id.left_img, "field 'leftImg'");
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.rightImage = finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
    // separateLine is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
    target.companyOnlineMaxTv = finder.castView(finder.findRequiredView(source, R.id.company_online_max_tv, "field 'companyOnlineMaxTv'"), R.id.company_online_max_tv, "field 'companyOnlineMaxTv'");
    target.companyOnlineMinTv = finder.castView(finder.findRequiredView(source, R.id.company_online_min_tv, "field 'companyOnlineMinTv'"), R.id.company_online_min_tv, "field 'companyOnlineMinTv'");
    target.oneLineLl = finder.castView(finder.findRequiredView(source, R.id.one_line_ll, "field 'oneLineLl'"), R.id.one_line_ll, "field 'oneLineLl'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    // The six report buttons from here on each get a field plus their own listener. Each listener
    // forwards to the same onViewClicked, which sets the report index matching that button.
    view = finder.findRequiredView(source, R.id.area_report_btn, "field 'areaReportBtn' and method 'onViewClicked'");
    target.areaReportBtn = finder.castView(view, R.id.area_report_btn, "field 'areaReportBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_report_btn, "field 'companyReportBtn' and method 'onViewClicked'");
    target.companyReportBtn = finder.castView(view, R.id.company_report_btn, "field 'companyReportBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.site_report_btn, "field 'siteReportBtn' and method 'onViewClicked'");
    target.siteReportBtn = finder.castView(view, R.id.site_report_btn, "field 'siteReportBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unload_rp_btn, "field 'unloadRpBtn' and method 'onViewClicked'");
    target.unloadRpBtn = finder.castView(view, R.id.unload_rp_btn, "field 'unloadRpBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_rp_btn, "field 'vehicleRpBtn' and method 'onViewClicked'");
    target.vehicleRpBtn = finder.castView(view, R.id.vehicle_rp_btn, "field 'vehicleRpBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.special_rp_btn, "field 'specialRpBtn' and method 'onViewClicked'");
    target.specialRpBtn = finder.castView(view, R.id.special_rp_btn, "field 'specialRpBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers and the app bar are only stored. The activity drives their alpha and
    // visibility itself from the app bar offset callback.
    target.doubleLl = finder.castView(finder.findRequiredView(source, R.id.double_ll, "field 'doubleLl'"), R.id.double_ll, "field 'doubleLl'");
    target.firstLl = finder.castView(finder.findRequiredView(source, R.id.first_ll, "field 'firstLl'"), R.id.first_ll, "field 'firstLl'");
    target.appBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");
    target.animateRl = finder.castView(finder.findRequiredView(source, R.id.animate_rl, "field 'animateRl'"), R.id.animate_rl, "field 'animateRl'");
    // The six category images follow the same pattern as the report buttons and resolve to the
    // same index values in onViewClicked, without the scroll step the buttons trigger.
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
    // The online-rate row is the last clickable view. In onViewClicked it opens another screen
    // rather than changing the report list.
    view = finder.findRequiredView(source, R.id.company_online_rate_ll, "field 'companyOnlineRateLl' and method 'onViewClicked'");
    target.companyOnlineRateLl = finder.castView(view, R.id.company_online_rate_ll, "field 'companyOnlineRateLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every field assigned in bind, in the same order. Any access to these fields after
   * this call sees null, so the activity must not touch its views once unbinding has happened.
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
    target.areaReportBtn = null;
    target.companyReportBtn = null;
    target.siteReportBtn = null;
    target.unloadRpBtn = null;
    target.vehicleRpBtn = null;
    target.specialRpBtn = null;
    target.doubleLl = null;
    target.firstLl = null;
    target.appBar = null;
    target.animateRl = null;
    target.areaImg = null;
    target.companyImg = null;
    target.sideImg = null;
    target.unloadImg = null;
    target.vehicleImg = null;
    target.specialImg = null;
    target.companyOnlineRateLl = null;
  }
}
