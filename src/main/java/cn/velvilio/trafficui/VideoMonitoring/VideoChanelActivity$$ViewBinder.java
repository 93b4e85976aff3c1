/*
 * Connects the views of the channel picker screen to the fields of VideoChanelActivity, and later
 * releases them. bind finds each view by id, casts it to the type of its field and stores it. The
 * back text and all four channel entries also get click listeners that forward to onViewClicked,
 * which switches on the view id to open the chosen channel or close the screen. unbind clears each
 * field that bind set.
 */
package cn.velvilio.trafficui.VideoMonitoring;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * T may be any subclass of VideoChanelActivity; the fields written here are package-private in the
 * same package.
 */
public class VideoChanelActivity$$ViewBinder<T extends VideoChanelActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, and it appears in the
        // exception that findRequiredView throws when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The left image gets only a field; unlike the back text, it receives no click listener
        // from this binder.
        target.leftImg = finder.castView(finder.findRequiredView(source, R.id.left_img, "field 'leftImg'"), R.id.left_img, "field 'leftImg'");
        target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
        target.rightImage = finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
        // Kept as a plain View, so no cast is needed.
        target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
        // The four channel entries are bound in the same way, and all four must exist in the
        // layout even when initView leaves some of them hidden.
        view = finder.findRequiredView(source, R.id.chanel_1, "field 'chanel1' and method 'onViewClicked'");
        target.chanel1 = finder.castView(view, R.id.chanel_1, "field 'chanel1'");
        // The listener is debounced, so a quick second tap is dropped instead of opening the
        // player twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.chanel_2, "field 'chanel2' and method 'onViewClicked'");
        target.chanel2 = finder.castView(view, R.id.chanel_2, "field 'chanel2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.chanel_3, "field 'chanel3' and method 'onViewClicked'");
        target.chanel3 = finder.castView(view, R.id.chanel_3, "field 'chanel3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.chanel_4, "field 'chanel4' and method 'onViewClicked'");
        target.chanel4 = finder.castView(view, R.id.chanel_4, "field 'chanel4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the activity's references are cleared; the listeners stay attached to the views.
        target.titleLeftText = null;
        target.leftImg = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.rightImage = null;
        target.separateLine = null;
        target.titleRoot = null;
        target.chanel1 = null;
        target.chanel2 = null;
        target.chanel3 = null;
        target.chanel4 = null;
    }
}
