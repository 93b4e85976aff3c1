/*
 * Connects SearchCarListActivity to the views of its layout. bind looks up every required id in
 * source, casts the found view to the type of the matching activity field and stores it. For seven
 * of the ids it also installs a click listener that forwards to the activity's single
 * onViewClicked handler. unbind reverses this by setting every one of those fields back to null.
 * The fields are usable only between a bind and the following unbind, and bind has to run once the
 * layout is in place, because a missing id stops the binding.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar;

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

public class SearchCarListActivity$$ViewBinder<T extends SearchCarListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception built from the quoted description when the id is absent
    // from source. A layout that drops any of these ids therefore breaks the whole bind instead of
    // leaving one field null.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    // castView casts to the declared field type, here RecyclerView. If a view's class changes in
    // the layout but the field does not, binding fails at this point.
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.check_car_back, "field 'checkCarBack' and method 'onViewClicked'");
    target.checkCarBack = finder.castView(view, R.id.check_car_back, "field 'checkCarBack'");
    // DebouncingOnClickListener lets one click through and ignores further debounced clicks until
    // the main thread has run again. A fast double tap on back or search therefore acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // All seven listeners call the same onViewClicked, which tells the buttons apart by
        // view.getId(), so a new clickable id also needs a case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
    target.searchVoiceBtn = finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure' and method 'onViewClicked'");
    target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_img, "field 'areaImg'");
    target.areaImg = finder.castView(view, R.id.area_img, "field 'areaImg'");
    view = finder.findRequiredView(source, R.id.area_text, "field 'areaText'");
    target.areaText = finder.castView(view, R.id.area_text, "field 'areaText'");
    // The area, company and status containers take the clicks, while their image and text children
    // are bound without listeners so the activity can restyle them to show the chosen filter.
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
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
      public void doClick(
        android.view.View p0
      ) {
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
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_count, "field 'vehicleCount'");
    target.vehicleCount = finder.castView(view, R.id.vehicle_count, "field 'vehicleCount'");
    // searchBtn is an EditText bound for its text and focus, with no click listener here; a search
    // is started from button_sure.
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.search_listview, "field 'searchListview'");
    target.searchListview = finder.castView(view, R.id.search_listview, "field 'searchListview'");
    view = finder.findRequiredView(source, R.id.search_history, "field 'searchHistory'");
    target.searchHistory = finder.castView(view, R.id.search_history, "field 'searchHistory'");
    view = finder.findRequiredView(source, R.id.search_history_clean, "field 'searchHistoryClean' and method 'onViewClicked'");
    target.searchHistoryClean = finder.castView(view, R.id.search_history_clean, "field 'searchHistoryClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_car_list_sv, "field 'searchCarListSv'");
    target.searchCarListSv = finder.castView(view, R.id.search_car_list_sv, "field 'searchCarListSv'");
  }

  @Override
  public void unbind(T target) {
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
    target.searchCarListSv = null;
  }
}
