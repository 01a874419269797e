/*
 * Reserves a fixed gap after every item of a RecyclerView and paints one drawable into that gap.
 * The constructor fixes the orientation, the drawable and the gap size once. getItemOffsets
 * reserves the gap during layout, and onDraw fills it for each child on screen, so both must use
 * the same size.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分隔线: draws the given drawable between the items of a linear list, under each item for a
 * VERTICAL list and right of each item for a HORIZONTAL one. The drawable's intrinsic height (or
 * width) is the gap, 1px when it has none.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Drawable divider;
    private final int size;

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        // Any orientation other than VERTICAL is treated as horizontal, here and in both
        // callbacks. For example, a drawable 2px tall in a vertical list gives a 2px gap.
        int intrinsic = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        this.size = intrinsic > 0 ? intrinsic : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every attached child gets a divider, the last one included, matching the offset that
        // getItemOffsets adds to every item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar spans the parent's width inside its padding and starts at the child's
                // bottom edge, exactly where getItemOffsets left the gap.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size);
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(), child.getRight() + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
