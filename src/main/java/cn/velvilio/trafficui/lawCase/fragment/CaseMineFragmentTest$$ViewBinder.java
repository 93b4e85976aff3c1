/*
 * Binds the fragment's four views from its inflated layout and hooks the voice button to the
 * fragment's onViewClicked. bind looks up each required view by id, casts it and stores it in the
 * matching field. unbind sets the same four fields back to null.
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

public class CaseMineFragmentTest$$ViewBinder<T extends CaseMineFragmentTest> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // The voice button is looked up once and used twice: it is stored in the field and given a
    // debounced click listener that forwards to target.onViewClicked().
    view = finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
    target.searchVoiceBtn = finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets code that runs after unbind check for null (the fragment tests
    // searchBtn before setting voice text).
    target.recyclerView = null;
    target.searchVoiceBtn = null;
    target.searchBtn = null;
    target.swipeRefresh = null;
  }
}
