package com.xiaofeng.flowlayoutmanager;

public class LayoutContext {
    public int index;
    public FlowLayoutOptions attrs;

    /**
     * The copy gets its own FlowLayoutOptions, so edits to it do not reach the source.
     */
    public static LayoutContext copy(LayoutContext layoutContext) {
        LayoutContext target = new LayoutContext();
        target.index = layoutContext.index;
        target.attrs = FlowLayoutOptions.copy(layoutContext.attrs);
        return target;
    }

    /**
     * The given attrs are shared, not copied, and index stays 0.
     */
    public static LayoutContext fromAttrs(FlowLayoutOptions layoutOptions) {
        LayoutContext target = new LayoutContext();
        target.attrs = layoutOptions;
        return target;
    }
}
