/*
 * Connects the activity's layout views to its fields and sends taps on four of them to one
 * handler. bind looks up each view by id through the finder and casts it into the matching field
 * on the target. For the back text, back image, time label and channel label it also attaches a
 * click listener that calls target.onViewClicked. unbind sets back to null every field that bind
 * assigned, and bind must run before the activity reads any of those fields.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Generic over T, so one binder serves this activity and any subclass of it.
 */
public class PlayRenCheVideoActivityNew$$ViewBinder<T extends PlayRenCheVideoActivityNew> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout lacks the id, and its third argument names the field
   * and method for that failure message, so a renamed id breaks binding at once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view both fills a field and gets a listener, which is why it is kept in the reused
    // local variable.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // The debouncing listener keeps a burst of quick repeat taps from calling onViewClicked more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single expression.
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.rightImage = finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
    // separateLine is typed as a plain View, so no cast step is needed.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
    view = finder.findRequiredView(source, R.id.tv_chose_time, "field 'tvChoseTime' and method 'onViewClicked'");
    target.tvChoseTime = finder.castView(view, R.id.tv_chose_time, "field 'tvChoseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chose_chanel, "field 'tvChoseChanel' and method 'onViewClicked'");
    target.tvChoseChanel = finder.castView(view, R.id.tv_chose_chanel, "field 'tvChoseChanel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // player, recycler and offlineLayout are used directly by the activity's setup and lifecycle
    // code, so they must be bound first.
    target.player = finder.castView(finder.findRequiredView(source, R.id.player, "field 'player'"), R.id.player, "field 'player'");
    target.recycler = finder.castView(finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
    target.offlineLayout = finder.castView(finder.findRequiredView(source, R.id.offlineLayout, "field 'offlineLayout'"), R.id.offlineLayout, "field 'offlineLayout'");
  }

  /**
   * Only the field references are cleared; the click listeners attached in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleLeftText = null;
    target.leftImg = null;
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rightImage = null;
    target.separateLine = null;
    target.titleRoot = null;
    target.tvChoseTime = null;
    target.tvChoseChanel = null;
    target.player = null;
    target.recycler = null;
    target.offlineLayout = null;
  }
}
