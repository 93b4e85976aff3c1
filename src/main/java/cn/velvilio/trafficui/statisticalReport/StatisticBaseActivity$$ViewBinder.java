/*
 * Binds the six title-bar and container views of a StatisticBaseActivity from a layout into its
 * fields, and clears them again. bind looks up each id in the source, casts it to the field's type
 * and wires the back-text click. unbind nulls the same fields so the activity no longer holds the
 * views.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class StatisticBaseActivity$$ViewBinder<T extends StatisticBaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This is a required lookup: the description string names the field and method in the
        // error ButterKnife raises when the id is absent.
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap on the back text reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
        target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    }

    @Override
    public void unbind(T target) {
        target.titleLeftText = null;
        target.titleCenterText = null;
        target.separateLine = null;
        target.container = null;
        target.titleRoot = null;
        target.titleRightText = null;
    }
}
