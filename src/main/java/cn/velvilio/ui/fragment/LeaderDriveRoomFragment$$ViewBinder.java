/*
 * Copies the views that LeaderDriveRoomFragment needs from its inflated layout into the fragment's
 * fields, and clears them again. bind looks up each id in turn with findRequiredView, casts it to
 * the field's type with castView and writes it straight into the target. unbind nulls the same
 * eighteen fields. The fragment drives the pair through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package cn.velvilio.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.velvilio.R;

/**
 * The fields are written directly, so they must stay non-private in the fragment, which shares
 * this package; T lets the same binder serve subclasses of the fragment.
 */
public class LeaderDriveRoomFragment$$ViewBinder<T extends cn.velvilio.ui.fragment.LeaderDriveRoomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_temperature, "field 'tvTemperature'");
    target.tvTemperature = finder.castView(view, R.id.tv_temperature, "field 'tvTemperature'");
    // temperature is an ImageView with its own id, separate from the tvTemperature text view bound
    // just above.
    view = finder.findRequiredView(source, R.id.temperature, "field 'temperature'");
    target.temperature = finder.castView(view, R.id.temperature, "field 'temperature'");
    view = finder.findRequiredView(source, R.id.tv_window_direction, "field 'tvWindowDirection'");
    target.tvWindowDirection = finder.castView(view, R.id.tv_window_direction, "field 'tvWindowDirection'");
    view = finder.findRequiredView(source, R.id.tv_window_power, "field 'tvWindowPower'");
    target.tvWindowPower = finder.castView(view, R.id.tv_window_power, "field 'tvWindowPower'");
    view = finder.findRequiredView(source, R.id.tv_humidity, "field 'tvHumidity'");
    target.tvHumidity = finder.castView(view, R.id.tv_humidity, "field 'tvHumidity'");
    view = finder.findRequiredView(source, R.id.tv_once_week, "field 'tvOnceWeek'");
    target.tvOnceWeek = finder.castView(view, R.id.tv_once_week, "field 'tvOnceWeek'");
    view = finder.findRequiredView(source, R.id.iv_once_weather, "field 'ivOnceWeather'");
    target.ivOnceWeather = finder.castView(view, R.id.iv_once_weather, "field 'ivOnceWeather'");
    view = finder.findRequiredView(source, R.id.tv_once_temperature, "field 'tvOnceTemperature'");
    target.tvOnceTemperature = finder.castView(view, R.id.tv_once_temperature, "field 'tvOnceTemperature'");
    view = finder.findRequiredView(source, R.id.tv_second_week, "field 'tvSecondWeek'");
    target.tvSecondWeek = finder.castView(view, R.id.tv_second_week, "field 'tvSecondWeek'");
    view = finder.findRequiredView(source, R.id.iv_second_weather, "field 'ivSecondWeather'");
    target.ivSecondWeather = finder.castView(view, R.id.iv_second_weather, "field 'ivSecondWeather'");
    view = finder.findRequiredView(source, R.id.tv_second_temperature, "field 'tvSecondTemperature'");
    target.tvSecondTemperature = finder.castView(view, R.id.tv_second_temperature, "field 'tvSecondTemperature'");
    view = finder.findRequiredView(source, R.id.tv_third_week, "field 'tvThirdWeek'");
    target.tvThirdWeek = finder.castView(view, R.id.tv_third_week, "field 'tvThirdWeek'");
    view = finder.findRequiredView(source, R.id.iv_third_weather, "field 'ivThirdWeather'");
    target.ivThirdWeather = finder.castView(view, R.id.iv_third_weather, "field 'ivThirdWeather'");
    view = finder.findRequiredView(source, R.id.tv_third_temperature, "field 'tvThirdTemperature'");
    target.tvThirdTemperature = finder.castView(view, R.id.tv_third_temperature, "field 'tvThirdTemperature'");
    // recycler holds the menu grid that the fragment's initRv configures with a grid layout
    // manager and adapter.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvTime = null;
    target.tvCity = null;
    target.tvTemperature = null;
    target.temperature = null;
    target.tvWindowDirection = null;
    target.tvWindowPower = null;
    target.tvHumidity = null;
    target.tvOnceWeek = null;
    target.ivOnceWeather = null;
    target.tvOnceTemperature = null;
    target.tvSecondWeek = null;
    target.ivSecondWeather = null;
    target.tvSecondTemperature = null;
    target.tvThirdWeek = null;
    target.ivThirdWeather = null;
    target.tvThirdTemperature = null;
    target.recycler = null;
  }
}
