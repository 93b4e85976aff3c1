/*
 * Connects each view field of ConsumptivePointDetailActivity to its view in the layout, and
 * releases them again. bind looks up each id in source through the ButterKnife Finder, which fails
 * with the quoted field description when a required view is missing. castView then converts the
 * view to the field's declared type. unbind sets the same sixteen fields back to null. The id,
 * field name and type on each line must match the @Bind declarations in the activity, or binding
 * fails.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velvilio.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The type parameter lets one binder serve the activity and any subclass of it.
 */
public class ConsumptivePointDetailActivity$$ViewBinder<T extends ConsumptivePointDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the views are searched in; each lookup throws if its id is absent, so
     * the layout must contain all sixteen ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // titleBackIv is declared as RelativeLayout even though its name ends in Iv; the cast
        // follows the declared type, not the name.
        target.titleBackIv = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleCenterText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        target.consumptiveCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_count_tv, "field 'consumptiveCountTv'"), R.id.consumptive_count_tv, "field 'consumptiveCountTv'");
        target.consumptiveTypeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_type_tv, "field 'consumptiveTypeTv'"), R.id.consumptive_type_tv, "field 'consumptiveTypeTv'");
        target.consumptiveTypeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_type_iv, "field 'consumptiveTypeIv'"), R.id.consumptive_type_iv, "field 'consumptiveTypeIv'");
        target.consumptiveNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_name_tv, "field 'consumptiveNameTv'"), R.id.consumptive_name_tv, "field 'consumptiveNameTv'");
        target.consumptiveLocationIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_location_iv, "field 'consumptiveLocationIv'"), R.id.consumptive_location_iv, "field 'consumptiveLocationIv'");
        target.consumptiveLocationTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_location_tv, "field 'consumptiveLocationTv'"), R.id.consumptive_location_tv, "field 'consumptiveLocationTv'");
        target.consumptiveVehicleCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_vehicle_count_tv, "field 'consumptiveVehicleCountTv'"), R.id.consumptive_vehicle_count_tv, "field 'consumptiveVehicleCountTv'");
        target.consumptiveCountNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_count_number_tv, "field 'consumptiveCountNumberTv'"), R.id.consumptive_count_number_tv, "field 'consumptiveCountNumberTv'");
        target.consumptiveSiteCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consumptive_site_count_tv, "field 'consumptiveSiteCountTv'"), R.id.consumptive_site_count_tv, "field 'consumptiveSiteCountTv'");
        target.belongAreaTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.belong_area_tv, "field 'belongAreaTv'"), R.id.belong_area_tv, "field 'belongAreaTv'");
        target.startConsumptiveTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.start_consumptive_time_tv, "field 'startConsumptiveTimeTv'"), R.id.start_consumptive_time_tv, "field 'startConsumptiveTimeTv'");
        target.newConsumptiveTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_consumptive_time_tv, "field 'newConsumptiveTimeTv'"), R.id.new_consumptive_time_tv, "field 'newConsumptiveTimeTv'");
        // The view must be a LineChart for this cast to succeed; the activity draws the daily cube
        // series into it.
        target.lineChar = (LineChart) finder.castView((View) finder.findRequiredView(source, R.id.line_char, "field 'lineChar'"), R.id.line_char, "field 'lineChar'");
        // This RecyclerView shows the company names the activity loads.
        target.listView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    }

    /**
     * Clears every bound field so the target stops holding views after unbinding; reading a field
     * afterwards yields null.
     */
    @Override
    public void unbind(T target) {
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.consumptiveCountTv = null;
        target.consumptiveTypeTv = null;
        target.consumptiveTypeIv = null;
        target.consumptiveNameTv = null;
        target.consumptiveLocationIv = null;
        target.consumptiveLocationTv = null;
        target.consumptiveVehicleCountTv = null;
        target.consumptiveCountNumberTv = null;
        target.consumptiveSiteCountTv = null;
        target.belongAreaTv = null;
        target.startConsumptiveTimeTv = null;
        target.newConsumptiveTimeTv = null;
        target.lineChar = null;
        target.listView = null;
    }
}
