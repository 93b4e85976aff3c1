// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served on the reachable registries; 3.x is AndroidX):
// an item whose sub items BaseQuickAdapter.expand/collapse insert and remove.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
