// Replaces BaseRecyclerViewAdapterHelper 2.9's MultiItemEntity (not served by any registry here):
// an item that names its own view type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
