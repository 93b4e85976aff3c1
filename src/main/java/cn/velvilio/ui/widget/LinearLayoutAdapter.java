/*
 * Base for the cell providers of ListLinearLayout: holds the item list and reports its size, and
 * leaves building each cell's view to subclasses.
 */
package cn.velvilio.ui.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the cells of a ListLinearLayout: one view per data item.
 */
public abstract class LinearLayoutAdapter<T> {

    private int layoutId;
    private List<T> data;

    public LinearLayoutAdapter(int layoutId) {
        this(layoutId, new ArrayList<T>());
    }

    public LinearLayoutAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    /**
     * Only stores the list; a ListLinearLayout that is already built keeps its cells until
     * setAdapter is called again.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * A null list counts as empty.
     */
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public abstract View getView(int position);
}
