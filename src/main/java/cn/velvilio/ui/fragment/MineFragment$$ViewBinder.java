/*
 * Wires the views of the fragment's layout into its fields and click handler when bind runs, and
 * lets go of them again in unbind. bind walks the layout once and looks up each id in turn. It
 * casts the found view into the matching field of the target. For each clickable view it attaches
 * a listener that passes the clicked view to target.onViewClicked, which then branches on the
 * view's id. unbind clears the same fields, so the fragment no longer holds a destroyed view tree.
 */
package cn.velvilio.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view only needs to live until it is stored or
    // given its listener.
    View view;
    // findRequiredView throws an exception that names the quoted field when the id is not found in
    // source, so every id listed here must exist in the inflated layout or bind stops partway.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // castView converts the found view to the field's declared type; a widget of another type in
    // the layout makes this throw instead of leaving a wrong-typed field.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onViewClicked'");
    target.changePassword = finder.castView(view, R.id.change_password, "field 'changePassword'");
    // A debouncing listener drops a second click that arrives before the first has finished
    // dispatching, so a quick double tap does not, for example, open the same screen twice; all
    // nine clickable views forward to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cache, "field 'cache'");
    target.cache = finder.castView(view, R.id.cache, "field 'cache'");
    view = finder.findRequiredView(source, R.id.clean_cache, "field 'cleanCache' and method 'onViewClicked'");
    target.cleanCache = finder.castView(view, R.id.clean_cache, "field 'cleanCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.error_diagnosis, "field 'errorDiagnosis' and method 'onViewClicked'");
    target.errorDiagnosis = finder.castView(view, R.id.error_diagnosis, "field 'errorDiagnosis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.current_version, "field 'currentVersion' and method 'onViewClicked'");
    target.currentVersion = finder.castView(view, R.id.current_version, "field 'currentVersion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_update, "field 'checkUpdate'");
    target.checkUpdate = finder.castView(view, R.id.check_update, "field 'checkUpdate'");
    view = finder.findRequiredView(source, R.id.update_linear, "field 'updateLinear' and method 'onViewClicked'");
    target.updateLinear = finder.castView(view, R.id.update_linear, "field 'updateLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = finder.castView(view, R.id.about_us, "field 'aboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onViewClicked'");
    target.contactService = finder.castView(view, R.id.contact_service, "field 'contactService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quit_button, "field 'quitButton' and method 'onViewClicked'");
    target.quitButton = finder.castView(view, R.id.quit_button, "field 'quitButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // The bluetooth view is looked up only to attach its click listener; no field holds it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bluetooth, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field written in bind lets the old view tree be collected after the fragment's
    // view is destroyed; the listeners stay attached to the views themselves.
    target.ivHead = null;
    target.changePassword = null;
    target.cache = null;
    target.cleanCache = null;
    target.errorDiagnosis = null;
    target.currentVersion = null;
    target.checkUpdate = null;
    target.updateLinear = null;
    target.aboutUs = null;
    target.contactService = null;
    target.quitButton = null;
    target.tvUserName = null;
    target.layout = null;
  }
}
