/*
 * Binds the views of the site-detail screen into the activity's fields and routes four of them to
 * its click handler. bind finds every field from the given source by resource id through the
 * Finder, casts it to the field's declared type, and fails with the quoted field description when
 * a view is absent. unbind clears those same fields afterwards. The four views with listeners are
 * the two left title elements and the two tab labels. All four call the single onViewClicked
 * method, which tells them apart by view id, so a new clickable view needs both an id case there
 * and a listener here.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class SiteDetailActivity$$ViewBinder<T extends cn.velvilio.ui.activity.SiteDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in the same order as the activity declares its fields. The local view
   * variable is reused for each lookup, so a listener must be attached before the next
   * findRequiredView call overwrites it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view serves both. It
    // appears only in the error text when the id is missing.
    view = (View) finder.findRequiredView(source, R.id.title_left_image, "field 'titleLeftImage' and method 'onViewClicked'");
    target.titleLeftImage = (ImageView) finder.castView(view, R.id.title_left_image, "field 'titleLeftImage'");
    // DebouncingOnClickListener drops clicks that come in rapid succession, so double-tapping the
    // back icon calls onViewClicked, and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = (TextView) finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here until tv_site_info, views are only stored and get no listeners, matching the ids
    // left out of the activity's @OnClick list.
    view = (View) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) finder.castView(view, R.id.title_center, "field 'titleCenter'");
    view = (View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = (TextView) finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = (View) finder.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage'");
    target.titleRightImage = (ImageView) finder.castView(view, R.id.title_right_image, "field 'titleRightImage'");
    view = (View) finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    // The separator field is typed as plain View, so the found view is stored without a castView
    // check.
    target.separateLine = view;
    view = (View) finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = (RelativeLayout) finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    // The two tab labels switch between the site panel and the person list inside onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tv_site_info, "field 'tvSiteInfo' and method 'onViewClicked'");
    target.tvSiteInfo = (TextView) finder.castView(view, R.id.tv_site_info, "field 'tvSiteInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_person_info, "field 'tvPersonInfo' and method 'onViewClicked'");
    target.tvPersonInfo = (TextView) finder.castView(view, R.id.tv_person_info, "field 'tvPersonInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_once, "field 'layoutOnce'");
    target.layoutOnce = (LinearLayout) finder.castView(view, R.id.layout_once, "field 'layoutOnce'");
    // The RecyclerView stored here is configured later by the activity's initRv; binding only
    // supplies the reference.
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    view = (View) finder.findRequiredView(source, R.id.layout_seconde, "field 'layoutSeconde'");
    target.layoutSeconde = (LinearLayout) finder.castView(view, R.id.layout_seconde, "field 'layoutSeconde'");
    view = (View) finder.findRequiredView(source, R.id.areaName, "field 'areaName'");
    target.areaName = (TextView) finder.castView(view, R.id.areaName, "field 'areaName'");
    view = (View) finder.findRequiredView(source, R.id.deptName, "field 'deptName'");
    target.deptName = (TextView) finder.castView(view, R.id.deptName, "field 'deptName'");
    view = (View) finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = (TextView) finder.castView(view, R.id.companyName, "field 'companyName'");
    view = (View) finder.findRequiredView(source, R.id.statusName, "field 'statusName'");
    target.statusName = (TextView) finder.castView(view, R.id.statusName, "field 'statusName'");
    view = (View) finder.findRequiredView(source, R.id.startDate, "field 'startDate'");
    target.startDate = (TextView) finder.castView(view, R.id.startDate, "field 'startDate'");
    view = (View) finder.findRequiredView(source, R.id.endDate, "field 'endDate'");
    target.endDate = (TextView) finder.castView(view, R.id.endDate, "field 'endDate'");
    view = (View) finder.findRequiredView(source, R.id.siteName, "field 'siteName'");
    target.siteName = (TextView) finder.castView(view, R.id.siteName, "field 'siteName'");
    view = (View) finder.findRequiredView(source, R.id.siteAddress, "field 'siteAddress'");
    target.siteAddress = (TextView) finder.castView(view, R.id.siteAddress, "field 'siteAddress'");
    // timeLayout and now get their click lambdas in the activity's initView, not here, since they
    // are not in the @OnClick set.
    view = (View) finder.findRequiredView(source, R.id.timeLayout, "field 'timeLayout'");
    target.timeLayout = (LinearLayout) finder.castView(view, R.id.timeLayout, "field 'timeLayout'");
    view = (View) finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
    target.timeText = (TextView) finder.castView(view, R.id.timeText, "field 'timeText'");
    view = (View) finder.findRequiredView(source, R.id.now, "field 'now'");
    target.now = (TextView) finder.castView(view, R.id.now, "field 'now'");
  }

  /**
   * Only the field references are set to null. The click listeners attached in bind stay on the
   * views, and each keeps a reference to the target through the final parameter.
   */
  @Override
  public void unbind(T target) {
    target.titleLeftImage = null;
    target.titleLeftText = null;
    target.titleCenter = null;
    target.titleRightText = null;
    target.titleRightImage = null;
    target.separateLine = null;
    target.layoutTitle = null;
    target.tvSiteInfo = null;
    target.tvPersonInfo = null;
    target.layoutOnce = null;
    target.recycler = null;
    target.layoutSeconde = null;
    target.areaName = null;
    target.deptName = null;
    target.companyName = null;
    target.statusName = null;
    target.startDate = null;
    target.endDate = null;
    target.siteName = null;
    target.siteAddress = null;
    target.timeLayout = null;
    target.timeText = null;
    target.now = null;
  }
}
