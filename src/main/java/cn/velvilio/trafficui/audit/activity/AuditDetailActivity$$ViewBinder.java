/*
 * Connects an AuditDetailActivity to its layout. bind fetches each of nineteen views by id, casts
 * it to the declared field type, stores it on the activity and makes the back button call
 * onViewClicked. The first eight fields cover the title bar. The other eleven are the site detail
 * rows that the activity fills from its model. unbind sets all nineteen fields back to null, so
 * they hold views only between the two calls.
 */
package cn.velvilio.trafficui.audit.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class AuditDetailActivity$$ViewBinder<T extends AuditDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup uses findRequiredView, which throws with the quoted description when the id
        // is absent. activity_audit_detail must therefore contain each id listed here.
        View view;
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
        // The description mentions both the field and the click method, so a missing back button
        // reports both uses.
        view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        // The debouncing listener drops clicks that arrive before the previous one is handled, so
        // repeated taps on back reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage'");
        target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
        // The field is a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.separateLine = view;
        view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
        target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
        // castView fails when the view in the layout is not the field's type. For example,
        // site_name must be a TextView for siteName to bind.
        view = finder.findRequiredView(source, R.id.site_name, "field 'siteName'");
        target.siteName = finder.castView(view, R.id.site_name, "field 'siteName'");
        view = finder.findRequiredView(source, R.id.site_simple_name, "field 'siteSimpleName'");
        target.siteSimpleName = finder.castView(view, R.id.site_simple_name, "field 'siteSimpleName'");
        view = finder.findRequiredView(source, R.id.site_area, "field 'siteArea'");
        target.siteArea = finder.castView(view, R.id.site_area, "field 'siteArea'");
        view = finder.findRequiredView(source, R.id.site_type, "field 'siteType'");
        target.siteType = finder.castView(view, R.id.site_type, "field 'siteType'");
        view = finder.findRequiredView(source, R.id.site_location, "field 'siteLocation'");
        target.siteLocation = finder.castView(view, R.id.site_location, "field 'siteLocation'");
        // site_location and tv_site_location are separate views. The activity writes the site
        // address only into tvSiteLocation.
        view = finder.findRequiredView(source, R.id.tv_site_location, "field 'tvSiteLocation'");
        target.tvSiteLocation = finder.castView(view, R.id.tv_site_location, "field 'tvSiteLocation'");
        view = finder.findRequiredView(source, R.id.site_excavation_time, "field 'siteExcavationTime'");
        target.siteExcavationTime = finder.castView(view, R.id.site_excavation_time, "field 'siteExcavationTime'");
        view = finder.findRequiredView(source, R.id.site_accept_excavation_time, "field 'siteAcceptExcavationTime'");
        target.siteAcceptExcavationTime = finder.castView(view, R.id.site_accept_excavation_time, "field 'siteAcceptExcavationTime'");
        view = finder.findRequiredView(source, R.id.site_person, "field 'sitePerson'");
        target.sitePerson = finder.castView(view, R.id.site_person, "field 'sitePerson'");
        view = finder.findRequiredView(source, R.id.site_person_phone, "field 'sitePersonPhone'");
        target.sitePersonPhone = finder.castView(view, R.id.site_person_phone, "field 'sitePersonPhone'");
        view = finder.findRequiredView(source, R.id.site_remark, "field 'siteRemark'");
        target.siteRemark = finder.castView(view, R.id.site_remark, "field 'siteRemark'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference lets the activity drop its views. Code that runs after unbind
        // and uses these fields sees null.
        target.titleLeftText = null;
        target.leftImg = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.rightImage = null;
        target.separateLine = null;
        target.titleRoot = null;
        target.siteName = null;
        target.siteSimpleName = null;
        target.siteArea = null;
        target.siteType = null;
        target.siteLocation = null;
        target.tvSiteLocation = null;
        target.siteExcavationTime = null;
        target.siteAcceptExcavationTime = null;
        target.sitePerson = null;
        target.sitePersonPhone = null;
        target.siteRemark = null;
    }
}
