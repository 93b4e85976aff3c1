/*
 * Binds the nine views of ReceiveActivity's layout to its fields and routes clicks from five of
 * them to a single handler. bind finds each view by id, casts it to the field type and stores it
 * on the target. For the back area, the voice area, both radio buttons and the submit button, it
 * also installs a listener that passes the clicked view to onViewClicked, which tells them apart
 * by id. unbind clears all nine fields to null.
 */
package cn.velvilio.trafficui.lawCase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class ReceiveActivity$$ViewBinder<T extends ReceiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every listed view is required.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession after another click,
    // so rapid repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.et_img_des, "field 'etImgDes'");
    target.etImgDes = finder.castView(view, R.id.et_img_des, "field 'etImgDes'");
    view = finder.findRequiredView(source, R.id.voice_img, "field 'voiceImg' and method 'onViewClicked'");
    target.voiceImg = finder.castView(view, R.id.voice_img, "field 'voiceImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.rb_passed, "field 'rbPassed' and method 'onViewClicked'");
    target.rbPassed = finder.castView(view, R.id.rb_passed, "field 'rbPassed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_pass, "field 'rbPass' and method 'onViewClicked'");
    target.rbPass = finder.castView(view, R.id.rb_pass, "field 'rbPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = finder.castView(view, R.id.submit_button, "field 'submitButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing these stops the target from holding views after unbinding; the click listeners stay
   * on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.etImgDes = null;
    target.voiceImg = null;
    target.layout = null;
    target.rbPassed = null;
    target.rbPass = null;
    target.submitButton = null;
  }
}
