/*
 * Always measures itself with a very large AT_MOST height, so it lays out every row and takes
 * their full combined height instead of a scrollable window. This suits placing it inside another
 * scrolling container.
 */
package cn.velvilio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SearchListView extends ListView {

    public SearchListView(Context context) {
        super(context);
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 重写 onMeasure 的 View.MeasureSpec.AT_MOST = -0x80000000 小于 0 时，
     * ListView 为自适应的 高度，但会是空白区给占满
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored, while the width spec passes through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                0x1FFFFFFF,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
