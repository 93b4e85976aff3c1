/*
 * Finds the message list's RecyclerView and SwipeRefreshLayout in MessageFragment's view and
 * writes them into its fields; unbind nulls both again.
 */
package cn.velvilio.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class MessageFragment$$ViewBinder<T extends cn.velvilio.ui.fragment.MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding with an exception naming the field.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
