/*
 * Binds the location-picker screen's views into the target activity's fields. It also routes
 * clicks on three of those views into the activity's single click handler. bind looks up every
 * view by its resource id, casts it to the field's type and stores it, and attaches click
 * listeners where needed. unbind sets the same ten fields back to null.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

public class CaseAddressActivity$$ViewBinder<T extends CaseAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description string when the id is not in
    // the inflated layout, so a renamed or removed view stops binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // DebouncingOnClickListener drops rapid repeat clicks. The left title, voice icon and right
    // title all forward to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.searchEt = finder.castView(finder.findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.voice_search_img, "field 'voiceSearchImg' and method 'onViewClicked'");
    target.voiceSearchImg = finder.castView(view, R.id.voice_search_img, "field 'voiceSearchImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.map = finder.castView(finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.errorTv = finder.castView(finder.findRequiredView(source, R.id.error_tv, "field 'errorTv'"), R.id.error_tv, "field 'errorTv'");
    target.poiRv = finder.castView(finder.findRequiredView(source, R.id.poi_rv, "field 'poiRv'"), R.id.poi_rv, "field 'poiRv'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views themselves.
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.separateLine = null;
    target.searchEt = null;
    target.voiceSearchImg = null;
    target.map = null;
    target.recyclerView = null;
    target.errorTv = null;
    target.poiRv = null;
    target.titleRightText = null;
  }
}
