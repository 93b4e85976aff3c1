/*
 * Wires a SettingActivity's view fields to the views in its layout, and routes clicks on eight of
 * those views to the activity's single onViewClicked handler. bind looks up each view by id
 * through the supplied Finder, casts it to the field's declared type and stores it on the target.
 * For clickable views it reuses that same lookup to attach a DebouncingOnClickListener. unbind
 * nulls the same fourteen fields, so bind must have run before any bound field is read.
 */
package cn.velvilio.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * The type bound T lets one binder serve SettingActivity or any subclass, while still reaching its
 * package-visible fields directly.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every clickable entry, so the listener goes on the same instance that
        // was just cast into the field.
        View view;
        view = finder.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onViewClicked'");
        target.changePassword = (LinearLayout) finder.castView(view, R.id.change_password, "field 'changePassword'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not open a screen or dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and onViewClicked switches on its id to tell the eight
                // click sources apart.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one expression, because the
        // looked-up view is not needed again.
        target.cache = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cache, "field 'cache'"), R.id.cache, "field 'cache'");
        view = finder.findRequiredView(source, R.id.clean_cache, "field 'cleanCache' and method 'onViewClicked'");
        target.cleanCache = (LinearLayout) finder.castView(view, R.id.clean_cache, "field 'cleanCache'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.error_diagnosis, "field 'errorDiagnosis' and method 'onViewClicked'");
        target.errorDiagnosis = (LinearLayout) finder.castView(view, R.id.error_diagnosis, "field 'errorDiagnosis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
        target.aboutUs = (LinearLayout) finder.castView(view, R.id.about_us, "field 'aboutUs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onViewClicked'");
        target.contactService = (LinearLayout) finder.castView(view, R.id.contact_service, "field 'contactService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.quit_button, "field 'quitButton' and method 'onViewClicked'");
        // quitButton is cast to Button while the other rows are LinearLayout; castView fails if
        // the layout's view is of another type.
        target.quitButton = (Button) finder.castView(view, R.id.quit_button, "field 'quitButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.currentVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.current_version, "field 'currentVersion'"), R.id.current_version, "field 'currentVersion'");
        // checkUpdate is bound as a field only and gets no listener; clicks in that area are
        // handled through update_linear.
        target.checkUpdate = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.check_update, "field 'checkUpdate'"), R.id.check_update, "field 'checkUpdate'");
        view = finder.findRequiredView(source, R.id.update_linear, "field 'updateLinear' and method 'onViewClicked'");
        target.updateLinear = (LinearLayout) finder.castView(view, R.id.update_linear, "field 'updateLinear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBackIv = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleCenterText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        target.titleRightText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
        // whql is the last of the eight clickable ids, matching the final case of onViewClicked.
        view = finder.findRequiredView(source, R.id.whql, "field 'whql' and method 'onViewClicked'");
        target.whql = (LinearLayout) finder.castView(view, R.id.whql, "field 'whql'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.changePassword = null;
        target.cache = null;
        target.cleanCache = null;
        target.errorDiagnosis = null;
        target.aboutUs = null;
        target.contactService = null;
        target.quitButton = null;
        target.currentVersion = null;
        target.checkUpdate = null;
        target.updateLinear = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.whql = null;
    }
}
