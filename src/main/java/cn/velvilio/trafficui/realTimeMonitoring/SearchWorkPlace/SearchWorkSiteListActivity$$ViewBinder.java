/*
 * Connects a SearchWorkSiteListActivity to its inflated layout. bind finds sixteen views by
 * resource id in the given source, casts each one to its field's type and stores it on the target.
 * Six of those views get click listeners that call the activity's onViewClicked handler. unbind
 * sets the same sixteen fields back to null, so bind must run before the activity touches any of
 * them.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;
import cn.velvilio.ui.widget.SearchListView;

/**
 * The generic bound lets the same binder also serve subclasses of the activity, because every
 * field it writes is declared on SearchWorkSiteListActivity.
 */
public class SearchWorkSiteListActivity$$ViewBinder<T extends SearchWorkSiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the quoted description is used
    // only to name the field in that failure. The single local view variable is reused for every
    // lookup, so each listener must be attached before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.check_site_back, "field 'checkSiteBack' and method 'onViewClicked'");
    target.checkSiteBack = finder.castView(view, R.id.check_site_back, "field 'checkSiteBack'");
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap on the back button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.search_listview, "field 'searchListview'");
    target.searchListview = finder.castView(view, R.id.search_listview, "field 'searchListview'");
    view = finder.findRequiredView(source, R.id.search_history, "field 'searchHistory'");
    target.searchHistory = finder.castView(view, R.id.search_history, "field 'searchHistory'");
    view = finder.findRequiredView(source, R.id.search_history_clean, "field 'searchHistoryClean', method 'onViewClicked', and method 'onViewClicked'");
    target.searchHistoryClean = finder.castView(view, R.id.search_history_clean, "field 'searchHistoryClean'");
    // Two handlers are bound to the clear-history view, and they run in this order: first the View
    // overload, which does the clearing, then the no-argument overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.type_img, "field 'typeImg'");
    target.typeImg = finder.castView(view, R.id.type_img, "field 'typeImg'");
    view = finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.type_text, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.work_site_count, "field 'workSiteCount'");
    target.workSiteCount = finder.castView(view, R.id.work_site_count, "field 'workSiteCount'");
    view = finder.findRequiredView(source, R.id.search_work_site_list_sv, "field 'searchWorkSiteListSv'");
    target.searchWorkSiteListSv = finder.castView(view, R.id.search_work_site_list_sv, "field 'searchWorkSiteListSv'");
  }

  /**
   * Nulling each bound field drops the activity's references to its views; any code that reads one
   * of these fields after this call sees null.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.checkSiteBack = null;
    target.searchVoiceBtn = null;
    target.buttonSure = null;
    target.areaImg = null;
    target.areaText = null;
    target.area = null;
    target.searchBtn = null;
    target.searchListview = null;
    target.searchHistory = null;
    target.searchHistoryClean = null;
    target.typeImg = null;
    target.typeText = null;
    target.type = null;
    target.workSiteCount = null;
    target.searchWorkSiteListSv = null;
  }
}
