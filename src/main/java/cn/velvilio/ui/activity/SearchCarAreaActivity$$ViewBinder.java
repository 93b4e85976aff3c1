/*
 * Attaches SearchCarAreaActivity's views, looked up by resource id, to its package-visible fields.
 * The back button, the confirm text and the voice button also get click handlers that all forward
 * to the activity's onViewClicked, which tells them apart by view id. bind must run before any of
 * these fields is read. unbind nulls all seven fields so the activity no longer holds the views.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class SearchCarAreaActivity$$ViewBinder<T extends cn.velvilio.ui.activity.SearchCarAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view that is stored in the field is the same one that gets the listener.
    // findRequiredView fails if the id is missing from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    // DebouncingOnClickListener swallows rapid repeated taps before calling doClick, so a quick
    // double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get fields only and no listener; searchBtn is cast to the field's declared
    // type, EditText.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.rl_keyword, "field 'rlKeyword'");
    target.rlKeyword = finder.castView(view, R.id.rl_keyword, "field 'rlKeyword'");
    view = finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
    target.searchVoiceBtn = finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_search_list, "field 'rvSearchList'");
    target.rvSearchList = finder.castView(view, R.id.rv_search_list, "field 'rvSearchList'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.titleBackIv = null;
    target.titleRightText = null;
    target.recyclerView = null;
    target.searchBtn = null;
    target.rlKeyword = null;
    target.searchVoiceBtn = null;
    target.rvSearchList = null;
  }
}
