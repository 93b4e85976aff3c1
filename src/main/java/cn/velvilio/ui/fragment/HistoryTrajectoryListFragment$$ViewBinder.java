/*
 * Binds the four views of HistoryTrajectoryListFragment that carry @Bind annotations. bind looks
 * up each one by id in the source and casts it into the matching fragment field, and unbind sets
 * those fields back to null.
 */
package cn.velvilio.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class HistoryTrajectoryListFragment$$ViewBinder<T extends HistoryTrajectoryListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the "field '…'" text names the field in that
    // failure message.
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
    // Clearing the references lets the views be released once the fragment's view is gone.
    target.history_switch = null;
    target.history_list = null;
    target.tv_everyday = null;
    target.tv_custom = null;
  }
}
