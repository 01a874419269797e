/*
 * Cycles a list of strings through a TextSwitcher, one line at a time, driven by a main-thread
 * Handler. The runnable next advances currentId and re-posts itself every stillTime ms.
 * startAutoScroll and stopAutoScroll queue and remove it, and detaching from the window removes it
 * too. makeView builds the two TextViews the switcher alternates between, styled from the fields
 * at that moment, and their click handler reads currentId to report the line on show.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 垂直滚动的文字轮播: shows one line of the list at a time and, while auto-scroll runs, rolls up to
 * the next line every "still time". A tap reports the index of the line on show.
 */
public class VerticalTextview extends TextSwitcher implements TextSwitcher.ViewFactory {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet, so the first tick shows index 0.
     */
    private int currentId = -1;
    private float textSize = 14;
    private int padding;
    private int textColor = 0xFF999999;
    private long stillTime = 3000;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                // Wraps around: with 3 lines, index 2 is followed by 0. An empty list shows
                // nothing but still re-posts below, so a list set later is picked up without a
                // restart.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            handler.postDelayed(this, stillTime);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text size in sp, padding in px and colour of every line. Call before the list is shown.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // setFactory creates the switcher's two TextViews right away, so the style fields must be
        // set before it. Once the children exist, a later call changes only the fields and the
        // existing TextViews keep their old style.
        if (getChildCount() == 0) setFactory(this);
    }

    /**
     * Duration in ms of the roll from one line to the next.
     */
    public void setAnimTime(long animDuration) {
        // The incoming line slides up from one view height below into place, and the outgoing line
        // slides from place to one height above, so the text rolls upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * How long, in ms, each line stays before the next one rolls in.
     */
    public void setTextStillTime(long time) {
        this.stillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList = titles == null ? new ArrayList<>() : titles;
        // Resets so that the next tick starts from the first line. The caller's list object itself
        // is kept, so later changes the caller makes to it show up on later ticks.
        currentId = -1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void startAutoScroll() {
        // Covers callers who never called setText(float, int, int); the default size, padding and
        // colour then apply.
        if (getChildCount() == 0) setFactory(this);
        // Removing first leaves at most one copy of next queued, so repeated starts do not speed
        // up the rolling.
        stopAutoScroll();
        // post rather than postDelayed, so the first line appears at once.
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setClickable(true);
        t.setOnClickListener(v -> {
            // currentId is -1 until the first tick, so a tap before then reports nothing. The
            // modulo keeps the index inside a list that has shrunk since the last tick.
            if (itemClickListener != null && textList.size() > 0 && currentId >= 0) {
                itemClickListener.onItemClick(currentId % textList.size());
            }
        });
        return t;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops the handler from running next after the view has left the
        // window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
