/*
 * A centered popup that lists strings as checkboxes with a search box and returns the checked
 * titles on submit. Each string is wrapped in an Item whose checked flag is the only selection
 * state: checkbox clicks in the adapter write it, filtering only swaps which Item objects are
 * displayed, so checks survive any search. Submit walks the full data list, not the filtered one.
 * reset and updateSelectStatus change the flags from outside and refresh the list.
 */
package cn.velvilio.platform.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;

import cn.velvilio.R;
import cn.velvilio.callback.OneCallback;
import cn.velvilio.databinding.PopupMultiSelectBinding;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class   MultiSelectPopup extends CenterPopupView {

    private OneCallback<List<String>> callback;
    /**
     * Full item list; filtered lists hold these same Item objects, so a check made while filtered
     * lands here.
     */
    private List<Item> data = new ArrayList<>();
    private final ListAdapter listAdapter = new ListAdapter(R.layout.list_item_multi_select);
    private PopupMultiSelectBinding binding;

    public MultiSelectPopup(@NonNull Context context, List<String> strings, OneCallback<List<String>> callback) {
        super(context);
        // A null or empty input leaves data empty, and onCreate then attaches no search listener.
        if (strings != null && strings.size() > 0) {
            for (String s : strings) {
                data.add(new Item(s));
            }
        }
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(getContext()), binding.listView, listAdapter, false);
        listAdapter.setNewData(data);
        if (data != null && data.size() > 0) {
            binding.searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Substring match is case-sensitive: with Red, Green and Blue, typing re keeps
                    // only Green. An empty query matches every item, which restores the full list.
                    List<Item> filteredList = new ArrayList<>();
                    for (Item item : data) {
                        if (item.title.contains(s.toString())) {
                            filteredList.add(item);
                        }
                    }
                    listAdapter.setNewData(filteredList);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }


        // Dismisses first, then reports checked titles in their original list order; duplicate
        // strings are separate items and can appear twice.
        binding.submit.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                List<String> result = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    for (Item item : data) {
                        if (item.checked) {
                            result.add(item.title);
                        }
                    }
                }
                callback.onCall(result);
            }
        });
    }

    /**
     * Works only after onCreate has bound the view; clearing the search text fires the watcher
     * with an empty query, and then the flags are cleared and the full list shown.
     */
    public void reset() {
        if (binding != null && data != null && data.size() > 0) {
            binding.searchEdit.setText("");
            for (Item item : data) {
                item.checked = false;
            }
            listAdapter.setNewData(data);
        }
    }

    /**
     * Matches by title equality, so items not named in selectedItem become unchecked; selectedItem
     * must not be null. The refresh applies to whichever list the adapter currently shows.
     */
    public void updateSelectStatus(List<String> selectedItem) {
        for (Item item : data) {
            item.checked = selectedItem.contains(item.title);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_multi_select;
    }

    private static class Item {
        public Item(String title) {
            this.title = title;
        }

        public boolean checked;
        public String title;
    }

    private static class ListAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {
            CheckBox checkBox = helper.getView(R.id.checkBox);
            checkBox.setText(item.title);
            checkBox.setChecked(item.checked);
            checkBox.setOnClickListener(v -> {
                item.checked = checkBox.isChecked();
            });
        }
    }
}
