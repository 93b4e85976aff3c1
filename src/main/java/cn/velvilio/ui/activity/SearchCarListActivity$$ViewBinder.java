/*
 * Wires the views of SearchCarListActivity: bind looks up each view id in source through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target activity, and
 * unbind drops those twenty references again. Seven of the views also get a
 * DebouncingOnClickListener that forwards taps to the activity's onViewClicked handler, so click
 * handling works as soon as bind returns. bind must run before the activity touches any of these
 * fields, and after unbind they are all null.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;
import cn.velvilio.ui.widget.SearchListView;

public class SearchCarListActivity$$ViewBinder<T extends cn.velvilio.ui.activity.SearchCarListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each pair of lines finds the view and then
    // casts it, and listeners go on the found view.
    View view;
    // findRequiredView throws an error carrying this description when the id is not in source, so
    // every id here must exist in the inflated layout; the string is only used in that message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    // castView checks the view against the field's declared type and reports the same id and
    // description when they do not match.
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.check_car_back, "field 'checkCarBack' and method 'onViewClicked'");
    target.checkCarBack = finder.castView(view, R.id.check_car_back, "field 'checkCarBack'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share the single onViewClicked(View) handler, which switches on the
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
    target.searchVoiceBtn = finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure' and method 'onViewClicked'");
    target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and text inside each filter chip are bound without listeners; only the enclosing
    // layout takes clicks.
    view = finder.findRequiredView(source, R.id.area_img, "field 'areaImg'");
    target.areaImg = finder.castView(view, R.id.area_img, "field 'areaImg'");
    view = finder.findRequiredView(source, R.id.area_text, "field 'areaText'");
    target.areaText = finder.castView(view, R.id.area_text, "field 'areaText'");
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_img, "field 'companyImg'");
    target.companyImg = finder.castView(view, R.id.company_img, "field 'companyImg'");
    view = finder.findRequiredView(source, R.id.company_text, "field 'companyText'");
    target.companyText = finder.castView(view, R.id.company_text, "field 'companyText'");
    view = finder.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.status_img, "field 'statusImg'");
    target.statusImg = finder.castView(view, R.id.status_img, "field 'statusImg'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_count, "field 'vehicleCount'");
    target.vehicleCount = finder.castView(view, R.id.vehicle_count, "field 'vehicleCount'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.search_listview, "field 'searchListview'");
    target.searchListview = finder.castView(view, R.id.search_listview, "field 'searchListview'");
    view = finder.findRequiredView(source, R.id.search_history, "field 'searchHistory'");
    target.searchHistory = finder.castView(view, R.id.search_history, "field 'searchHistory'");
    // search_history_clean is listed under two handler methods, so its listener below calls both
    // of them.
    view = finder.findRequiredView(source, R.id.search_history_clean, "field 'searchHistoryClean', method 'onViewClicked', and method 'onViewClicked'");
    target.searchHistoryClean = finder.castView(view, R.id.search_history_clean, "field 'searchHistoryClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The id-switch handler runs first and clears the history; the no-argument handler runs
        // after it.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_keyword, "field 'rlKeyword'");
    target.rlKeyword = finder.castView(view, R.id.rl_keyword, "field 'rlKeyword'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay on the
    // views themselves.
    target.recyclerView = null;
    target.checkCarBack = null;
    target.searchVoiceBtn = null;
    target.buttonSure = null;
    target.areaImg = null;
    target.areaText = null;
    target.area = null;
    target.companyImg = null;
    target.companyText = null;
    target.company = null;
    target.statusImg = null;
    target.statusText = null;
    target.status = null;
    target.vehicleCount = null;
    target.searchBtn = null;
    target.searchListview = null;
    target.searchHistory = null;
    target.searchHistoryClean = null;
    target.rlKeyword = null;
    target.tvUnit = null;
  }
}
