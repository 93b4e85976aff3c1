/*
 * Shows a list of strings in a centred XPopup dialog, built with a BaseQuickAdapter in onCreate
 * from the list passed to the constructor. setOnSelectListener returns the popup, so it can be
 * chained before showing; the listener is optional.
 */
package cn.velvilio.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velvilio.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * A centred list of strings; tapping a row closes the popup and reports its position and text.
 */
public class PopupCenterListUtil extends CenterPopupView {

    private List<String> data;
    private OnSelectListener selectListener;

    public PopupCenterListUtil(@NonNull Context context, List<String> data) {
        super(context);
        this.data = data;
    }

    public PopupCenterListUtil setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the RecyclerView with id popup_list that onCreate looks up.
        return R.layout.popup_center_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = getPopupImplView().findViewById(R.id.popup_list);
        // The click position indexes data directly, so rows must follow data's order.
        ListAdapter adapter = new ListAdapter(R.layout.item_popup_center_list, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is dismissed before the listener runs, and with no listener a tap only
                // closes it.
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position, data.get(position));
                }
            }
        });
        // Passing nested false leaves nested scrolling on, so the list scrolls by itself inside
        // the popup.
        RecyclerViewUtil.init(new LinearLayoutManager(getContext()), recyclerView, adapter, false);
    }

    private static class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        ListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.popup_item_text, item);
        }
    }
}
