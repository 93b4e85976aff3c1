/*
 * Looks up the list and the empty-state text view by id and stores them in the fragment. Unbind
 * sets both fields back to null.
 */
package cn.velvilio.trafficui.audit.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class RecordAuditedFragment$$ViewBinder<T extends RecordAuditedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These are required lookups, so the layout must have the recycler and emptyView ids or
        // binding fails.
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
        view = (View) finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.emptyView = (TextView) finder.castView(view, R.id.emptyView, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        target.recycler = null;
        target.emptyView = null;
    }
}
