/*
 * Generated Butter Knife binder for MenuFragment. bind finds each of the six required views by id
 * in source and stores it in the matching fragment field, casting the three list views to the
 * field's type. unbind sets the same six fields back to null.
 */
package cn.velvilio.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class MenuFragment$$ViewBinder<T extends MenuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so all six
    // ids must be present in the bound view.
    view = finder.findRequiredView(source, R.id.recycler_view_data, "field 'recyclerViewData'");
    target.recyclerViewData = finder.castView(view, R.id.recycler_view_data, "field 'recyclerViewData'");
    view = finder.findRequiredView(source, R.id.divider_line_1, "field 'dividerLine1'");
    target.dividerLine1 = view;
    view = finder.findRequiredView(source, R.id.recycler_view_monitoring, "field 'recyclerViewMonitoring'");
    target.recyclerViewMonitoring = finder.castView(view, R.id.recycler_view_monitoring, "field 'recyclerViewMonitoring'");
    view = finder.findRequiredView(source, R.id.divider_line_2, "field 'dividerLine2'");
    target.dividerLine2 = view;
    view = finder.findRequiredView(source, R.id.recycler_view_event, "field 'recyclerViewEvent'");
    target.recyclerViewEvent = finder.castView(view, R.id.recycler_view_event, "field 'recyclerViewEvent'");
    view = finder.findRequiredView(source, R.id.divider_line_3, "field 'dividerLine3'");
    target.dividerLine3 = view;
  }

  @Override public void unbind(T target) {
    target.recyclerViewData = null;
    target.dividerLine1 = null;
    target.recyclerViewMonitoring = null;
    target.dividerLine2 = null;
    target.recyclerViewEvent = null;
    target.dividerLine3 = null;
  }
}
