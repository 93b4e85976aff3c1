/*
 * Covers the FrameLayout's content with a centered panel for the loading, empty, error and
 * no-network states, and hides it again on showContent. The panel is built on the first show call
 * and reused after that. A single click listener on the panel dispatches by the current state:
 * retry in the error state, refresh in the empty and no-network states.
 */
package com.prinenor.stateviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 状态布局：加载中、空数据、出错、无网络时在内容上面盖一层提示，showContent时撤掉
 */
public class StateView extends FrameLayout {

    /**
     * State codes; only CONTENT means the panel is hidden, and isShowContent tests for it.
     */
    private static final int CONTENT = 0;
    private static final int LOADING = 1;
    private static final int EMPTY = 2;
    private static final int ERROR = 3;
    private static final int NO_NET = 4;

    private int state = CONTENT;
    private LinearLayout stateLayout;
    private ProgressBar progressBar;
    private TextView stateText;
    private OnClickListener onRetryClickListener;
    private OnClickListener onRefreshClickListener;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        show(LOADING, "加载中...", 0);
    }

    public void showEmpty() {
        showEmpty(null, 0);
    }

    public void showEmpty(String msg, int imgRes) {
        show(EMPTY, msg != null ? msg : "暂无数据", imgRes);
    }

    public void showError(String msg, int imgRes) {
        show(ERROR, msg != null ? msg : "加载失败", imgRes);
    }

    public void showNoNet() {
        show(NO_NET, "网络不可用，点击刷新", 0);
    }

    public void showContent() {
        state = CONTENT;
        // The panel does not exist until the first show call, so there may be nothing to hide.
        if (stateLayout != null) {
            stateLayout.setVisibility(GONE);
        }
    }

    public boolean isShowContent() {
        return state == CONTENT;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        onRetryClickListener = listener;
    }

    public void setOnRefreshClickListener(OnClickListener listener) {
        onRefreshClickListener = listener;
    }

    /**
     * Every public show method goes through here. It records the state before the click handler
     * can read it, shows the spinner only while loading, and puts imgRes above the text; 0 removes
     * an image left from an earlier state.
     */
    private void show(int newState, String text, int imgRes) {
        state = newState;
        if (stateLayout == null) {
            createStateLayout();
        }
        progressBar.setVisibility(newState == LOADING ? VISIBLE : GONE);
        stateText.setText(text);
        stateText.setCompoundDrawablesWithIntrinsicBounds(0, imgRes, 0, 0);
        stateLayout.setVisibility(VISIBLE);
        // 盖在内容的最上层
        stateLayout.bringToFront();
    }

    private void createStateLayout() {
        Context context = getContext();
        stateLayout = new LinearLayout(context);
        stateLayout.setOrientation(LinearLayout.VERTICAL);
        stateLayout.setGravity(Gravity.CENTER);
        stateLayout.setBackgroundColor(Color.WHITE);
        // Clickable so that taps on the panel are consumed instead of reaching the content beneath
        // it.
        stateLayout.setClickable(true);
        stateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickListener listener = null;
                // Loading matches no branch, so taps while loading do nothing; a listener that was
                // never set is skipped as well.
                if (state == ERROR) {
                    listener = onRetryClickListener;
                } else if (state == EMPTY || state == NO_NET) {
                    listener = onRefreshClickListener;
                }
                if (listener != null) {
                    // The StateView itself, not the panel, is passed as the clicked view.
                    listener.onClick(StateView.this);
                }
            }
        });
        progressBar = new ProgressBar(context);
        stateLayout.addView(progressBar);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setTextColor(Color.GRAY);
        stateText.setTextSize(14);
        stateLayout.addView(stateText);
        // MATCH_PARENT so that the panel covers the whole content area.
        addView(stateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
