/*
 * Connects the views of the consumptive-point list screen to the activity's fields and click
 * handler. bind resolves each view from the source by resource id through the ButterKnife finder,
 * casts it to the field's type and stores it on the target. Six of those views also get a
 * DebouncingOnClickListener that forwards the click to the target's onViewClicked(View). unbind
 * sets every field that bind assigned back to null, so the fields hold views only between the two
 * calls.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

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
 * Typed on T so the same binder serves the activity or any subclass of it. The fields it writes
 * must stay non-private, because it assigns them directly.
 */
public class SearchConsumptivePointListActivity$$ViewBinder<T extends SearchConsumptivePointListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids fails here with an
     * exception naming the field instead of leaving the field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        // The view is looked up once into the shared local and used for both the field cast and
        // the listener. The local is then overwritten for each clickable view below.
        View view = (View) finder.findRequiredView(source, R.id.check_site_back, "field 'checkSiteBack' and method 'onViewClicked'");
        target.checkSiteBack = (TextView) finder.castView(view, R.id.check_site_back, "field 'checkSiteBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The debouncing listener drops a click that comes too soon after another
                // debounced click, so a double tap runs the handler once.
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
        target.searchVoiceBtn = (ImageView) finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure' and method 'onViewClicked'");
        target.buttonSure = (TextView) finder.castView(view, R.id.button_sure, "field 'buttonSure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views without a click handler use the shorter form, which casts the looked-up view
        // inline.
        target.areaImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.area_img, "field 'areaImg'"), R.id.area_img, "field 'areaImg'");
        target.areaText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.area_text, "field 'areaText'"), R.id.area_text, "field 'areaText'");
        view = (View) finder.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
        target.area = (LinearLayout) finder.castView(view, R.id.area, "field 'area'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.searchBtn = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'"), R.id.search_btn, "field 'searchBtn'");
        target.searchListview = (SearchListView) finder.castView((View) finder.findRequiredView(source, R.id.search_listview, "field 'searchListview'"), R.id.search_listview, "field 'searchListview'");
        target.searchHistory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_history, "field 'searchHistory'"), R.id.search_history, "field 'searchHistory'");
        // search_history_clean is bound to both onViewClicked overloads, as the description string
        // records, so a single listener calls them in turn.
        view = (View) finder.findRequiredView(source, R.id.search_history_clean, "field 'searchHistoryClean', method 'onViewClicked', and method 'onViewClicked'");
        target.searchHistoryClean = (TextView) finder.castView(view, R.id.search_history_clean, "field 'searchHistoryClean'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The View overload runs first and clears the history. The no-argument overload is
                // then called for the same click.
                target.onViewClicked(v);
                target.onViewClicked();
            }
        });

        target.typeImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.type_img, "field 'typeImg'"), R.id.type_img, "field 'typeImg'");
        target.typeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_text, "field 'typeText'"), R.id.type_text, "field 'typeText'");
        view = (View) finder.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = (LinearLayout) finder.castView(view, R.id.type, "field 'type'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.workSiteCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_site_count, "field 'workSiteCount'"), R.id.work_site_count, "field 'workSiteCount'");
        target.searchConsumptivePointSv = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.search_consumptive_point_sv, "field 'searchConsumptivePointSv'"), R.id.search_consumptive_point_sv, "field 'searchConsumptivePointSv'");
    }

    /**
     * Clears only the field references. The click listeners set in bind stay attached to the
     * views.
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
        target.searchConsumptivePointSv = null;
    }
}
