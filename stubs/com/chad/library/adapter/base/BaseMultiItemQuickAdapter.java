// Replaces BaseRecyclerViewAdapterHelper 2.9's BaseMultiItemQuickAdapter (not served by any registry
// here): each item's getItemType() picks the layout registered for it with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts.get(viewType, 0);
        // An item type with no registered layout throws here at once; the library instead passes a
        // placeholder id to inflate, which fails there with a resource-not-found error.
        if (layout == 0) {
            throw new IllegalStateException("no layout for item type " + viewType + "; call addItemType");
        }
        return createBaseViewHolder(parent, layout);
    }
}
