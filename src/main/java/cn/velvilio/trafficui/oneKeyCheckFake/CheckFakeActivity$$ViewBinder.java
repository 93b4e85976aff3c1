/*
 * Attaches the activity's layout views to its fields by resource id and sends clicks on seven of
 * them to one handler, onViewClicked, which tells them apart by view id. Each lookup is required,
 * so bind fails with the quoted field description when an id is absent. Each found view is then
 * cast to the field's declared type. Clickable views get a debouncing listener, which blocks
 * further clicks until the main thread re-enables them. unbind clears the same fifteen fields.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

import com.amap.api.maps.MapView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class CheckFakeActivity$$ViewBinder<T extends CheckFakeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its view
    // is found and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
    target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.main_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.main_map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.location_fixed, "field 'locationFixed'");
    target.locationFixed = finder.castView(view, R.id.location_fixed, "field 'locationFixed'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of the id.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    // Forwards the clicked view unchanged; onViewClicked relies on its id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_address, "field 'searchAddress' and method 'onViewClicked'");
    target.searchAddress = finder.castView(view, R.id.search_address, "field 'searchAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The blink switch also gets a checked-change listener in initView, so a tap reaches both that
    // listener and this click listener.
    view = finder.findRequiredView(source, R.id.switch_blink, "field 'switchBlink' and method 'onViewClicked'");
    target.switchBlink = finder.castView(view, R.id.switch_blink, "field 'switchBlink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The switch container and range label are bound for later use only and get no listener here.
    view = finder.findRequiredView(source, R.id.layout_switch, "field 'layoutSwitch'");
    target.layoutSwitch = finder.castView(view, R.id.layout_switch, "field 'layoutSwitch'");
    view = finder.findRequiredView(source, R.id.tv_range, "field 'tvRange'");
    target.tvRange = finder.castView(view, R.id.tv_range, "field 'tvRange'");
    view = finder.findRequiredView(source, R.id.verticalSeekbar, "field 'verticalSeekbar'");
    target.verticalSeekbar = finder.castView(view, R.id.verticalSeekbar, "field 'verticalSeekbar'");
    // The location button is a TextView yet is clickable through this listener; it recentres the
    // map in onViewClicked.
    view = finder.findRequiredView(source, R.id.location_user, "field 'locationUser' and method 'onViewClicked'");
    target.locationUser = finder.castView(view, R.id.location_user, "field 'locationUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three colour switches forwards to the same handler, which keeps them mutually
    // exclusive.
    view = finder.findRequiredView(source, R.id.switch_green, "field 'switchGreen' and method 'onViewClicked'");
    target.switchGreen = finder.castView(view, R.id.switch_green, "field 'switchGreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_yellow, "field 'switchYellow' and method 'onViewClicked'");
    target.switchYellow = finder.castView(view, R.id.switch_yellow, "field 'switchYellow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_red, "field 'switchRed' and method 'onViewClicked'");
    target.switchRed = finder.castView(view, R.id.switch_red, "field 'switchRed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleCenterText = null;
    target.titleRightText = null;
    target.mMapView = null;
    target.locationFixed = null;
    target.address = null;
    target.titleBackIv = null;
    target.searchAddress = null;
    target.switchBlink = null;
    target.layoutSwitch = null;
    target.tvRange = null;
    target.verticalSeekbar = null;
    target.locationUser = null;
    target.switchGreen = null;
    target.switchYellow = null;
    target.switchRed = null;
  }
}
