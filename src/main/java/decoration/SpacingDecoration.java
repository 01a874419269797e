/*
 * Gives every RecyclerView item the same inset on all four sides, taken from one fixed pixel
 * value.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap, in pixels, on every side of each item (search history and hot-word tags).
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own inset, so the gap between two items is twice
        // spacing. For example, a spacing of 8 leaves 16 px between them.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
