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

    public static boolean hasOffset(FlowLayoutOptions layoutOptions) {
        return layoutOptions.offset > 0;
    }

    public static boolean shouldBreakLine(int startP, int w, int left, int right, LayoutContext layoutContext) {
        // A positive offset forces a break exactly at the item whose index equals it, whatever
        // space remains.
        if (hasOffset(layoutContext.attrs) && layoutContext.index == layoutContext.attrs.offset)
            return true;


        switch (layoutContext.attrs.alignment) {
            // Right-aligned items grow leftward from startP. With startP 300, w 80 and left 16,
            // 220 still fits.
            case RIGHT:
                return startP - w < left;
            default:
                return startP + w > right;
        }
    }

    public Point getOriginPoint(LayoutContext layoutContext) {
        switch (layoutContext.attrs.alignment) {
            case RIGHT:
                // Right-aligned lines start at the content's right edge instead of the left
                // padding.
                return new Point(getContentRight(), getTopPadding());
            default:
                return new Point(getLeftPadding(), getTopPadding());
        }
    }

    public int getLeftPadding() {
        return recyclerView.getPaddingLeft();
    }

    public int getContentRight() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    public int getTopPadding() {
        return layoutManager.getPaddingTop();
    }

    public int getContentWidth() {
        return getContentRight() - getLeftPadding();
    }
}
