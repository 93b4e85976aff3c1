/*
 * Looks up each required view of the heat-map detail layout by id in the source, casts it to the
 * type of the matching field and stores it on the target. The two back views and the two tab
 * labels tv_veh and tv_veh_sta also get a click listener that forwards to the target's
 * onViewClicked. unbind clears the same thirteen fields that bind sets, so the activity stops
 * holding views once it is unbound.
 */
package cn.velvilio.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * Typed to HeatMapDetailActivity or a subclass because it writes that activity's package-private
 * fields and calls its onViewClicked directly.
 */
public class HeatMapDetailActivity$$ViewBinder<T extends HeatMapDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which fails with the quoted description naming the
   * field (and method) when the id is absent from the layout, rather than leaving a null field
   * behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the four views that need both a field and a listener, so the found instance is
    // first cast into the field and then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'titleLeftImage' and method 'onViewClicked'");
    target.titleLeftImage = finder.castView(view, R.id.title_left_image, "field 'titleLeftImage'");
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenter = finder.castView(finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'"), R.id.title_center, "field 'titleCenter'");
    target.titleRightText = finder.castView(finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'"), R.id.title_right_text, "field 'titleRightText'");
    target.titleRightImage = finder.castView(finder.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage'"), R.id.title_right_image, "field 'titleRightImage'");
    // separateLine is declared as a plain View, so it is stored without castView.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.layoutTitle = finder.castView(finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_veh, "field 'tvVeh' and method 'onViewClicked'");
    target.tvVeh = finder.castView(view, R.id.tv_veh, "field 'tvVeh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_veh_sta, "field 'tvVehSta' and method 'onViewClicked'");
    target.tvVehSta = finder.castView(view, R.id.tv_veh_sta, "field 'tvVehSta'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutVehTab = finder.castView(finder.findRequiredView(source, R.id.layout_veh_tab, "field 'layoutVehTab'"), R.id.layout_veh_tab, "field 'layoutVehTab'");
    target.recyclerVeh = finder.castView(finder.findRequiredView(source, R.id.recycler_veh, "field 'recyclerVeh'"), R.id.recycler_veh, "field 'recyclerVeh'");
    target.layoutVehStaTab = finder.castView(finder.findRequiredView(source, R.id.layout_veh_sta_tab, "field 'layoutVehStaTab'"), R.id.layout_veh_sta_tab, "field 'layoutVehStaTab'");
    target.recyclerVehSta = finder.castView(finder.findRequiredView(source, R.id.recycler_veh_sta, "field 'recyclerVehSta'"), R.id.recycler_veh_sta, "field 'recyclerVehSta'");
  }

  /**
   * After this runs, any access to these fields from the activity sees null, so it must only be
   * called once the views are no longer used.
   */
  @Override
  public void unbind(T target) {
    target.titleLeftImage = null;
    target.titleLeftText = null;
    target.titleCenter = null;
    target.titleRightText = null;
    target.titleRightImage = null;
    target.separateLine = null;
    target.layoutTitle = null;
    target.tvVeh = null;
    target.tvVehSta = null;
    target.layoutVehTab = null;
    target.recyclerVeh = null;
    target.layoutVehStaTab = null;
    target.recyclerVehSta = null;
  }
}
