package cn.velvilio.utils;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Sets up a RecyclerView with its layout manager and adapter. Pass nested = true for a list that
 * sits inside a scrolling parent: it then leaves the scrolling to that parent.
 */
public class RecyclerViewUtil {

    public static void init(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView, RecyclerView.Adapter adapter, boolean nested) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(!nested);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Also binds the adapter to the list, so the adapter can look up its row views
     * (getViewByPosition).
     */
    public static void initAndBind(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView, BaseQuickAdapter adapter, boolean nested) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(!nested);
        adapter.bindToRecyclerView(recyclerView);
    }
}
