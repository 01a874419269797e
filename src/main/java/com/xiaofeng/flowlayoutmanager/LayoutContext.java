/*
 * Per-pass layout state: the options in force plus how many items the current line already holds,
 * which LayoutHelper.shouldStartNewline compares with itemsPerLine. clone gives a fully
 * independent copy, while fromLayoutOptions starts a fresh context over options it shares.
 */
package com.xiaofeng.flowlayoutmanager;

public class LayoutContext {
    /**
     * Starts at 0; a count equal to a positive itemsPerLine forces the next item onto a new line.
     */
    public int currentLineItemCount;
    public FlowLayoutOptions layoutOptions;

    /**
     * The clone gets its own FlowLayoutOptions, so edits to it do not reach the source.
     */
    public static LayoutContext clone(LayoutContext layoutContext) {
        LayoutContext target = new LayoutContext();
        target.currentLineItemCount = layoutContext.currentLineItemCount;
        target.layoutOptions = FlowLayoutOptions.clone(layoutContext.layoutOptions);
        return target;
    }

    /**
     * The given options are shared, not copied, and currentLineItemCount stays 0.
     */
    public static LayoutContext fromLayoutOptions(FlowLayoutOptions layoutOptions) {
        LayoutContext target = new LayoutContext();
        target.layoutOptions = layoutOptions;
        return target;
    }
}
