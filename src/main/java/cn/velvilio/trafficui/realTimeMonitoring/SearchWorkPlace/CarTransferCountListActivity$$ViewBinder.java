/*
 * Wires CarTransferCountListActivity's annotated fields to its views: bind looks up each view ID
 * in source and stores the cast view in the matching field, and unbind clears every one of those
 * fields. findRequiredView stops binding with an error if an ID is absent from the layout, and the
 * quoted field name is used in that message. castView checks that the view fits the field's
 * declared type, so a layout change from one widget class to another is reported at bind time. The
 * lookups do not depend on one another, so their order has no effect.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

public class CarTransferCountListActivity$$ViewBinder<T extends CarTransferCountListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
                view = (View) finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
        target.titleLeftText = (TextView) finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view = (View) finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
        target.leftImg = (ImageView) finder.castView(view, R.id.left_img, "field 'leftImg'");
        view = (View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
        target.titleBackIv = (FrameLayout) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        view = (View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = (TextView) finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = (View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = (TextView) finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = (View) finder.findRequiredView(source, R.id.right_image, "field 'rightImage'");
        target.rightImage = (ImageView) finder.castView(view, R.id.right_image, "field 'rightImage'");
        view = (View) finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        // separateLine is declared as a plain View, so the found view is stored without castView.
        target.separateLine = view;
        view = (View) finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'");
        target.titleRoot = (RelativeLayout) finder.castView(view, R.id.title_root, "field 'titleRoot'");
        view = (View) finder.findRequiredView(source, R.id.history_list, "field 'historyList'");
        target.historyList = (RecyclerView) finder.castView(view, R.id.history_list, "field 'historyList'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity no longer holds any of these views, and reading a field then
        // yields null.
        target.titleLeftText = null;
        target.leftImg = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.rightImage = null;
        target.separateLine = null;
        target.titleRoot = null;
        target.historyList = null;
    }
}
