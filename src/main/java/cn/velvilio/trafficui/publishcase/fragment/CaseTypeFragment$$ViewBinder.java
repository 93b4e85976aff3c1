/*
 * Binds the fragment's recycler_view to its recyclerView field, throwing if the layout lacks that
 * id or the view's type does not match, and clears the field again on unbind.
 */
package cn.velvilio.trafficui.publishcase.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class CaseTypeFragment$$ViewBinder<T extends CaseTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
