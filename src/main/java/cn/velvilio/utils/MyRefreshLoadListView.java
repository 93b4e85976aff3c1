/*
 * Drives paging for a ListView: an idle scroll that leaves the last row visible calls load(),
 * which shows a footer and calls the caller's OnLoadListener. The caller later calls
 * onLoadComplete() to hide the footer and allow the next page.
 */
package cn.velvilio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that asks for the next page when scrolled to its last row. Loading is allowed only
 * after setCanLoadByResult(true), and one load runs at a time until onLoadComplete().
 */
public class MyRefreshLoadListView extends ListView implements AbsListView.OnScrollListener {

    private TextView footerView;
    private OnLoadListener onLoadListener;
    private boolean isLoading;
    private boolean canLoad;

    public interface OnLoadListener {
        void onLoad();
    }

    public MyRefreshLoadListView(Context context) {
        this(context, null);
    }

    public MyRefreshLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = new TextView(context);
        // 12 dp in pixels, e.g. 24 px at density 2.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("正在加载...");
        // The view listens to itself; a caller that sets another scroll listener replaces this one
        // and paging stops.
        setOnScrollListener(this);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public void setCanLoadByResult(boolean canLoad) {
        this.canLoad = canLoad;
    }

    public void onLoadComplete() {
        isLoading = false;
        removeFooterView(footerView);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null
                && getLastVisiblePosition() == getAdapter().getCount() - 1) {
            load();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void load() {
        if (isLoading || !canLoad || onLoadListener == null) {
            return;
        }
        isLoading = true;
        // The footer is added as unselectable; setSelection then scrolls to it so the loading text
        // is in view.
        addFooterView(footerView, null, false);
        setSelection(getAdapter().getCount() - 1);
        onLoadListener.onLoad();
    }
}
