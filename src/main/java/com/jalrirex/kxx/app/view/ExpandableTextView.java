/*
 * A vertical LinearLayout of a TextView and an arrow ImageView. setText reads the row's state from
 * the shared array, and apply sets max lines, ellipsize and the arrow image from the expanded
 * flag. A check posted to run after layout decides whether the arrow shows. switchState flips the
 * flag, writes it back under the same position, applies it again and notifies the listener.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.kxx.R;

/**
 * 可展开收起的文字: shows at most two lines with an expand arrow below; a tap on the text or the
 * arrow switches between the two-line and the full view. In a list, the state of each row is kept
 * in the SparseBooleanArray handed to setText (true = expanded), so a recycled row shows the state
 * of the item it now holds.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 2;
    private final TextView content;
    private final ImageView toggle;
    private boolean expanded;
    /**
     * Owned by the caller, such as an adapter, and shared by all rows. This view only reads and
     * writes the entry for its own position.
     */
    private SparseBooleanArray expandStates;
    private int position;
    private OnExpandStateChangeListener listener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(0xFF333333);
        content.setTextSize(14);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle = new ImageView(context);
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        content.setOnClickListener(v -> switchState());
        toggle.setOnClickListener(v -> switchState());
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows text in the state kept for position (collapsed when none is kept yet).
     */
    public void setText(CharSequence text, SparseBooleanArray expandStates, int position) {
        this.expandStates = expandStates;
        this.position = position;
        // The array passed in must not be null, since it is read here at once. A position with no
        // entry starts collapsed.
        this.expanded = expandStates.get(position, false);
        content.setText(text);
        apply();
        // Only text longer than the collapsed lines needs the arrow; the line count is known after
        // layout.
        content.post(() -> {
            // While collapsed, maxLines caps the layout at two lines. Cut-off text then shows up
            // as an ellipsis count above 0 on the last line; the line-count test catches text that
            // is laid out in full.
            boolean longText = content.getLayout() != null
                    && (content.getLayout().getLineCount() > COLLAPSED_LINES
                    || content.getLayout().getEllipsisCount(content.getLayout().getLineCount() - 1) > 0);
            // The arrow also stays visible while expanded, so an expanded row can always be
            // collapsed again.
            toggle.setVisibility(longText || expanded ? VISIBLE : GONE);
        });
    }

    private void switchState() {
        // Taps are ignored while the arrow is hidden, so short text never toggles.
        if (toggle.getVisibility() != VISIBLE) return;
        expanded = !expanded;
        if (expandStates != null) expandStates.put(position, expanded);
        apply();
        if (listener != null) listener.onExpandStateChanged(content, expanded);
    }

    private void apply() {
        if (expanded) {
            content.setMaxLines(Integer.MAX_VALUE);
            content.setEllipsize(null);
        } else {
            content.setMaxLines(COLLAPSED_LINES);
            content.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The arrow image always matches the flag, so the flag alone decides how the row looks.
        toggle.setImageResource(expanded ? R.mipmap.img_shouqi : R.mipmap.img_zhankai);
    }
}
