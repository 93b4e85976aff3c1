/*
 * Gives every RecyclerView item the same inset on all four sides, so items that sit next to each
 * other end up separated by twice the offset.
 */
package cn.velvilio.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mOffset;

    public OffsetDecoration(int offset) {
        super();
        mOffset = offset;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.left = mOffset;
        rect.right = mOffset;
        rect.bottom = mOffset;
        rect.top = mOffset;
    }
}
