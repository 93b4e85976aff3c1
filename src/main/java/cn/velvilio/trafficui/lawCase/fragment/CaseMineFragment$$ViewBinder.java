/*
 * Binds CaseMineFragment's four view fields to views in its inflated layout and routes clicks on
 * the voice button to onViewClicked. unbind clears those fields again.
 */
package cn.velvilio.trafficui.lawCase.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class CaseMineFragment$$ViewBinder<T extends CaseMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from the source, and castView checks the view's
   * type. The quoted strings name the field in that error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
    target.searchVoiceBtn = (ImageView) finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchBtn = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'"), R.id.search_btn, "field 'searchBtn'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.searchVoiceBtn = null;
    target.searchBtn = null;
    target.swipeRefresh = null;
  }
}
