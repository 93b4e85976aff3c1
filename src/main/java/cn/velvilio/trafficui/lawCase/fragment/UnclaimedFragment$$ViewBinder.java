/*
 * Connects the unclaimed-case fragment's annotated fields to views from its layout, and clears
 * them again. bind looks up four required views by id and casts each into the matching target
 * field. It also gives the voice button a debounced click listener that calls onViewClicked.
 * unbind nulls the same four fields.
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

public class UnclaimedFragment$$ViewBinder<T extends UnclaimedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
    target.searchVoiceBtn = finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Runs when the fragment's view is destroyed; after this the fields are null, so callbacks that
   * arrive later must check them.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.searchVoiceBtn = null;
    target.searchBtn = null;
    target.swipeRefresh = null;
  }
}
