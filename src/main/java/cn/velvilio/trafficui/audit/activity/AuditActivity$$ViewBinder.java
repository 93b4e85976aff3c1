/*
 * Connects an AuditActivity to the views of its layout. bind looks up each view by resource id,
 * casts it to the type of the matching field and stores it on the activity. It also makes the
 * title-bar back button call the activity's onViewClicked. unbind sets the same ten fields back to
 * null, so these fields hold views only between bind and unbind.
 */
package cn.velvilio.trafficui.audit.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class AuditActivity$$ViewBinder<T extends AuditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView throws an error that quotes the
        // description string when an id is absent from the layout, so every id below must exist in
        // activity_audit.
        View view;
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
        // The description names both the field and the click method, so a missing id reports both
        // uses.
        view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // one has been handled. A quick double tap on back therefore calls onViewClicked only
        // once.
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
        // The field is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.separateLine = view;
        view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
        target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
        view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
        target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the activity stop holding views after unbind. Any later
        // use of these fields sees null.
        target.titleLeftText = null;
        target.leftImg = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.rightImage = null;
        target.separateLine = null;
        target.titleRoot = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
