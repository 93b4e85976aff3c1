/*
 * Connects a HistoryTrajectoryListFragment to its layout: bind finds the switch, the list and two
 * text views by id in source and stores each in its matching field, and unbind sets those four
 * fields back to null.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class HistoryTrajectoryListFragment$$ViewBinder<T extends HistoryTrajectoryListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is missing, so
    // a layout without any of these views stops binding at that view.
    view = finder.findRequiredView(source, R.id.history_switch, "field 'history_switch'");
    target.history_switch = finder.castView(view, R.id.history_switch, "field 'history_switch'");
    view = finder.findRequiredView(source, R.id.history_list, "field 'history_list'");
    target.history_list = finder.castView(view, R.id.history_list, "field 'history_list'");
    view = finder.findRequiredView(source, R.id.tv_everyday, "field 'tv_everyday'");
    target.tv_everyday = finder.castView(view, R.id.tv_everyday, "field 'tv_everyday'");
    view = finder.findRequiredView(source, R.id.tv_custom, "field 'tv_custom'");
    target.tv_custom = finder.castView(view, R.id.tv_custom, "field 'tv_custom'");
  }

  @Override
  public void unbind(T target) {
    target.history_switch = null;
    target.history_list = null;
    target.tv_everyday = null;
    target.tv_custom = null;
  }
}
