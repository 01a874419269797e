/*
 * Reserves gaps with getItemOffsets and paints the divider in onDraw into those same gaps, beside
 * each child. It uses the span count of a GridLayoutManager, or 1 for any other manager. Rows and
 * columns are worked out from the adapter position alone, so this holds only while every item
 * takes exactly one span.
 */
package com.jalrirex.kxx.app.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔线: with VERTICAL (1) a line of the given thickness under every row but the last, with
 * 0 a line right of every column but the last. Add one of each for a full grid.
 */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Any other orientation value, such as 0, gives the column lines.
     */
    private static final int VERTICAL = 1;
    private final Drawable divider;
    private final int orientation;
    private final int thickness;

    public GridItemDividerDecoration(Drawable divider, int orientation, int thickness) {
        this.divider = divider;
        this.orientation = orientation;
        this.thickness = thickness;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean inLastRow(int position, int count, int spans) {
        // For example, with 3 spans and 8 items, the last row index is 7 / 3 = 2, so positions 6
        // and 7 are in it and get no bottom line.
        return position / spans == (count - 1) / spans;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return;
        int spans = spanCount(parent);
        if (orientation == VERTICAL) {
            if (!inLastRow(position, state.getItemCount(), spans)) outRect.bottom = thickness;
        } else if ((position + 1) % spans != 0) {
            outRect.right = thickness;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skipped for the same reason as in getItemOffsets, so drawing matches the reserved
            // gaps.
            if (position == RecyclerView.NO_POSITION) continue;
            if (orientation == VERTICAL) {
                if (inLastRow(position, state.getItemCount(), spans)) continue;
                // Fills the gap reserved under the child, as wide as the child.
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + thickness);
            } else {
                if ((position + 1) % spans == 0) continue;
                // Fills the gap reserved to the right of the child, as tall as the child.
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + thickness, child.getBottom());
            }
            divider.draw(c);
        }
    }
}
