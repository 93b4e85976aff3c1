/*
 * Binds BigImgActivity's slideLinearLayout field to the view with id slide_linear_layout, cast to
 * SlideLinearLayout, so the activity can hand it image URLs. unbind clears the field again.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.ui.widget.SlideLinearLayout;

public class BigImgActivity$$ViewBinder<T extends BigImgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.slide_linear_layout, "field 'slideLinearLayout'");
        target.slideLinearLayout = (SlideLinearLayout) finder.castView(view, R.id.slide_linear_layout, "field 'slideLinearLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the field releases the activity's reference to the slider view.
        target.slideLinearLayout = null;
    }
}
