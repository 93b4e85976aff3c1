/*
 * Connects the views of the video playback screen to the fields of PlayVideoActivity, and later
 * releases them. bind looks up each view by id in the source, casts it to the type of its field
 * and stores it on the target. The two back controls also get a click listener that forwards to
 * the target's onViewClicked. unbind clears every field that bind set, so it belongs after bind,
 * once the views are no longer needed.
 */
package cn.velvilio.trafficui.VideoMonitoring;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * T is generic so that any subclass of PlayVideoActivity can be bound by the same code; the fields
 * it writes are package-private in the same package.
 */
public class PlayVideoActivity$$ViewBinder<T extends PlayVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each entry that needs both a field and a listener, because the
        // listener must go on the same view that was found.
        View view;
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        // The debouncing listener drops a quick repeat tap, then calls onViewClicked with the
        // tapped view so that its id selects the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
        target.rightImage = finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
        // Stored without castView because the field is declared as a plain View.
        target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
        // findRequiredView throws if the layout has no view with this id, so the layout must keep
        // every id bound here, including all four channel buttons even when some stay hidden.
        target.surfaceView1 = finder.castView(finder.findRequiredView(source, R.id.surfaceView1, "field 'surfaceView1'"), R.id.surfaceView1, "field 'surfaceView1'");
        target.player = finder.castView(finder.findRequiredView(source, R.id.player, "field 'player'"), R.id.player, "field 'player'");
        target.chanel1 = finder.castView(finder.findRequiredView(source, R.id.chanel_1, "field 'chanel1'"), R.id.chanel_1, "field 'chanel1'");
        target.chanel2 = finder.castView(finder.findRequiredView(source, R.id.chanel_2, "field 'chanel2'"), R.id.chanel_2, "field 'chanel2'");
        target.chanel3 = finder.castView(finder.findRequiredView(source, R.id.chanel_3, "field 'chanel3'"), R.id.chanel_3, "field 'chanel3'");
        target.chanel4 = finder.castView(finder.findRequiredView(source, R.id.chanel_4, "field 'chanel4'"), R.id.chanel_4, "field 'chanel4'");
    }

    @Override
    public void unbind(T target) {
        // Only the activity's references are dropped here; the listeners set in bind stay on the
        // views.
        target.titleLeftText = null;
        target.leftImg = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.rightImage = null;
        target.separateLine = null;
        target.titleRoot = null;
        target.surfaceView1 = null;
        target.player = null;
        target.chanel1 = null;
        target.chanel2 = null;
        target.chanel3 = null;
        target.chanel4 = null;
    }
}
