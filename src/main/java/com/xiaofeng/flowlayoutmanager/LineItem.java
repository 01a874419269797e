package com.xiaofeng.flowlayoutmanager;

public class LineItem {
    public int index;
    public ItemAttrs attrs;

    /**
     * The copy gets its own ItemAttrs, so edits to it do not reach the source.
     */
    public static LineItem copy(LineItem lineItem) {
        LineItem target = new LineItem();
        target.index = lineItem.index;
        target.attrs = ItemAttrs.copy(lineItem.attrs);
        return target;
    }

    /**
     * The given attrs are shared, not copied, and index stays 0.
     */
    public static LineItem fromAttrs(ItemAttrs itemAttrs) {
        LineItem target = new LineItem();
        target.attrs = itemAttrs;
        return target;
    }
}
