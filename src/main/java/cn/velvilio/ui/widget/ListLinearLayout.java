/*
 * Builds a vertical stack of horizontal rows from a LinearLayoutAdapter, putting item i in row i /
 * mColumn. The setters only store values, so they take effect at the next setAdapter call. That
 * call removes all current children and asks the adapter for every cell again.
 */
package cn.velvilio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays an adapter's cells out as a grid of mColumn equal columns: rows of fixed item height,
 * lineSpacing between rows and rowSpacing between the cells of a row. setAdapter rebuilds it.
 */
public class ListLinearLayout extends LinearLayout {

    private int mColumn = 1;
    private int itemHeight = LayoutParams.WRAP_CONTENT;
    private int lineSpacing;
    private int rowSpacing;

    public ListLinearLayout(Context context) {
        this(context, null);
    }

    public ListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Must be at least 1, since setAdapter takes item indices modulo this value.
     */
    public void setmColumn(int column) {
        this.mColumn = column;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Changes only the left padding and keeps the other three sides.
     */
    public void setPaddingLeft(int paddingLeft) {
        setPadding(paddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setPaddingRight(int paddingRight) {
        setPadding(getPaddingLeft(), getPaddingTop(), paddingRight, getPaddingBottom());
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
    }

    public void setAdapter(LinearLayoutAdapter adapter) {
        removeAllViews();
        LinearLayout row = null;
        // For example, with 5 items in 3 columns, items 0 to 2 form the first row and 3 and 4 the
        // second, which gets lineSpacing above it and leaves its third slot empty.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i % mColumn == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                // weightSum keeps a short last row's cells as wide as the others.
                row.setWeightSum(mColumn);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
                // The first row gets no top margin, so spacing appears only between rows.
                if (i > 0) {
                    rowParams.topMargin = lineSpacing;
                }
                addView(row, rowParams);
            }
            View cell = adapter.getView(i);
            // Zero width with weight 1 splits the row evenly among mColumn slots.
            LayoutParams cellParams = new LayoutParams(0, itemHeight, 1);
            // Cells after the first of a row get rowSpacing on their left, so no gap appears at
            // the row's edges.
            if (i % mColumn != 0) {
                cellParams.leftMargin = rowSpacing;
            }
            row.addView(cell, cellParams);
        }
    }
}
