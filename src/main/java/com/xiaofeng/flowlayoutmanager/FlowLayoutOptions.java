/*
 * Settings of a flow layout: where items sit on each line, LEFT by default, and an optional cap on
 * how many items a line may hold.
 */
package com.xiaofeng.flowlayoutmanager;

public class FlowLayoutOptions {
    public Alignment alignment = Alignment.LEFT;
    /**
     * Zero or any negative value means no cap.
     */
    public int itemsPerLine = 0;

    /**
     * Returns a new instance with the same alignment and items-per-line limit; the source is left
     * unchanged.
     */
    public static FlowLayoutOptions clone(FlowLayoutOptions layoutOptions) {
        FlowLayoutOptions target = new FlowLayoutOptions();
        target.alignment = layoutOptions.alignment;
        target.itemsPerLine = layoutOptions.itemsPerLine;
        return target;
    }
}
