/*
 * Assigns the four view fields of CaseMessageActivity from its layout and nulls them again; bind
 * must precede any use of those fields, and unbind releases the views so they are not held past
 * the activity.
 */
package cn.velvilio.trafficui.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class CaseMessageActivity$$ViewBinder<T extends cn.velvilio.trafficui.message.CaseMessageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If a view with this ID is missing, findRequiredView fails and names the field from the
        // quoted text; castView then gives the view the field's type.
        view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
        target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.recyclerView = null;
    }
}
