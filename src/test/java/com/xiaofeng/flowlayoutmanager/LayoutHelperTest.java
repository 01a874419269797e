/*
 * Checks two parts of the flow layout code: when LayoutHelper.shouldStartNewline breaks a line,
 * and where a line starts inside a RecyclerView's padding. It also checks how LayoutContext copies
 * its options. The item helper builds a LayoutContext from fresh FlowLayoutOptions with a given
 * alignment, per-line limit and current item count, and both tests feed it to LayoutHelper.
 */
package com.xiaofeng.flowlayoutmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a flow line breaks and where it starts. */
@RunWith(RobolectricTestRunner.class)
public class LayoutHelperTest {

    /**
     * In these cases itemsPerLine 0 sets no count limit, so only the widths decide.
     */
    private static LayoutContext item(Alignment alignment, int itemsPerLine, int currentLineItemCount) {
        FlowLayoutOptions options = new FlowLayoutOptions();
        options.alignment = alignment;
        options.itemsPerLine = itemsPerLine;
        LayoutContext item = LayoutContext.fromLayoutOptions(options);
        item.currentLineItemCount = currentLineItemCount;
        return item;
    }

    @Test
    public void linesBreakByAlignmentAndItemsPerLineLimit() {
        // With a limit of 3, a line already holding 3 items breaks even with 1000 of room. With 2
        // items it does not break.
        assertTrue(LayoutHelper.shouldStartNewline(0, 10, 0, 1000, item(Alignment.LEFT, 3, 3)));
        assertFalse(LayoutHelper.shouldStartNewline(0, 10, 0, 1000, item(Alignment.LEFT, 3, 2)));
        // Aligned left, 950 + 80 = 1030 passes the 1000 edge, so the line breaks.
        assertTrue(LayoutHelper.shouldStartNewline(950, 80, 0, 1000, item(Alignment.LEFT, 0, 0)));
        // Aligned right, the item runs leftward: 300 - 80 = 220 stays above the 16 edge, while 90
        // - 80 = 10 falls below it and breaks.
        assertFalse(LayoutHelper.shouldStartNewline(300, 80, 16, 400, item(Alignment.RIGHT, 0, 0)));
        assertTrue(LayoutHelper.shouldStartNewline(90, 80, 16, 400, item(Alignment.RIGHT, 0, 0)));
    }

    @Test
    public void startPointFollowsAlignmentAndClonesAreDeep() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter is empty, so only the view's size and padding matter.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        });
        // The padding is 12 on the left, 5 on top and 20 on the right, and the view is laid out at
        // 400 by 300.
        recyclerView.setPadding(12, 5, 20, 0);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 300);
        LayoutHelper helper = new LayoutHelper(manager, recyclerView);

        // A left line starts at (12, 5), a right line at 400 - 20 = 380, and the visible width is
        // 400 - 12 - 20 = 368.
        assertEquals(new Point(12, 5), helper.layoutStartPoint(item(Alignment.LEFT, 0, 0)));
        assertEquals(new Point(380, 5), helper.layoutStartPoint(item(Alignment.RIGHT, 0, 0)));
        assertEquals(368, helper.visibleAreaWidth());

        LayoutContext source = item(Alignment.RIGHT, 2, 4);
        LayoutContext copy = LayoutContext.clone(source);
        // clone gives a separate options object with the same values and count, while
        // fromLayoutOptions keeps the very object it is given.
        assertNotSame(source.layoutOptions, copy.layoutOptions);
        assertEquals(Alignment.RIGHT, copy.layoutOptions.alignment);
        assertEquals(4, copy.currentLineItemCount);
        assertSame(source.layoutOptions, LayoutContext.fromLayoutOptions(source.layoutOptions).layoutOptions);
    }
}
