/*
 * Binds the six title-bar views of KeyMonitorAreaActivity to its fields and wires the left title
 * text to the activity's click handler. bind looks up each view by id in the given source, casts
 * it to the field's type and stores it on the target. unbind later sets the same six fields to
 * null. bind must run after the layout exists, because every lookup is required and fails if the
 * view is missing.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class KeyMonitorAreaActivity$$ViewBinder<T extends cn.velvilio.trafficui.statisticalReport.specialtopic.activity.KeyMonitorAreaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        // The separator field is declared as a plain View, so it is stored without a cast.
        target.separateLine = view;
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
        target.titleRoot = finder.castView(view, R.id.title_root, "field 'titleRoot'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listener set in bind stays on the view.
        target.titleLeftText = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.separateLine = null;
        target.container = null;
        target.titleRoot = null;
    }
}
