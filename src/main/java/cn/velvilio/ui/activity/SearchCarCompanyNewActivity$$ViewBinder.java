/*
 * Connects the search-unit screen's layout views to the activity's fields and sends their clicks
 * to its handler through ButterKnife. bind looks up thirteen required views by id, casts each one
 * to its field's type and assigns it. Five of those views also get a debouncing click listener
 * that passes the clicked view to onViewClicked, which branches on the view id. unbind clears the
 * same thirteen fields so the activity stops holding the views.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class SearchCarCompanyNewActivity$$ViewBinder<T extends SearchCarCompanyNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a click listener, so the listener
    // goes on the same view that was just cast and assigned.
    View view;
    // The description string names the field and the handler; ButterKnife puts it in the exception
    // it raises when the id is missing from source, so each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    // All five listeners forward to the same onViewClicked, and that method tells them apart only
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and cast in one expression, with the same description
    // used for the missing-view and wrong-type errors.
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.searchBtn = finder.castView(finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'"), R.id.search_btn, "field 'searchBtn'");
    target.recyclerViewEnterprise = finder.castView(finder.findRequiredView(source, R.id.recycler_view_enterprise, "field 'recyclerViewEnterprise'"), R.id.recycler_view_enterprise, "field 'recyclerViewEnterprise'");
    target.chooseAllImg = finder.castView(finder.findRequiredView(source, R.id.choose_all_img, "field 'chooseAllImg'"), R.id.choose_all_img, "field 'chooseAllImg'");
    target.chosed = finder.castView(finder.findRequiredView(source, R.id.chosed, "field 'chosed'"), R.id.chosed, "field 'chosed'");
    view = finder.findRequiredView(source, R.id.choose_all_ll, "field 'chooseAllLl' and method 'onViewClicked'");
    target.chooseAllLl = finder.castView(view, R.id.choose_all_ll, "field 'chooseAllLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chosedCount = finder.castView(finder.findRequiredView(source, R.id.chosed_count, "field 'chosedCount'"), R.id.chosed_count, "field 'chosedCount'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wrapEnterprise = finder.castView(finder.findRequiredView(source, R.id.wrap_enterprise, "field 'wrapEnterprise'"), R.id.wrap_enterprise, "field 'wrapEnterprise'");
    view = finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
    target.searchVoiceBtn = finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_right_text is sent to onViewClicked as well, but that method's switch has no case for
    // this id, so a click on it does nothing.
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrWrapLayout = finder.castView(finder.findRequiredView(source, R.id.scr_WrapLayout, "field 'scrWrapLayout'"), R.id.scr_WrapLayout, "field 'scrWrapLayout'");
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.titleBackIv = null;
    target.titleCenterText = null;
    target.searchBtn = null;
    target.recyclerViewEnterprise = null;
    target.chooseAllImg = null;
    target.chosed = null;
    target.chooseAllLl = null;
    target.chosedCount = null;
    target.sure = null;
    target.wrapEnterprise = null;
    target.searchVoiceBtn = null;
    target.titleRightText = null;
    target.scrWrapLayout = null;
  }
}
