package com.xiaofeng.flowlayoutmanager;

public class ItemAttrs {
    public Alignment alignment = Alignment.LEFT;
    public int offset = 0;

    /**
     * Returns a new instance with the same alignment and offset; the source is left unchanged.
     */
    public static ItemAttrs copy(ItemAttrs itemAttrs) {
        ItemAttrs target = new ItemAttrs();
        target.alignment = itemAttrs.alignment;
        target.offset = itemAttrs.offset;
        return target;
    }
}
