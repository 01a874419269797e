/*
 * Decides where flow-layout items go inside a RecyclerView. layoutStartPoint gives the first
 * item's corner for the alignment, and shouldStartNewline tells a caller whether the next item, of
 * width w and placed from startP, would cross the edge that alignment grows toward or would exceed
 * the items-per-line limit. The edge getters read padding and width at call time, so they follow
 * size changes, while the static checks depend only on their arguments and the LayoutContext.
 */
package com.xiaofeng.flowlayoutmanager;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutHelper {
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;

    public LayoutHelper(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    /**
     * Only a positive itemsPerLine counts as a limit.
     */
    public static boolean hasItemsPerLineLimit(FlowLayoutOptions layoutOptions) {
        return layoutOptions.itemsPerLine > 0;
    }

    /**
     * left and right are the visible edges; the count check runs before the space check.
     */
    public static boolean shouldStartNewline(int startP, int w, int left, int right, LayoutContext layoutContext) {
        // A positive items-per-line limit starts a new line once the line holds that many items,
        // whatever space remains.
        if (hasItemsPerLineLimit(layoutContext.layoutOptions) && layoutContext.currentLineItemCount == layoutContext.layoutOptions.itemsPerLine)
            return true;


        switch (layoutContext.layoutOptions.alignment) {
            // Right-aligned items grow leftward from startP. With startP 300, w 80 and left 16,
            // 220 still fits.
            case RIGHT:
                return startP - w < left;
            default:
                // LEFT and every other alignment grow rightward: with startP 1000, w 80 and right
                // 1064, 1080 passes the edge and a new line starts, while an item ending exactly
                // on right still fits.
                return startP + w > right;
        }
    }

    public Point layoutStartPoint(LayoutContext layoutContext) {
        switch (layoutContext.layoutOptions.alignment) {
            case RIGHT:
                // Right-aligned lines start at the content's right edge instead of the left
                // padding.
                return new Point(rightVisibleEdge(), topVisibleEdge());
            default:
                return new Point(leftVisibleEdge(), topVisibleEdge());
        }
    }

    /**
     * Reads the RecyclerView's padding, while the right and top edges read the layout manager's.
     */
    public int leftVisibleEdge() {
        return recyclerView.getPaddingLeft();
    }

    public int rightVisibleEdge() {
        // With width 1080 and right padding 16 this is 1064.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    public int topVisibleEdge() {
        return layoutManager.getPaddingTop();
    }

    /**
     * With left padding 16 and the 1064 right edge above, the width is 1048.
     */
    public int visibleAreaWidth() {
        return rightVisibleEdge() - leftVisibleEdge();
    }
}
