/*
 * Connects PlayRenCheVideoActivity's @Bind fields to the views in its layout and sends the clicks
 * of six views to its onViewClicked. bind looks up each id through the Finder, casts the view to
 * the field's declared type and stores it, so it must run after the activity's content view is
 * set. unbind clears the same fourteen fields, and ButterKnife.bind in the activity's onCreate is
 * what reaches this class.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class PlayRenCheVideoActivity$$ViewBinder<T extends cn.velvilio.ui.activity.PlayRenCheVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The view local is reused for each id that also gets a click listener, so the listener is
        // attached to the same instance that is stored in the field.
        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, so
        // every view listed here must exist in the activity's layout.
        view = (View) finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
        // The debouncing listener drops further clicks until its re-enable step runs on the main
        // thread, so a fast double tap on a channel does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method, and onViewClicked tells them apart by
                // the view's id.
                target.onViewClicked(p0);
            }
        });
        target.titleBackIv = finder.castView((View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleCenterText = finder.castView((View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        target.titleRightText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
        target.rightImage = finder.castView((View) finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
        // No castView is needed here because the field's type is plain View.
        target.separateLine = (View) finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.titleRoot = finder.castView((View) finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
        target.surfaceView1 = finder.castView((View) finder.findRequiredView(source, R.id.surfaceView1, "field 'surfaceView1'"), R.id.surfaceView1, "field 'surfaceView1'");
        view = (View) finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of the four channel radio buttons gets a listener here; the activity sets their
        // visibility and checked state later, from cameraDirection.
        view = (View) finder.findRequiredView(source, R.id.chanel_1, "field 'chanel1' and method 'onViewClicked'");
        target.chanel1 = finder.castView(view, R.id.chanel_1, "field 'chanel1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.chanel_2, "field 'chanel2' and method 'onViewClicked'");
        target.chanel2 = finder.castView(view, R.id.chanel_2, "field 'chanel2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.chanel_3, "field 'chanel3' and method 'onViewClicked'");
        target.chanel3 = finder.castView(view, R.id.chanel_3, "field 'chanel3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.chanel_4, "field 'chanel4' and method 'onViewClicked'");
        target.chanel4 = finder.castView(view, R.id.chanel_4, "field 'chanel4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // player is bound in onCreate, before onResume, onPause and onDestroy, which use it
        // without a null check.
        target.player = finder.castView((View) finder.findRequiredView(source, R.id.player, "field 'player'"), R.id.player, "field 'player'");
    }

    /**
     * Only the fields are nulled; the listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.leftImg = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.rightImage = null;
        target.separateLine = null;
        target.titleRoot = null;
        target.surfaceView1 = null;
        target.titleLeftText = null;
        target.chanel1 = null;
        target.chanel2 = null;
        target.chanel3 = null;
        target.chanel4 = null;
        target.player = null;
    }
}
