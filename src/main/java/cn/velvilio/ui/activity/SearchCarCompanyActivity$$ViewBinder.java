/*
 * Connects the search-and-select activity's layout to its fields and click handler. bind looks up
 * each required view by id in the source, casts it to the declared field type and stores it on the
 * target. The back button, select-all row, confirm button, voice button and right title text each
 * get a debouncing click listener that forwards to onViewClicked. unbind nulls the eleven view
 * fields. bind has to run before the activity reads any of these fields.
 */
package cn.velvilio.ui.activity;

import am.widget.wraplayout.WrapLayout;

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

public class SearchCarCompanyActivity$$ViewBinder<T extends SearchCarCompanyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so a click listener always attaches to the view
        // just stored on the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = (RelativeLayout) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // finished, so a double tap does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'");
        target.titleCenterText = (TextView) finder.castView(view, R.id.title_center_text, "field 'titleCenterText'");
        view = (View) finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
        // The cast follows the field's type, so this id has to be an EditText in the layout or
        // castView fails with this description.
        target.searchBtn = (EditText) finder.castView(view, R.id.search_btn, "field 'searchBtn'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view_enterprise, "field 'recyclerViewEnterprise'");
        target.recyclerViewEnterprise = (RecyclerView) finder.castView(view, R.id.recycler_view_enterprise, "field 'recyclerViewEnterprise'");
        view = (View) finder.findRequiredView(source, R.id.choose_all_img, "field 'chooseAllImg'");
        target.chooseAllImg = (ImageView) finder.castView(view, R.id.choose_all_img, "field 'chooseAllImg'");
        view = (View) finder.findRequiredView(source, R.id.chosed, "field 'chosed'");
        target.chosed = (TextView) finder.castView(view, R.id.chosed, "field 'chosed'");
        view = (View) finder.findRequiredView(source, R.id.choose_all_ll, "field 'chooseAllLl' and method 'onViewClicked'");
        target.chooseAllLl = (LinearLayout) finder.castView(view, R.id.choose_all_ll, "field 'chooseAllLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.chosed_count, "field 'chosedCount'");
        target.chosedCount = (TextView) finder.castView(view, R.id.chosed_count, "field 'chosedCount'");
        view = (View) finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = (TextView) finder.castView(view, R.id.sure, "field 'sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.wrap_enterprise, "field 'wrapEnterprise'");
        target.wrapEnterprise = (WrapLayout) finder.castView(view, R.id.wrap_enterprise, "field 'wrapEnterprise'");
        view = (View) finder.findRequiredView(source, R.id.search_voice_btn, "field 'searchVoiceBtn' and method 'onViewClicked'");
        target.searchVoiceBtn = (ImageView) finder.castView(view, R.id.search_voice_btn, "field 'searchVoiceBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view only needs a listener, because the target keeps no field for it, and so unbind
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.title_right_text, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.searchBtn = null;
        target.recyclerViewEnterprise = null;
        target.chooseAllImg = null;
        target.chosed = null;
        target.chooseAllLl = null;
        target.chosedCount = null;
        target.sure = null;
        target.wrapEnterprise = null;
        target.searchVoiceBtn = null;
    }
}
