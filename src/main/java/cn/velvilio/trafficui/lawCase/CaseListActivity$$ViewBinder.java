/*
 * Wires CaseListActivity's layout views into its fields and routes clicks on its six radio buttons
 * to onViewClicked. bind looks up each id in source through the ButterKnife Finder, casts the
 * found view to the field's type and stores it on target. unbind later sets those same fields back
 * to null. bind needs target's view hierarchy to exist already, because a missing id or a view of
 * the wrong type ends binding with an exception that carries the quoted description.
 */
package cn.velvilio.trafficui.lawCase;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;
import cn.velvilio.ui.widget.NoScrollViewPager;

/**
 * Typed on T extends CaseListActivity so the same binder serves subclasses of the activity.
 * ButterKnife finds it through the $$ViewBinder suffix added to the activity's class name.
 */
public class CaseListActivity$$ViewBinder<T extends CaseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is kept in a local for each radio button because it is used twice: once to cast into
    // the field and once to attach the click listener.
    View view;
    // The description names both the field and the method, so an exception for a missing
    // rb_unclaimed view says which binding failed.
    view = finder.findRequiredView(source, R.id.rb_unclaimed, "field 'rbUnclaimed' and method 'onViewClicked'");
    target.rbUnclaimed = finder.castView(view, R.id.rb_unclaimed, "field 'rbUnclaimed'");
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked once. p0 is the clicked view, and onViewClicked
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as rb_unclaimed: assign the field, then attach a debounced listener that calls
    // the shared onViewClicked.
    view = finder.findRequiredView(source, R.id.rb_processing, "field 'rbProcessing' and method 'onViewClicked'");
    target.rbProcessing = finder.castView(view, R.id.rb_processing, "field 'rbProcessing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_done, "field 'rbDone' and method 'onViewClicked'");
    target.rbDone = finder.castView(view, R.id.rb_done, "field 'rbDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_overtime, "field 'rbOvertime' and method 'onViewClicked'");
    target.rbOvertime = finder.castView(view, R.id.rb_overtime, "field 'rbOvertime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = finder.castView(view, R.id.rb_mine, "field 'rbMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are needed only once, so lookup and cast are nested in a single
    // call.
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'");
    target.noScrollViewPager = finder.castView(finder.findRequiredView(source, R.id.no_scroll_view_pager, "field 'noScrollViewPager'"), R.id.no_scroll_view_pager, "field 'noScrollViewPager'");
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.unclaimedCountTv = finder.castView(finder.findRequiredView(source, R.id.unclaimed_count_tv, "field 'unclaimedCountTv'"), R.id.unclaimed_count_tv, "field 'unclaimedCountTv'");
    target.processingCountTv = finder.castView(finder.findRequiredView(source, R.id.processing_count_tv, "field 'processingCountTv'"), R.id.processing_count_tv, "field 'processingCountTv'");
    target.doneCountTv = finder.castView(finder.findRequiredView(source, R.id.done_count_tv, "field 'doneCountTv'"), R.id.done_count_tv, "field 'doneCountTv'");
    target.overtimeCountTv = finder.castView(finder.findRequiredView(source, R.id.overtime_count_tv, "field 'overtimeCountTv'"), R.id.overtime_count_tv, "field 'overtimeCountTv'");
    // rb_approval is bound after the count views but gets the same debounced listener. Order
    // matters only because the first missing id ends bind and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.rb_approval, "field 'rbApproval' and method 'onViewClicked'");
    target.rbApproval = finder.castView(view, R.id.rb_approval, "field 'rbApproval'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers around each count label; the activity's getCaseCount changes the visibility of
    // all of them except approvalCountRl.
    target.unclaimedCountRl = finder.castView(finder.findRequiredView(source, R.id.unclaimed_count_rl, "field 'unclaimedCountRl'"), R.id.unclaimed_count_rl, "field 'unclaimedCountRl'");
    target.processingCountRl = finder.castView(finder.findRequiredView(source, R.id.processing_count_rl, "field 'processingCountRl'"), R.id.processing_count_rl, "field 'processingCountRl'");
    target.approvalCountTv = finder.castView(finder.findRequiredView(source, R.id.approval_count_tv, "field 'approvalCountTv'"), R.id.approval_count_tv, "field 'approvalCountTv'");
    target.approvalCountRl = finder.castView(finder.findRequiredView(source, R.id.approval_count_rl, "field 'approvalCountRl'"), R.id.approval_count_rl, "field 'approvalCountRl'");
    target.doneCountRl = finder.castView(finder.findRequiredView(source, R.id.done_count_rl, "field 'doneCountRl'"), R.id.done_count_rl, "field 'doneCountRl'");
    target.overtimeCountRl = finder.castView(finder.findRequiredView(source, R.id.overtime_count_rl, "field 'overtimeCountRl'"), R.id.overtime_count_rl, "field 'overtimeCountRl'");
    target.mineCountTv = finder.castView(finder.findRequiredView(source, R.id.mine_count_tv, "field 'mineCountTv'"), R.id.mine_count_tv, "field 'mineCountTv'");
    target.mineCountRl = finder.castView(finder.findRequiredView(source, R.id.mine_count_rl, "field 'mineCountRl'"), R.id.mine_count_rl, "field 'mineCountRl'");
  }

  /**
   * Clears every field that bind assigned, so the activity stops referencing its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.rbUnclaimed = null;
    target.rbProcessing = null;
    target.rbDone = null;
    target.rbOvertime = null;
    target.rbMine = null;
    target.radioGroup = null;
    target.noScrollViewPager = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.unclaimedCountTv = null;
    target.processingCountTv = null;
    target.doneCountTv = null;
    target.overtimeCountTv = null;
    target.rbApproval = null;
    target.unclaimedCountRl = null;
    target.processingCountRl = null;
    target.approvalCountTv = null;
    target.approvalCountRl = null;
    target.doneCountRl = null;
    target.overtimeCountRl = null;
    target.mineCountTv = null;
    target.mineCountRl = null;
  }
}
