/*
 * Connects AssignmentActivity's annotated view fields to the views in its layout. Clicks on the
 * back icon and the submit button are routed to onViewClicked, and unbind clears the same six
 * fields again.
 */
package cn.velvilio.trafficui.lawCase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class AssignmentActivity$$ViewBinder<T extends cn.velvilio.trafficui.lawCase.AssignmentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so a layout
        // without title_back_iv stops binding here.
        view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives too soon after the
        // previous one, which keeps a double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // view is reassigned to the submit button, so the listener below is attached to it and not
        // to the back icon.
        view = finder.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
        target.submitButton = finder.castView(view, R.id.submit_button, "field 'submitButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.recycler = finder.castView(finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity holds no view references, and any later use of these fields
        // meets null.
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.title = null;
        target.submitButton = null;
        target.recycler = null;
    }
}
