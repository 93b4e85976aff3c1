/*
 * Finds each required view by resource id in source, casts it to the type of the matching field
 * and stores it on target, so bind must run before the activity reads any of these fields. Three
 * of the views (the voice button, the confirm button and the clear-history text) also get a click
 * listener that passes the clicked view to target.onViewClicked, which tells them apart by id.
 * unbind is the reverse step and sets every bound field back to null.
 */
package cn.velvilio.trafficui.checkEnterprise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;
import cn.velvilio.ui.widget.SearchListView;

public class CheckEnterpriseActivity$$ViewBinder<T extends CheckEnterpriseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when source has no view with this id, and the quoted text names
        // the field in that error; castView then checks the view against the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
        target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        view = finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
        target.searchVoiceBtn = finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
        // The listener is attached to the found view itself, so it is the same object as the
        // field; passing the clicked view lets one handler serve all three clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
        target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
        view = finder.findRequiredView(source, R.id.rl_keyword, "field 'rlKeyword'");
        target.rlKeyword = finder.castView(view, R.id.rl_keyword, "field 'rlKeyword'");
        view = finder.findRequiredView(source, R.id.button_sure, "field 'buttonSure' and method 'onViewClicked'");
        target.buttonSure = finder.castView(view, R.id.button_sure, "field 'buttonSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.search_history, "field 'searchHistory'");
        target.searchHistory = finder.castView(view, R.id.search_history, "field 'searchHistory'");
        view = finder.findRequiredView(source, R.id.search_listview, "field 'searchListview'");
        target.searchListview = finder.castView(view, R.id.search_listview, "field 'searchListview'");
        view = finder.findRequiredView(source, R.id.search_history_clean, "field 'searchHistoryClean' and method 'onViewClicked'");
        target.searchHistoryClean = finder.castView(view, R.id.search_history_clean, "field 'searchHistoryClean'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    /**
     * Clears every field that bind assigned, so target no longer holds these views; any later read
     * of them gives null.
     */
    @Override
    public void unbind(T target) {
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.searchVoiceBtn = null;
        target.searchBtn = null;
        target.rlKeyword = null;
        target.buttonSure = null;
        target.searchHistory = null;
        target.searchListview = null;
        target.searchHistoryClean = null;
        target.recyclerView = null;
    }
}
