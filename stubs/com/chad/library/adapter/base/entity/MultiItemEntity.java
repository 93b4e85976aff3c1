// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served on the reachable registries; 3.x is AndroidX):
// an item that tells BaseMultiItemQuickAdapter which layout it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
