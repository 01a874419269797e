package com.xiaofeng.flowlayoutmanager;

public class FlowLayoutOptions {
    public Alignment alignment = Alignment.LEFT;
    public int offset = 0;

    /**
     * Returns a new instance with the same alignment and offset; the source is left unchanged.
     */
    public static FlowLayoutOptions copy(FlowLayoutOptions layoutOptions) {
        FlowLayoutOptions target = new FlowLayoutOptions();
        target.alignment = layoutOptions.alignment;
        target.offset = layoutOptions.offset;
        return target;
    }
}
